/*
 * Draws the white burger icon for the drawer, with a content description chosen from the drawer's
 * open state. The image is the same either way; only the spoken label changes, giving the close
 * label while open and the open label otherwise.
 */
package parent.vigilo.no.parentapplication.ui.activity.compose

import androidx.compose.material.Icon
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import parent.vigilo.no.parentapplication.R

internal class MainActivityNavigationIcon(private val drawerState: DrawerState) {

    @Composable
    fun Content() {
        Icon(
            painter = painterResource(id = R.drawable.ic_burger_white),
            contentDescription = if (drawerState.isOpen) {
                stringResource(id = R.string.btn_close_content_description)
            } else {
                stringResource(id = R.string.home_drawer_open_content_description)
            },
            tint = Color.White
        )
    }
}
