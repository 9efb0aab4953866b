/*
 * Exposes the currently selected child as a flow and lets callers change the selection.
 */
package parent.vigilo.no.parentapplication.widgets.childListView

import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.domain.children.model.Child

interface ChildSelectionManager {
    val childSelectionFlow: Flow<Child?>
    suspend fun selectChild(child: Child)
}
