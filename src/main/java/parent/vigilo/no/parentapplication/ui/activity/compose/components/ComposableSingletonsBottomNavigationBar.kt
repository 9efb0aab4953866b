/*
 * Holds one fixed composable lambda that draws BottomNavigationBar with set arguments, so it can
 * be reused without rebuilding them.
 */
package parent.vigilo.no.parentapplication.ui.activity.compose.components

import androidx.compose.runtime.Composable
import parent.vigilo.no.parentapplication.ui.activity.model.BottomBadgeData
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem

/**
 * Предпросмотры
 */
internal object ComposableSingletonsBottomNavigationBar {
    /**
     * NEWS is the selected tab, but the single badge (count 3) is on MESSAGES; onTabSelected is a
     * no-op.
     */
    val lambda1: @Composable () -> Unit = {
        BottomNavigationBar(
            selectedTab = MainTabItem.NEWS,
            badges = listOf(BottomBadgeData(
                tab = MainTabItem.MESSAGES,
                count = 3
            )),
            onTabSelected = {}
        )
    }
}
