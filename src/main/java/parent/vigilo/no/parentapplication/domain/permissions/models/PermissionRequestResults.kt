/*
 * Aggregates per-permission outcomes and filters or tests them through each entry's outcome
 * checks.
 */
package parent.vigilo.no.parentapplication.domain.permissions.models

data class PermissionRequestResults(
    val results: List<PermissionRequestResult>
) {

    /**
     * Returns true for an empty list, because all() holds vacuously.
     */
    fun isAllGranted(): Boolean = results.all { it.isGranted() }

    /**
     * Keeps the list's order; RATIONALE entries appear only in getRationale, never here.
     */
    fun getDenied(): List<Permission> = results.filter { it.isPermanentlyDenied() }.map { it.permission }

    fun getGranted(): List<Permission> = results.filter { it.isGranted() }.map { it.permission }

    fun getRationale(): List<Permission> = results.filter { it.shouldShowRationale() }.map { it.permission }

    val hasDenied: Boolean
        get() = results.any { it.isPermanentlyDenied() }

    val shouldShowRationale: Boolean
        get() = results.any { it.shouldShowRationale() }
}
