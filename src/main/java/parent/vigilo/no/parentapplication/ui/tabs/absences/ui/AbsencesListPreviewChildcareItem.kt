/*
 * Wraps ChildcareAbsenceItem for previews of a prebuilt childcare UI model, with empty click and
 * delete handlers.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import parent.vigilo.no.parentapplication.ui.tabs.absences.ui.components.ChildcareAbsenceItem
import parent.vigilo.no.parentapplication.ui.tabs.absences.ui.model.ChildcareAbsenceUiModel

/**
 * Preview-only [ChildcareAbsenceItem] with no-op interaction handlers.
 */
@Composable
private fun LazyItemScope.AbsencesListPreviewChildcareItem(
    model: ChildcareAbsenceUiModel,
) {
    // The LazyItemScope receiver means this can only be called inside a lazy list item block.
    ChildcareAbsenceItem(
        uiModel = model,
        onClick = {},
        onDeleteClick = {},
    )
}
