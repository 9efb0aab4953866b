/*
 * Defines three roles for routing activity results: a Provider receives each result, an Owner
 * registers and removes Consumers, and a Consumer returns true once it has handled a result.
 */
package parent.vigilo.no.parentapplication.data.base

import android.content.Intent

@Deprecated("Deprecated")
interface OnActivityResultContract {
    @Deprecated("Deprecated")
    interface Consumer {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
    }

    @Deprecated("Deprecated")
    interface Provider {
        fun handleResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
    }

    @Deprecated("Deprecated")
    interface Owner {
        fun registerConsumer(consumer: Consumer)
        fun unregisterConsumer(consumer: Consumer)
    }
}
