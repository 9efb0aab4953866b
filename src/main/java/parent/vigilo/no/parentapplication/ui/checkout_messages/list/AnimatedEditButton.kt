/*
 * Shows an edit icon button for one date item. When tapped it passes that item to onEditClicked,
 * and it is disabled whenever item.isActive is false.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics

/**
 * Creates an edit note button
 */
@Composable
internal fun AnimatedVisibilityScope.AnimatedEditButton(
  item: CheckoutDateGridItem.DateItem,
  onEditClicked: (CheckoutDateGridItem.DateItem) -> Unit,
) {
  // Disabled note can't be edited
  val semantics = Modifier.semantics(mergeDescendants = false) {
    // Inactive items are marked disabled for accessibility services; mergeDescendants false keeps
    // the icon's own semantics separate.
    if (!item.isActive) disabled()
  }

  // enabled mirrors isActive, so clicks on inactive items never reach onEditClicked.
  IconButton(onClick = { onEditClicked(item) }, modifier = semantics, enabled = item.isActive) {
    // The icon tint also follows isActive, so how the button looks matches whether it can be
    // clicked.
    DateItemEditIcon(item)
  }
}
