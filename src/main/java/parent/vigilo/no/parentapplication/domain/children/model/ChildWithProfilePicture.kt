/*
 * Pairs a child with its optional profile picture string and tenant info.
 */
package parent.vigilo.no.parentapplication.domain.children.model

import parent.vigilo.no.parentapplication.domain.tenant.TenantInfo

data class ChildWithProfilePicture(
        val child: Child,
        val profilePicture: String?,
        val tenantInfo: TenantInfo?
)
