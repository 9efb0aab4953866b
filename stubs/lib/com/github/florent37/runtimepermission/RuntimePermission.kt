// Stand-in for runtime-permission's entry class (com.github.florent37.runtimepermission.RuntimePermission,
// served by no registry here). The app only calls f(), the shrunk goToSettings(): it opens this app's
// page in the system settings, where the user can grant what was denied for good.
package com.github.florent37.runtimepermission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

class RuntimePermission(private val activity: FragmentActivity?) {

    fun f() {
        val activity = activity ?: return
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
