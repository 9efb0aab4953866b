/*
 * Holds four prebuilt composable lambdas for the drawer. Two fill a row slot with a menu entry, an
 * icon and a body1 text spaced 8dp apart: one for checkout notes and one for settings. The other
 * two call DrawerContent with checkout notes shown or hidden. Because they are fields of one
 * object, each lambda is created once and then reused.
 */
package parent.vigilo.no.parentapplication.widgets.drawer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.R

internal object ComposableSingletons {
    /**
     * The RowScope receiver lets this fill a slot typed as row content, and fillMaxHeight
     * stretches the entry to that slot's height.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxHeight().padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(painterResource(R.drawable.ic_check_out_notes), "")
            Text(
                text = stringResource(R.string.home_drawer_checkout_note_menu),
                style = MaterialTheme.typography.body1
            )
        }
    }

    internal val lambda2: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxHeight().padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The settings string is both the icon's content description and the visible label.
            Icon(
                painterResource(R.drawable.ic_settings),
                stringResource(R.string.settings)
            )
            Text(
                text = stringResource(R.string.settings),
                style = MaterialTheme.typography.body1
            )
        }
    }

    /**
     * Both actions are empty lambdas, so this drawer renders without side effects.
     */
    internal val lambda3: @Composable () -> Unit = {
        DrawerContent(showCheckoutNotes = true, onFirstAction = {}, onSecondAction = {})
    }

    internal val lambda4: @Composable () -> Unit = {
        DrawerContent(showCheckoutNotes = false, onFirstAction = {}, onSecondAction = {})
    }
}
