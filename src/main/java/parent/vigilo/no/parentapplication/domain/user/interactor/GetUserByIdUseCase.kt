/*
 * Loads a user by id through the repository's current-user lookup, forcing a fresh fetch unless
 * the caller passes forceFetch as false.
 */
package parent.vigilo.no.parentapplication.domain.user.interactor

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.user.User
import parent.vigilo.no.parentapplication.domain.user.UserRepository

class GetUserByIdUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<User?, GetUserByIdUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): User? {
        // deviceId is left at its default, which is the repository's own device id; a null result
        // means the request failed.
        return userRepository.getCurrentUser(userId=params.userId, forceFetch=params.forceFetch)
    }

    class Params(
        val userId: String,
        val forceFetch: Boolean = true
    )
}
