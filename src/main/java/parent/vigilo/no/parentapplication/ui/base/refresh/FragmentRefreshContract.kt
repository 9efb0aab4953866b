/*
 * Declares the three roles in a refresh exchange: an owner that keeps consumers per parameter, a
 * provider that asks for a refresh, and the consumer that gets called back.
 */
package parent.vigilo.no.parentapplication.ui.base.refresh

import parent.vigilo.no.parentapplication.domain.children.model.Child

interface FragmentRefreshContract {
    interface Owner<Param> {
        fun registerConsumer(param: Param, consumer: Consumer)
        fun unregisterConsumer(consumer: Consumer)
    }

    interface Provider<Param> {
        fun requestRefresh(param: Param)
    }

    interface Consumer {
        /**
         * The callback always receives a Child, whatever Param type the owner and provider use.
         */
        fun onRefreshRequested(child: Child)
    }
}
