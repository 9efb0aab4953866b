package parent.vigilo.no.parentapplication.ui.activity.compose

import androidx.compose.material3.DrawerState

// Opens the drawer when it is closed, otherwise closes it.
internal suspend fun toggleDrawer(drawerState: DrawerState) {
    // Any state other than closed leads to close().
    if (drawerState.isClosed) {
        drawerState.open()
    } else {
        drawerState.close()
    }
}
