/*
 * Keeps the selected child id in a state flow seeded from preferences and combines it with the
 * repository's children list to resolve a Child. Selecting persists the id first, then pushes it
 * into the state flow, so every collector of the combined flow re-resolves it.
 */
package parent.vigilo.no.parentapplication.widgets.childListView

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.children.model.Child
import timber.log.Timber

class ChildSelectionManagerImpl @Inject constructor(
    private val preferences: AppPreferences,
    private val childrenRepository: ChildrenRepository,
) : ChildSelectionManager {

    /**
     * Holds only the id, and starts from the persisted id so that a restart restores the last
     * choice.
     */
    private val selectedChildFlow = MutableStateFlow(preferences.lastSelectedChild)

    /**
     * Each access builds a new combined flow. Combine emits nothing until the repository has
     * emitted once, then re-resolves on every change of either source.
     */
    override val childSelectionFlow: Flow<Child?>
        get() = selectedChildFlow.combine(childrenRepository.observeChildren()) { id, childList ->
            when {
                id.isNullOrEmpty() -> {
                    Timber.tag("ChildSelectionMgr").d("getChildSelectionFlow: No child selected")
                    null
                }
                else -> {
                    // Example: with id "a" and a list that has no child "a", this yields null.
                    val selectedChild = childList.find { it.id == id }
                    if (selectedChild != null) {
                        Timber.tag("ChildSelectionMgr").d("getChildSelectionFlow: Selected child valid - childId=$id")
                    } else {
                        // A stale selection yields null so that another child can be auto-selected
                        Timber.tag("ChildSelectionMgr").w("getChildSelectionFlow: Selected child NO LONGER EXISTS - childId=$id, returning null for auto-selection")
                    }
                    selectedChild
                }
            }
        }

    override suspend fun selectChild(child: Child) {
        Timber.tag("ChildSelectionMgr").d("selectChild: Selecting childId=${child.id}")
        preferences.saveLastSelectedChild(child.id)
        // StateFlow drops a value equal to the current one, so reselecting the same child emits
        // nothing new from this source.
        selectedChildFlow.emit(child.id)
    }

    companion object
}
