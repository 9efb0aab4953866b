/*
 * Fills the toolbar's navigation slot with a burger button that toggles the navigation drawer in
 * the tab toolbar states. Reading toolbarState.value during composition makes it recompose when
 * the state changes. The click starts the drawer animation in the supplied coroutine scope, and
 * the button's content description follows whether the drawer is open.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.activity.model.ToolbarState

@Composable
internal fun RowScope.HomeScreenNavigationIcon(
    toolbarState: State<ToolbarState>,
    scope: CoroutineScope,
    drawerState: DrawerState,
) {
    // The burger button shows only for the four tab states. HIDDEN, and any state added later,
    // shows nothing.
    when (toolbarState.value) {
        ToolbarState.NEWS,
        ToolbarState.ABSENCES,
        ToolbarState.MESSAGES,
        ToolbarState.MORE -> {
            IconButton(
                onClick = {
                    scope.launch {
                        // open and close suspend, so they run in a coroutine launched from the
                        // click. The drawer's value at click time picks the direction.
                        if (drawerState.isClosed) {
                            drawerState.open()
                        } else {
                            drawerState.close()
                        }
                    }
                },
                modifier = Modifier.size(56.dp),
            ) {
                // The description reads the drawer's current value, so it names the action the
                // button will perform: closing when the drawer is open, opening otherwise.
                Icon(
                    painter = painterResource(id = R.drawable.ic_burger_white),
                    contentDescription = if (drawerState.isOpen) {
                        stringResource(id = R.string.btn_close_content_description)
                    } else {
                        stringResource(id = R.string.home_drawer_open_content_description)
                    },
                    tint = Color.Unspecified,
                )
            }
        }
        else -> Unit
    }
}
