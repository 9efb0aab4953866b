/*
 * Renders the main screen composable with fixed sample state: the news toolbar and tab, a messages
 * badge with a count of 3, the callback's default instance, placeholder resources and an empty
 * navigation host.
 */
package parent.vigilo.no.parentapplication.ui.activity.compose

import androidx.compose.runtime.Composable
import parent.vigilo.no.parentapplication.ui.activity.model.BottomBadgeData
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem
import parent.vigilo.no.parentapplication.ui.activity.model.ToolbarState

/**
 * Generates a preview of the [MainActivity] Compose UI.
 */
@Composable
private fun MainActivityComposeContentPreview() {
    // Every lookup answers zero, empty text or the default locale, so nothing here depends on real
    // resources.
    val previewResourceProvider = PreviewResourceProvider()
    MainActivityComposeContent(
        screenModel = MainActivityUiState(
            toolbarState = ToolbarState.NEWS,
            currentTab = MainTabItem.NEWS,
            badges = listOf(
                BottomBadgeData(MainTabItem.MESSAGES, 3)
            )
        ),
        callback = MainActivityCallback.createDefault(),
        resourceProvider = previewResourceProvider,
        navHostContent = {}
    )
}
