/*
 * Turns a list index into one tenant row: invoke reads the tenant at that index and shows a
 * settings button that passes the tenant to onClick.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.domain.tenant.TenantInfo

/**
 * Renders a single tenant row in the settings list.
 */
class TenantItemContent(
    private val tenants: List<TenantInfo>,
    private val onClick: (TenantInfo) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // The index must be within tenants; any other value makes this lookup throw.
        val item = tenants[i]
        // When logoUrl is null, the bundled logo drawable is used, so leading gets either the URL
        // or a resource id.
        SettingsOverviewButton(
            text = item.name,
            leading = item.logoUrl ?: R.drawable.logo,
            trailing = R.drawable.chevron_right,
            onClick = { onClick(item) }
        )
    }
}
