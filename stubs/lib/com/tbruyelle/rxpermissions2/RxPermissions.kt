// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions, served by no registry here).
// request() asks through the activity's ActivityResult registry (RequestMultiplePermissions, which
// answers at once when all are already granted) and emits once: true when every permission is granted.
package com.tbruyelle.rxpermissions2

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.atomic.AtomicInteger

class RxPermissions(private val activity: FragmentActivity) {

    fun request(vararg permissions: String): Observable<Boolean> = Observable.create<Boolean> { emitter ->
        val launcher = activity.activityResultRegistry.register(
            "rxpermissions#" + requestCount.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { answers ->
            emitter.onNext(permissions.all { answers[it] == true })
            emitter.onComplete()
        }
        emitter.setCancellable { launcher.unregister() }
        launcher.launch(arrayOf(*permissions))
    }.subscribeOn(AndroidSchedulers.mainThread())

    private companion object {
        val requestCount = AtomicInteger()
    }
}
