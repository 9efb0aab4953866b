/*
 * Three outcomes of a permission request, each tested by PermissionRequestResult.
 */
package parent.vigilo.no.parentapplication.domain.permissions.models

enum class RequestResult {
    GRANTED,
    RATIONALE,
    DENIED
}
