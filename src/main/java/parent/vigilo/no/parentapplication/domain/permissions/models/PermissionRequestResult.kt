/*
 * Pairs one permission with its request outcome and offers one boolean check per outcome.
 */
package parent.vigilo.no.parentapplication.domain.permissions.models

data class PermissionRequestResult(
    val permission: Permission,
    val result: RequestResult
) {
    fun isGranted(): Boolean = result == RequestResult.GRANTED
    /**
     * Only DENIED counts as permanent; RATIONALE is a separate outcome.
     */
    fun isPermanentlyDenied(): Boolean = result == RequestResult.DENIED
    fun shouldShowRationale(): Boolean = result == RequestResult.RATIONALE
}
