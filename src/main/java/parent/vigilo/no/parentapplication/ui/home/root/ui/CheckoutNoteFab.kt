/*
 * Renders the checkout-note action of the expanded FAB menu as a composable extension on an
 * AnimatedVisibilityScope. It reads the shared expanded flag on each recomposition and passes it
 * to AdditionalActionFab as the visibility. It places the button in a keyboard focus chain between
 * the main FAB and the new-absence button. A click goes straight to the callback.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import parent.vigilo.no.parentapplication.R

@OptIn(ExperimentalComposeUiApi::class)
internal class CheckoutNoteFab(
    private val modifierFocusRequester: FocusRequester,
    private val newAbsenceFocusRequester: FocusRequester,
    private val fabFocusRequester: FocusRequester,
    private val shape: RoundedCornerShape,
    private val isFabExpandedState: State<Boolean>,
    private val callback: HomeCallback
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        val painter = painterResource(id = R.drawable.ic_check_out_notes)
        // Reading value here subscribes this composable to the flag, so toggling the menu
        // recomposes it with the new visibility.
        val expanded = isFabExpandedState.value
        // The same string is used as the button's visible label text.
        val contentDescription = stringResource(id = R.string.fab_title_register_checkout_note)
        // Despite its name, this is a Modifier; it registers the button under
        // modifierFocusRequester so sibling buttons can target it.
        val focusRequester = Modifier
            .focusRequester(modifierFocusRequester)
            .focusProperties {
                // Forward focus moves on to the new-absence button, and backward focus returns to
                // the main FAB.
                next = newAbsenceFocusRequester
                previous = fabFocusRequester
            }

        AdditionalActionFab(
            fabShape = shape,
            onClick = { callback.onCreateCheckoutNoteClicked() },
            visible = expanded,
            iconPainter = painter,
            text = contentDescription,
            modifier = focusRequester
        )
    }
}
