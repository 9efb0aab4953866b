package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import parent.vigilo.no.parentapplication.ui.theme.inactiveBackgroundColor

/**
 * Background applied to an inactive checkout note list item
 * @receiver Modifier
 * @return Modifier
 */
internal val checkoutNoteListItemInactiveBackground: @Composable Modifier.() -> Modifier = {
  background(inactiveBackgroundColor)
}
