/*
 * Draws a delete icon button that only sets the caller-owned dialog flag to true when tapped. It
 * deletes nothing itself; whoever holds the MutableState decides what to show and when to reset
 * it.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import parent.vigilo.no.parentapplication.R

/**
 * Creates a delete note button
 */
@Composable
internal fun AnimatedVisibilityScope.AnimatedDeleteButton(
  isDeleteDialogVisible: MutableState<Boolean>
) {
  // Every tap writes true, so tapping again while the flag is already set changes nothing.
  IconButton(onClick = { isDeleteDialogVisible.value = true }) {
    // The content description comes from a string resource so screen readers can announce the
    // action.
    Icon(
      imageVector = Icons.Default.Delete,
      contentDescription = stringResource(
        id = R.string.action_delete_content_description
      )
    )
  }
}
