package parent.vigilo.no.parentapplication.domain.permissions

import android.os.Build
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.permissions.models.Permission
import parent.vigilo.no.parentapplication.domain.permissions.models.PermissionRequestResult
import parent.vigilo.no.parentapplication.domain.permissions.models.PermissionRequestResults
import parent.vigilo.no.parentapplication.domain.permissions.models.RequestResult

/**
 * Requests the given permissions.
 */
class RequestPermissionsUseCase @Inject constructor(
    private val permissionsRepository: PermissionsRepository
) : UseCase<PermissionRequestResults, RequestPermissionsUseCase.Params>() {

    class Params(val permissions: List<Permission>) {
        /**
         * Lets callers write Params(Permission.CAMERA, Permission.POST_NOTIFICATIONS) instead of
         * building a list.
         */
        constructor(vararg permissions: Permission) : this(permissions.toList())
    }
    override suspend fun buildUseCase(params: Params): PermissionRequestResults {
        // An empty list is rejected instead of being answered with an empty result.
        if (params.permissions.isEmpty()) {
            throw IllegalArgumentException("No permissions specified")
        }
        // On API 33+, when only storage permissions are requested,
        // report them all as granted without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Any other permission in the list means the whole list, storage included,
            // goes to the repository.
            val remainingPermissions = params.permissions.filter {
                it !in listOf(Permission.WRITE_STORAGE)
            }
            if (remainingPermissions.isEmpty()) {
                return PermissionRequestResults(params.permissions.map {
                    PermissionRequestResult(it, RequestResult.GRANTED)
                })
            }
        }
        // Reached below API 33, or when the list holds a permission other than storage.
        return permissionsRepository.requestPermissions(params.permissions)
    }
}
