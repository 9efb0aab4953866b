/*
 * Data class, so two instances with the same name are equal; its message reports a second sign-in
 * to one tenant.
 */
package parent.vigilo.no.parentapplication.auth.manager

data class MultipleSessionsForTenantDetectedException(val name: String) : Throwable("trying to sign in to a tenant for a second time")
