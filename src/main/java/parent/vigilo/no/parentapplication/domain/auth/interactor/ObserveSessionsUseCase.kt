/*
 * Passes the repository's session stream to callers unchanged; each emission is a whole list of
 * sessions, with no filtering or mapping applied here.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.auth.Session
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams
import parent.vigilo.no.parentapplication.domain.auth.AuthRepository

class ObserveSessionsUseCase @Inject constructor(
    private val authRepository: AuthRepository,
) : UseCaseWithoutParams<Flow<List<Session>>>() {
    override suspend fun buildUseCase(): Flow<List<Session>> {
        return authRepository.getSessionStateFlow()
    }
}
