/*
 * Connects the domain permission API to a runtime-permission library, using whichever activity the
 * registry currently holds. requestPermissions converts domain permissions to library form with
 * the mapper's reverse and calls the library on the activity. It then maps each returned entry
 * back through map into a result tagged GRANTED, RATIONALE or DENIED.
 */
package parent.vigilo.no.parentapplication.data.repository.permissions

import androidx.appcompat.app.AppCompatActivity
import com.github.florent37.runtimepermission.RuntimePermission
import com.github.florent37.runtimepermission.kotlin.PermissionException
import com.github.florent37.runtimepermission.kotlin.coroutines.experimental.a
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ActivityRegistry
import parent.vigilo.no.parentapplication.domain.permissions.PermissionsMapper
import parent.vigilo.no.parentapplication.domain.permissions.PermissionsRepository
import parent.vigilo.no.parentapplication.domain.permissions.models.Permission
import parent.vigilo.no.parentapplication.domain.permissions.models.PermissionRequestResult
import parent.vigilo.no.parentapplication.domain.permissions.models.PermissionRequestResults
import parent.vigilo.no.parentapplication.domain.permissions.models.RequestResult

class PermissionsRepositoryImpl @Inject constructor(
    private val activityRegistry: ActivityRegistry,
    private val permissionsMapper: PermissionsMapper
) : PermissionsRepository {

    /**
     * Yields null when no activity is registered or the current one is not an AppCompatActivity,
     * because the safe cast never throws.
     */
    private fun currentAppCompatActivity() = activityRegistry.currentActivity as? AppCompatActivity

    override suspend fun requestPermissions(permissions: List<Permission>): PermissionRequestResults {
        // Nothing is requested here, so an empty list means nothing was asked, not that anything
        // was refused.
        val appCompatActivity = currentAppCompatActivity() ?: return PermissionRequestResults(listOf())

        return try {
            // The spread passes the reverse-mapped list as varargs, so two domain permissions
            // become two arguments.
            val permissionResult = appCompatActivity.a(*permissionsMapper.reverse(permissions).toTypedArray())
            val results = permissionResult.accepted.map {
                PermissionRequestResult(permissionsMapper.map(it), RequestResult.GRANTED)
            }
            PermissionRequestResults(results)
        } catch (ex: PermissionException) {
            // Not every permission was granted; the exception carries each group separately
            val granted = ex.a().map {
                PermissionRequestResult(permissionsMapper.map(it), RequestResult.GRANTED)
            }
            val neverAskAgain = ex.b().map {
                PermissionRequestResult(permissionsMapper.map(it), RequestResult.RATIONALE)
            }
            val denied = ex.c().map {
                PermissionRequestResult(permissionsMapper.map(it), RequestResult.DENIED)
            }

            // Entries come out grouped as GRANTED, then RATIONALE, then DENIED, not in the order
            // they were requested.
            PermissionRequestResults((granted + neverAskAgain + denied))
        }
    }

    override suspend fun openPermissionSettings() {
        // Uses the same activity lookup as requestPermissions, so it acts on whichever activity is
        // current when called.
        RuntimePermission(currentAppCompatActivity()).f()
    }
}
