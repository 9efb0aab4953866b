/*
 * Side effect carrying one flag telling whether org units are being fetched.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

data class SetFetchingAbsenceOrgUnitsSideEffect(
    val isFetching: Boolean,
) : CreateAbsenceSideEffect()
