/*
 * UI state holding one child for absences, or null when absent.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

import parent.vigilo.no.parentapplication.domain.children.model.Child

data class AbsencesUiModel(
    val child: Child?
)
