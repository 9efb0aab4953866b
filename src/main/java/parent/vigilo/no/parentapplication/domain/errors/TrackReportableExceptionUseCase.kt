/*
 * Counts how often each error key occurs and, once a key has been seen at least retryCount times,
 * collects session info for reporting. buildUseCase reads the current count, collects info only
 * past the limit, then increments the count. It then calls exactly one of the two callbacks.
 * Counts live in this instance only, and getContext names the main dispatcher.
 */
package parent.vigilo.no.parentapplication.domain.errors

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.core.exceptions.toReportableException
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import kotlin.coroutines.CoroutineContext

class TrackReportableExceptionUseCase @Inject constructor(
    private val collectSessionInfoUseCase: CollectSessionInfoUseCase,
) : UseCase<SessionInfo?, TrackReportableExceptionUseCase.Params>() {

    /**
     * Keyed by errorKey and never cleared here, so after the limit is first reached every later
     * occurrence of that key collects info again.
     */
    private val retryCounts = ConcurrentHashMap<String, Int>()

    class Params(
        val errorKey: String,
        val orgUnit: OrgUnit?,
        val dialogTitle: String,
        val exception: Throwable,
        val retryCount: Int = 2,
        val onErrorLimitReached: (SessionInfo) -> Unit,
        val onErrorLimitNotReached: () -> Unit,
    )

    override fun getContext(): CoroutineContext = Dispatchers.Main

    override suspend fun buildUseCase(params: Params): SessionInfo? {
        // With the default retryCount of 2, the first two occurrences (counts 0 and 1) return
        // null, and the third (count 2) collects.
        val current = retryCounts[params.errorKey] ?: 0
        val sessionInfo = if (current < params.retryCount) {
            // Limit not reached yet, no session info is collected
            null
        } else {
            collectSessionInfoUseCase.execute(
                CollectSessionInfoUseCase.Params(
                    orgUnit = params.orgUnit,
                    reportableException = params.exception.toReportableException(),
                    message = params.dialogTitle
                )
            )
        }
        // Increase counter on every occurrence of this error key
        retryCounts[params.errorKey] = current + 1
        // If sessionInfo is null, limit not reached, return null
        if (sessionInfo == null) {
            // Also runs past the limit if collectSessionInfoUseCase returns null, because the
            // choice depends on the result rather than the count.
            params.onErrorLimitNotReached()
        } else {
            params.onErrorLimitReached(sessionInfo)
        }
        return sessionInfo
    }
}
