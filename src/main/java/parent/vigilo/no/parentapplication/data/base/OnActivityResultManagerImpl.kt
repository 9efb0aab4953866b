/*
 * Keeps registered consumers in a set and passes each incoming result to them until one reports it
 * as handled.
 */
package parent.vigilo.no.parentapplication.data.base

import android.content.Intent

import javax.inject.Inject

class OnActivityResultManagerImpl @Inject constructor() : OnActivityResultManager {
    /**
     * Being a set, registering the same consumer twice keeps one entry, and removing one that was
     * never added changes nothing; mutableSetOf keeps insertion order, so consumers are asked in
     * registration order.
     */
    private val consumers: MutableSet<OnActivityResultContract.Consumer> = mutableSetOf()

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // any stops at the first consumer that returns true, so later consumers never see that
        // result; with no consumers registered it returns false.
        return consumers.any { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun registerConsumer(consumer: OnActivityResultContract.Consumer) {
        consumers += consumer
    }

    override fun unregisterConsumer(consumer: OnActivityResultContract.Consumer) {
        consumers -= consumer
    }
}
