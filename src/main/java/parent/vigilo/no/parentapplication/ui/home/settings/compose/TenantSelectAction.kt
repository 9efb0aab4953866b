/*
 * Binds one TenantInfo to a selection callback. Calling this no-argument action, directly or
 * through selectTenant, calls onSelect with that tenant.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.compose

import parent.vigilo.no.parentapplication.domain.tenant.TenantInfo

class TenantSelectAction(
    private val onSelect: (TenantInfo) -> (Unit),
    private val info: TenantInfo,
) : () -> Unit {
    override fun invoke() {
        // invoke and selectTenant behave the same way.
        selectTenant()
    }

    fun selectTenant() {
        onSelect(info)
    }
}
