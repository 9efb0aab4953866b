/*
 * Applies a new child list to the view model. It publishes the list, clears the cached org units
 * and contact teachers, and then reloads data for the selected child.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

import parent.vigilo.no.parentapplication.widgets.childListView.ChildUiData

internal class ChildSelectionHandler(
    private val viewModel: CreateAbsenceViewModel,
) {

    suspend fun handle(childItems: List<ChildUiData>) {
        viewModel._childSelectionData.value = childItems
        // The first selected item wins, and this is null when none is selected.
        val selectedChild =
            childItems.find { it.isSelected }?.child

        with(viewModel) {
            // Reset the cache
            cachedOrgUnits = null
            contactTeachersByOrgUnit.clear()

            initChildData(selectedChild)
        }
    }
}
