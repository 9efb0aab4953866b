/*
 * Passes a request to open the permission management screen to PermissionsRepository; it takes no
 * parameters and returns nothing.
 */
package parent.vigilo.no.parentapplication.domain.permissions

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams

/**
 * Opens a screen for managing permissions.
 */
class OpenPermissionSettingsUseCase @Inject constructor(
    private val permissionsRepository: PermissionsRepository
) : UseCaseWithoutParams<Unit>() {

    override suspend fun buildUseCase() = permissionsRepository.openPermissionSettings()
}
