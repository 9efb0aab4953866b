// Stand-in for runtime-permission's coroutine call (com.github.florent37.runtimepermission.kotlin
// .coroutines.experimental, served by no registry here); `a` is the shrunk askPermission. It asks
// through the activity's ActivityResult registry (RequestMultiplePermissions, which answers at once
// when all are already granted) and suspends until the answer. All granted: the result; otherwise a
// PermissionException. A refused permission counts as denied for good when the system would no longer
// show a rationale for it.
package com.github.florent37.runtimepermission.kotlin.coroutines.experimental

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.kotlin.PermissionException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

private val requestCount = AtomicInteger()

suspend fun FragmentActivity.a(vararg permissions: String): PermissionResult = withContext(Dispatchers.Main) {
    lateinit var launcher: ActivityResultLauncher<Array<String>>
    val answers = try {
        suspendCancellableCoroutine<Map<String, Boolean>> { cont ->
            launcher = activityResultRegistry.register(
                "runtimepermission#" + requestCount.incrementAndGet(),
                ActivityResultContracts.RequestMultiplePermissions()
            ) { answers -> if (cont.isActive) cont.resume(answers) }
            launcher.launch(arrayOf(*permissions))
        }
    } finally {
        launcher.unregister()
    }
    val accepted = permissions.filter { answers[it] == true }
    val refused = permissions.filter { answers[it] != true }
    val (denied, foreverDenied) = refused.partition {
        ActivityCompat.shouldShowRequestPermissionRationale(this@a, it)
    }
    val result = PermissionResult(accepted, denied, foreverDenied)
    if (!result.isAccepted) throw PermissionException(result)
    result
}
