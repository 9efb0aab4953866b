/*
 * Keeps an in-memory list of child and consumer pairs. Consumers register per child, and
 * requestRefresh calls back every consumer registered for that child, in the order they
 * registered.
 */
package parent.vigilo.no.parentapplication.ui.base.refresh

import javax.inject.Inject
import parent.vigilo.no.parentapplication.domain.children.model.Child

@Deprecated("Use the new Rest api contracted classes")
class ChildFragmentRefreshManagerImpl @Inject constructor() : ChildFragmentRefreshManager {

    /**
     * One consumer can hold several pairs, one for each child it registered for.
     */
    private val registrations = mutableListOf<Pair<Child, FragmentRefreshContract.Consumer>>()

    override fun unregisterConsumer(consumer: FragmentRefreshContract.Consumer) {
        // Removes every registration held by this consumer, across all children.
        registrations.removeAll { it.second == consumer }
    }

    override fun registerConsumer(param: Child, consumer: FragmentRefreshContract.Consumer) {
        // Pair equality compares both the child and the consumer, so registering the same pair
        // twice adds it only once.
        if (!registrations.contains(param to consumer)) {
            registrations.add(param to consumer)
        }
    }

    override fun requestRefresh(param: Child) {
        // filter builds a new list before any callback runs, so a consumer that unregisters inside
        // onRefreshRequested does not change the list being iterated.
        registrations.filter { it.first == param }
            .forEach {
                it.second.onRefreshRequested(param)
            }
    }
}
