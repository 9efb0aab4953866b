/*
 * Create-absence side effect carrying two flags: whether a fetch is in progress and whether it
 * failed.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

data class SetFetchingContactTeachersSideEffect(
    val isFetching: Boolean,
    val hasError: Boolean
) : CreateAbsenceSideEffect()
