/*
 * Builds the settings screen in Compose: a top bar over a lazily built list of tenant rows, a
 * log-in row, settings rows, about rows and a log-out row, plus a confirmation dialog for logging
 * out. SettingsOverviewScreen reads tenants from a flow and version and language from LiveData on
 * the view model. It passes them, with view-model callbacks, down to a stateless content
 * composable. The content holds only the logout dialog flag, which it shares with the log-out row
 * through buildSettingsList. The internal composables at the end are reusable round-ended rows:
 * outlined buttons with leading, middle and trailing slots, and a clickable pill used for links.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.BuildConfig
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.domain.tenant.TenantInfo
import parent.vigilo.no.parentapplication.ui.home.settings.vm.SettingsFragmentViewModel
import parent.vigilo.no.parentapplication.widgets.LogoutDialog
import parent.vigilo.no.parentapplication.widgets.VigiloTopAppBar

@Composable
fun SettingsOverviewScreen(
        viewModel: SettingsFragmentViewModel,
        onBackPressed: () -> Unit,
        onNavigateToNotificationSettingsClicked: () -> Unit,
        onNavigateToProfileClicked: (TenantInfo) -> Unit
) {
    // collectAsState starts from an empty list, so no tenant rows appear until the flow first
    // emits; each later emission recomposes the list with the new tenants.
    val tenants by viewModel.getTenantsFlow().collectAsState(initial = emptyList())
    val uiModel by viewModel.uiModelData.observeAsState()

    // Until uiModelData emits, observeAsState yields null, so the build's version is shown
    // and the language falls back to an empty string.
    SettingsOverviewContent(
            tenants = tenants,
            version = uiModel?.version ?: "${BuildConfig.VERSION_NAME}-${BuildConfig.VERSION_CODE}",
            language = uiModel?.language.orEmpty(),
            onLogInClicked = viewModel::onLogInClicked,
            onTenantClicked = onNavigateToProfileClicked,
            onNotificationSettingsClicked = onNavigateToNotificationSettingsClicked,
            onLanguageClicked = viewModel::onChangeLocaleClicked,
            onClearClicked = viewModel::onClearDatabaseRequested,
            onSupportClicked = viewModel::onSupportClicked,
            onPrivacyClicked = viewModel::onPrivacyClicked,
            onLogOutClicked = viewModel::onLogoutClicked,
            onBackPressed = onBackPressed
    )
}

@Composable
private fun SettingsOverviewContent(
        tenants: List<TenantInfo>,
        version: String,
        language: String,
        onLogInClicked: () -> Unit,
        onTenantClicked: (TenantInfo) -> Unit,
        onNotificationSettingsClicked: () -> Unit,
        onLanguageClicked: () -> Unit,
        onClearClicked: () -> Unit,
        onSupportClicked: () -> Unit,
        onPrivacyClicked: () -> Unit,
        onLogOutClicked: () -> Unit,
        onBackPressed: () -> Unit
) {
    // Kept with remember rather than rememberSaveable, so the flag survives recomposition but is
    // not restored if the composition is recreated. It starts false, so the dialog is hidden at
    // first.
    val logoutDialogState = remember { mutableStateOf(false) }
    Column(
            modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        VigiloTopAppBar(modifier = Modifier, title = stringResource(id = R.string.settings), onBackPressed = onBackPressed)
        // Adds 16dp padding around the whole list and an 8dp gap between consecutive items.
        LazyColumn(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
        ) {
            // The LazyListScope is passed explicitly as lazyColumn, and every row is added to that
            // scope in the order written, which is the order shown on screen.
            buildSettingsList(
                    tenants = tenants,
                    onTenantClicked = onTenantClicked,
                    onLogInClicked = onLogInClicked,
                    onNotificationSettingsClicked = onNotificationSettingsClicked,
                    onLanguageClicked = onLanguageClicked,
                    onClearClicked = onClearClicked,
                    version = version,
                    language = language,
                    onSupportClicked = onSupportClicked,
                    onPrivacyClicked = onPrivacyClicked,
                    logoutDialogState = logoutDialogState,
                    lazyColumn = this
            )
        }

        // The dialog is composed only while the shared flag is true; when the flag turns false it
        // leaves the composition.
        if (logoutDialogState.value) {
            // Confirm runs the view model's logout callback and then clears the flag. A dismiss
            // request only clears the flag, so the user stays logged in.
            LogoutDialog(
                    title = stringResource(id = R.string.confirm_logout_title),
                    text = stringResource(id = R.string.confirm_logout_text),
                    confirmText = stringResource(id = R.string.log_out),
                    cancelText = stringResource(id = R.string.button_cancel),
                    onConfirmClicked = { onLogOutClicked(); logoutDialogState.value = false },
                    onDismissRequest = { logoutDialogState.value = false }
            )
        }
    }
}

/**
 * Adds every row in a fixed order: a keyed header, one row per tenant, log in, a keyed header,
 * notifications, language, clear database, a keyed header, version, support, privacy and log out.
 * Fixed string keys let the list track those rows when the tenant count changes, and they must
 * stay distinct within this list. Rows added without a key are identified by their position.
 */
