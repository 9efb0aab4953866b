/*
 * Enumerates the permission kinds that each PermissionRequestResult pairs with an outcome.
 */
package parent.vigilo.no.parentapplication.domain.permissions.models

enum class Permission {
    CAMERA,
    WRITE_STORAGE,
    POST_NOTIFICATIONS,
}
