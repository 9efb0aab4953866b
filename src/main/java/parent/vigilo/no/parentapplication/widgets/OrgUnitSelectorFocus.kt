/*
 * Moves input focus to the element the given requester is attached to.
 */
package parent.vigilo.no.parentapplication.widgets

import androidx.compose.ui.focus.FocusRequester

private fun requestInitialFocus(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
