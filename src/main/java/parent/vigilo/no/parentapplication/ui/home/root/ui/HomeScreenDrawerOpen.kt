/*
 * Suspends until the given drawer has closed or its animation is cancelled; call it from a
 * coroutine.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import androidx.compose.material3.DrawerState

internal suspend fun closeDrawer(drawerState: DrawerState) {
    drawerState.close()
}
