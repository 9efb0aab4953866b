/*
 * Builds a paged stream of messages for one absence thread, choosing the repository source by
 * absence type. Before choosing, it loads the child and resolves the user id from the child id;
 * both lookups run once per call, before any paging starts. Childcare and afterschool types return
 * the repository's paged flow unchanged. For school absences the absence itself is observed, and
 * each emission restarts the student message source, whose AbsenceItem entries are given a
 * localized title built from the child's first name.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor

import androidx.paging.PagingData
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceItem
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.absences.model.BaseAbsenceMessageItem
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase

class GetAbsenceMessageThreadPagingSource @Inject constructor(
    private val absencesRepository: AbsencesRepository,
    private val childrenRepository: ChildrenRepository,
    private val resourceProvider: ResourceProvider,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase
) : UseCase<Flow<PagingData<BaseAbsenceMessageItem>>, GetAbsenceMessageThreadPagingSource.Params>() {

    /**
     * messageThreadId is nullable and is passed as is to observeAbsence and the student paged
     * source; the childcare and afterschool branches do not use it.
     */
    class Params(val absenceId: String, val messageThreadId: String?, val childId: String, val orgUnitId: String, val absenceType: AbsenceType)

    override suspend fun buildUseCase(params: Params): Flow<PagingData<BaseAbsenceMessageItem>> {
        /**
         * The child may be null; the school branch then formats the title with an empty first name
         * instead of failing.
         */
        val child = childrenRepository.getChildById(params.childId)
        val userId = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(params.childId))

        return when (params.absenceType) {
            AbsenceType.CHILDCARE -> {
                absencesRepository.getChildcareAbsenceMessagesPagedSource(
                    absenceId = params.absenceId,
                    childId = params.childId,
                    orgUnitId = params.orgUnitId,
                    userId = userId
                )
            }
            AbsenceType.SCHOOL -> {
                // flatMapLatest drops the previous paged source each time the observed absence
                // emits, so the notification flag always reflects the latest absence state.
                absencesRepository.observeAbsence(params.messageThreadId, params.childId, params.absenceId)
                    .flatMapLatest { absenceItem ->
                        val isOriginalAbsenceNotification = absenceItem is StudentAbsence && absenceItem.isAbsenceNotification

                        absencesRepository.getStudentAbsenceMessagesPagedSource(
                            messageThreadId = params.messageThreadId,
                            childId = params.childId,
                            orgUnitId = params.orgUnitId,
                            userId = userId,
                            absenceId = params.absenceId,
                            isOriginalAbsenceNotification = isOriginalAbsenceNotification
                        ).map { pagingData ->
                            pagingData.map { item ->
                                if (item is AbsenceItem) {
                                    val createdByTextRes = R.string.absence_created_message_title

                                    // Each AbsenceItem in every page is copied with this title;
                                    // the same child name fills the string resource for all of
                                    // them.
                                    item.copy(title = resourceProvider.getString(createdByTextRes, child?.firstName ?: ""))
                                } else {
                                    // Items that are not AbsenceItem keep the content the
                                    // repository gave them.
                                    item
                                }
                            }
                        }
                    }
            }
            AbsenceType.AFTERSCHOOL -> {
                absencesRepository.getSfoAbsenceMessagesPagedSource(
                    absenceId = params.absenceId,
                    childId = params.childId,
                    orgUnitId = params.orgUnitId,
                    userId = userId
                )
            }
        }
    }
}
