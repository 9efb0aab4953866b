/*
 * Defines the closed set of one-off events that the absences tab hands to its UI as `SideEffect`
 * values. Each case carries only the data its reaction needs: message text, identifiers, full
 * absence and child models, or nothing at all.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences.model

import parent.vigilo.no.parentapplication.core.base.SideEffect
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.absences.model.ChildcareAbsence
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.errors.SessionInfo

sealed class AbsenceTabSideEffect : SideEffect {
    data class ShowError(
        val message: String
    ) : AbsenceTabSideEffect()

    /**
     * Carries only identifiers and the absence type, not loaded models; `messageThreadId` may be
     * null.
     */
    data class NavigateToAbsence(
        val childId: String,
        val orgUnitId: String,
        val absenceId: String,
        val messageThreadId: String?,
        val absenceType: AbsenceType
    ) : AbsenceTabSideEffect()

    /**
     * Unlike `NavigateToAbsence`, this and `OpenChildcareAbsence` pass full domain objects, split
     * by absence kind.
     */
    data class OpenStudentAbsence(
        val absence: StudentAbsence,
        val child: Child
    ) : AbsenceTabSideEffect()

    data class OpenChildcareAbsence(
        val absence: ChildcareAbsence,
        val child: Child
    ) : AbsenceTabSideEffect()

    data class ShowEditAbsence(
        val absence: StudentAbsence
    ) : AbsenceTabSideEffect()

    data class ShowDeleteConfirmation(
        val absenceId: String,
        val orgUnitId: String
    ) : AbsenceTabSideEffect()

    /**
     * Adds `childId` to the pair held by `ShowDeleteConfirmation`.
     */
    data class AbsenceDeleteFailed(
        val absenceId: String,
        val orgUnitId: String,
        val childId: String
    ) : AbsenceTabSideEffect()

    /**
     * Payload-free cases are `data object` singletons, so every emission of one is equal to every
     * other.
     */
    data object AbsenceDeleted : AbsenceTabSideEffect()

    /**
     * Unlike `ShowError`, pairs a title with `SessionInfo`.
     */
    data class DisplayErrorDialog(
        val title: String,
        val sessionInfo: SessionInfo
    ) : AbsenceTabSideEffect()

    data object RefreshAbsences : AbsenceTabSideEffect()

    data object RetryListLoad : AbsenceTabSideEffect()
    data class CreateAbsence(val child: Child) : AbsenceTabSideEffect()
}
