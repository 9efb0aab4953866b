/*
 * Background job that marks one child's absence thread as read and then refreshes that child's
 * absences badge. Callers pack the child, absence and org unit ids into input Data with
 * buildParams. The worker reads them back through getters that throw when a key is missing, so a
 * missing id ends in the catch block as a failure. doWork looks up the child, marks the thread
 * read and then updates badges, in that order. Errors are reported with the same split as in
 * ClearDatabaseWorker.
 */
package parent.vigilo.no.parentapplication.core.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.absences.interactor.MarkStudentAbsenceThreadAsReadUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.home.interactor.UpdateBadgesUseCase
import timber.log.Timber

@HiltWorker
class MarkAbsenceThreadAsReadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val markStudentAbsenceThreadAsReadUseCase: MarkStudentAbsenceThreadAsReadUseCase,
    private val updateBadgesUseCase: UpdateBadgesUseCase,
    private val getChildByIdUseCase: GetChildByIdUseCase
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // The child is fetched first because the badge update needs the child object, and if
            // this lookup throws, nothing is marked read.
            val child = getChildByIdUseCase.execute(GetChildByIdUseCase.Params(childId))

            // The arguments are read in order, childId, then absenceId, then orgUnitId, so a
            // missing absence id fails here after the child lookup has already run.
            markStudentAbsenceThreadAsReadUseCase.execute(
                MarkStudentAbsenceThreadAsReadUseCase.Params(
                    childId,
                    absenceId,
                    orgUnitId
                )
            )

            // This runs only after marking succeeded. If it throws, the thread stays marked read
            // but the job still reports failure.
            updateBadgesUseCase.execute(UpdateBadgesUseCase.Params(child, BadgeType.ABSENCES))

            Result.success()
        } catch (throwable: Throwable) {
            if ("".isEmpty()) Timber.e(throwable) else Timber.d(throwable, "")

            if (throwable !is CancellationException) {
                if (throwable is ReportableException && throwable.isServerError) {
                    FirebaseCrashlytics.getInstance().log("Server error (${throwable.code}): ${throwable.message}")
                    PlutoLog.c("Pluto", "Server error: ${throwable.message}", throwable)
                } else {
                    FirebaseCrashlytics.getInstance().log(throwable.message.orEmpty())
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    PlutoLog.c("Pluto", "", throwable)
                }
            }

            // Every error, including a missing input id, ends here without a retry.
            Result.failure()
        }
    }

    /**
     * The value is re-read from inputData on each access rather than cached. A null value throws
     * WhatTheHellException, which doWork catches and turns into Result.failure().
     */
    private val absenceId: String
        get() = inputData.getString(PARAM_ABSENCE_ID) ?: throw WhatTheHellException("Absence id is null", null)

    private val childId: String
        get() = inputData.getString(PARAM_CHILD_ID) ?: throw WhatTheHellException("Child id is null", null)

    private val orgUnitId: String
        get() = inputData.getString(PARAM_ORG_UNIT_ID) ?: throw WhatTheHellException("Org unit id is null", null)

    companion object {
        const val TAG = "mark_absence_thread_read_tag"
        const val WORK_NAME = "mark_absence_thread_read"

        // The keys are private, so code outside this class gets matching keys only through
        // buildParams.
        private const val PARAM_CHILD_ID = "child_id"
        private const val PARAM_ABSENCE_ID = "absence_id"
        private const val PARAM_ORG_UNIT_ID = "org_unit_id"

        // All three values are non-null Strings, so Data built here always satisfies the worker's
        // getters.
        fun buildParams(
            childId: String, absenceId: String, orgUnitId: String
        ): Data = workDataOf(
            PARAM_CHILD_ID to childId,
            PARAM_ABSENCE_ID to absenceId,
            PARAM_ORG_UNIT_ID to orgUnitId,
        )
    }
}
