/*
 * Wraps StudentAbsenceItem for previews of a prebuilt student UI model, with empty click, delete
 * and update handlers.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import parent.vigilo.no.parentapplication.ui.tabs.absences.ui.components.StudentAbsenceItem
import parent.vigilo.no.parentapplication.ui.tabs.absences.ui.model.StudentAbsenceUiModel

/**
 * Preview-only [StudentAbsenceItem] with no-op interaction handlers.
 */
@Composable
private fun LazyItemScope.AbsencesListPreviewStudentItem(
    model: StudentAbsenceUiModel,
) {
    // The LazyItemScope receiver limits calls to inside a lazy list item block.
    StudentAbsenceItem(
        uiModel = model,
        onClick = {},
        onDeleteClick = {},
        onUpdateClick = {},
    )
}