@Suppress("LongParameterList")
private fun LazyListScope.buildSettingsList(
        tenants: List<TenantInfo>,
        version: String,
        language: String,
        onTenantClicked: (TenantInfo) -> Unit,
        onLogInClicked: () -> Unit,
        onNotificationSettingsClicked: () -> Unit,
        onLanguageClicked: () -> Unit,
        onClearClicked: () -> Unit,
        onSupportClicked: () -> Unit,
        onPrivacyClicked: () -> Unit,
        logoutDialogState: MutableState<Boolean>,
        lazyColumn: LazyListScope
) {
    lazyColumn.item(key = "organizationsHeader", content = ComposableSingletonsSettingsOverviewScreenKt.`lambda-1`)
    // items(count) gives no key, so each tenant row is identified by its index. The index and the
    // full tenant list are handed to TenantItemContent together with the tap callback.
    lazyColumn.items(tenants.size) { index ->
        TenantItemContent(tenants, onTenantClicked)(this, index)
    }

    lazyColumn.item(key = "log in") {
        LogInItem(onLogInClicked)(this)
    }

    lazyColumn.item(key = "Settings", content = ComposableSingletonsSettingsOverviewScreenKt.`lambda-2`)

    lazyColumn.item {
        NotificationsItem(onClick = onNotificationSettingsClicked)(this)
    }

    lazyColumn.item {
        LanguageItem(language = language, onClick = onLanguageClicked)(this)
    }

    lazyColumn.item {
        ClearDatabaseItem(onClearClicked)(this)
    }

    lazyColumn.item(key = "About", content = ComposableSingletonsSettingsOverviewScreenKt.`lambda-3`)

    lazyColumn.item {
        VersionItem(version = version)(this)
    }

    lazyColumn.item {
        SupportItem(onClick = onSupportClicked)(this)
    }

    lazyColumn.item {
        PrivacyItem(onClick = onPrivacyClicked)(this)
    }

    // LogoutItem receives the shared MutableState itself rather than a callback. Any write it
    // makes is the same flag SettingsOverviewContent checks before showing the dialog.
    lazyColumn.item(key = "Log out") {
        LogoutItem(isLogoutDialogShowing = logoutDialogState)(this)
    }
}

/**
 * Display-only row: the button is disabled and its click handler is empty, so it cannot be
 * pressed. weight(1f) lets the title take all spare width, which pushes the value text to the end.
 * A given style applies to both texts; otherwise body1 is used. Height is at least 48dp.
 */
@Composable
internal fun SettingsButton(
        modifier: Modifier = Modifier,
        title: String,
        text: String,
        style: TextStyle? = null
) = SettingsOutlinedButton(
        modifier = modifier.heightIn(min = 48.dp), enabled = false,
        trailingView = {
            Text(
                    modifier = Modifier,
                    text = text,
                    style = style ?: MaterialTheme.typography.body1
            )

        },
        onClick = { },
) {
    Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = style ?: MaterialTheme.typography.body1
    )
}

/**
 * Shared shell for the button rows: an OutlinedButton whose 50 percent corner radius makes both
 * ends fully round. It lays out the leading, content and trailing slots left to right with 16dp
 * gaps, vertically centred. The leading slot defaults to empty.
 */
@Composable
@Suppress("LongParameterList")
internal fun SettingsOutlinedButton(
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        leadingView: @Composable RowScope.() -> Unit = {},
        trailingView: @Composable RowScope.() -> Unit,
        onClick: () -> Unit,
        content: @Composable RowScope.() -> Unit
) = OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(percent = 50),
) {
    Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
    ) {
        leadingView()
        content()
        trailingView()
    }
}

/**
 * Builds a round-ended row from a plain Row instead of a button: a surface background and a 1dp
 * onSurface border at 12% alpha, both using the same 50 percent shape. clickable comes before
 * padding, so the padded area is part of the touch target. There is no leading slot.
 */
@Composable
@Suppress("LongParameterList")
internal fun SettingsPill(
        modifier: Modifier = Modifier,
        trailingView: @Composable RowScope.() -> Unit,
        onClick: () -> Unit,
        content: @Composable RowScope.() -> Unit
) = Row(
        modifier = modifier
                .background(MaterialTheme.colors.surface, RoundedCornerShape(50))
                .border(
                        width = 1.dp,
                        color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
                        shape = RoundedCornerShape(50)
                )
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
) {
    content()
    trailingView()
}

/**
 * leading and trailing are untyped and are passed unchanged to the icon helpers. Each slot sits in
 * AnimatedVisibility, so it animates in when its value becomes non-null and out when it becomes
 * null. The leading helper also receives enabled. contentDescription defaults to the button text.
 */
@Composable
@Suppress("LongParameterList")
internal fun SettingsOverviewButton(
        modifier: Modifier = Modifier,
        text: String,
        leading: Any? = null,
        enabled: Boolean = true,
        trailing: Any? = null,
        style: TextStyle? = null,
        contentDescription: String = text,
        onClick: () -> Unit
) = SettingsOutlinedButton(
        modifier = modifier.heightIn(min = 48.dp),
        enabled = enabled,
        leadingView = {
            AnimatedVisibility(visible = leading != null) {
                SettingsOverviewButtonTintedIcon(enabled, leading, contentDescription)(this)
            }
        },
        trailingView = {
            AnimatedVisibility(visible = trailing != null) {
                SettingsOverviewButtonIcon(trailing, contentDescription)(this)
            }
        },
        onClick = onClick
) {
    Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = style ?: MaterialTheme.typography.body1
    )
}

/**
 * Link row built on SettingsPill, with text in the theme's primary colour. The value given as
 * leading is placed in the pill's trailing slot, so its icon appears after the text and only while
 * leading is non-null.
 */
@Composable
@Suppress("LongParameterList")
internal fun SettingsOverviewLink(
        modifier: Modifier = Modifier,
        text: String,
        leading: Any? = null,
        style: TextStyle? = null,
        contentDescription: String = text,
        onClick: () -> Unit
) = SettingsPill(modifier = modifier.heightIn(min = 48.dp),
        trailingView = {
            AnimatedVisibility(visible = leading != null) {
                SettingsOverviewLinkIcon(leading, contentDescription)(this)
            }
        },
        onClick = onClick
) {
    Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = style ?: MaterialTheme.typography.body1,
            color = MaterialTheme.colors.primary
    )
}
