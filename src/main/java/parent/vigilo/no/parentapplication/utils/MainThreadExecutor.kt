/*
 * Executor that posts each runnable to a handler on the main looper, so it runs later on the UI
 * thread.
 */
package parent.vigilo.no.parentapplication.utils

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor

class MainThreadExecutor : Executor {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun execute(r: Runnable) {
        mainHandler.post(r)
    }

}
