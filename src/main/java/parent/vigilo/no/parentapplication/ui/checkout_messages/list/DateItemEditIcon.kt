/*
 * Draws the 20dp edit icon used inside the edit button. Active items are tinted with the theme's
 * primary colour and inactive ones with grayColor.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.theme.grayColor

/**
 * Icon for edit note button
 */
@Composable
internal fun DateItemEditIcon(item: CheckoutDateGridItem.DateItem) {
  // The tint only shows the item's state. Enabling or disabling the click is done by the enclosing
  // button, which AnimatedEditButton ties to isActive.
  Icon(
    painter = painterResource(id = R.drawable.ic_edit),
    contentDescription = stringResource(id = R.string.action_edit_content_description),
    modifier = Modifier.size(20.dp),
    tint = if (item.isActive) MaterialTheme.colors.primary else grayColor
  )
}
