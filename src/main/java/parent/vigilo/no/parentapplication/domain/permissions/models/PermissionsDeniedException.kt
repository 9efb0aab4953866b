/*
 * Throwable that carries the whole result set, granted entries included, under one fixed message.
 */
package parent.vigilo.no.parentapplication.domain.permissions.models

class PermissionsDeniedException(
    val results: PermissionRequestResults
) : Throwable("Permissions request failed")
