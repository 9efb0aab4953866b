/*
 * Sorts an incoming auth URL into one of three outcomes: a sign-in session, a logout, or nothing.
 * Sign-in handling is always tried first.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.auth.Session
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.auth.AuthRepository

class ProcessAuthUrlUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val preferences: AppPreferences,
) : UseCase<ProcessAuthUrlUseCase.Result, ProcessAuthUrlUseCase.Params>() {
    override suspend fun buildUseCase(params: Params): Result {
        val session = authRepository.processSignInUrl(params.url)
        if (session != null) {
            // After a successful sign-in, the stored last push token is reset to null.
            preferences.setLastPushToken(null)
            return Result.Success(session)
        }
        // The logout check runs only when the URL did not produce a session.
        if (authRepository.processLogoutUrl(params.url)) return Result.Logout

        return Result.Nothing
    }

    data class Params(val url: String)

    /**
     * Nothing is a result case here, not Kotlin's bottom type; inside this interface the name
     * refers to this object.
     */
    sealed interface Result {
        data class Success(val session: Session) : Result
        object Logout : Result
        object Nothing : Result
    }
}
