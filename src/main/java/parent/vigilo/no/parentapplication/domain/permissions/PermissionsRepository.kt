/*
 * Declares what permission use cases need: requesting several permissions at once for a combined
 * result, and opening permission settings.
 */
package parent.vigilo.no.parentapplication.domain.permissions

import parent.vigilo.no.parentapplication.domain.permissions.models.Permission
import parent.vigilo.no.parentapplication.domain.permissions.models.PermissionRequestResults

interface PermissionsRepository {

    suspend fun requestPermissions(permissions: List<Permission>): PermissionRequestResults

    suspend fun openPermissionSettings()
}
