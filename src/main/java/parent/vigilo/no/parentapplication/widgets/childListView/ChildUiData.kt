/*
 * Row model for one child in the list, bundling the child with display state: selection, badge,
 * picture, tenant and session info.
 */
package parent.vigilo.no.parentapplication.widgets.childListView

import parent.vigilo.no.parentapplication.auth.manager.SessionState
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.tenant.TenantInfo
import parent.vigilo.no.parentapplication.ui.base.BaseDifferItem

data class ChildUiData(
    val child: Child,
    val profilePictureUrl: String?,
    val isSelected: Boolean = false,
    val hasBadge: Boolean = false,
    val hasSfoOrgUnit: Boolean = false,
    val tenantInfo: TenantInfo?,
    val sessionState: SessionState,
) : BaseDifferItem {
    /**
     * Returns the child id alone, so two rows for the same child that differ only in flags share
     * an identifier.
     */
    override val itemIdentifier: Any
        get() = child.id
}
