/*
 * Draws a full-screen overlay for a floating action menu whose open state is owned by the caller
 * through `expanded`; while it is open, a dimmed backdrop and a column of action items fade in
 * together. A tap on the backdrop only calls `onToggle`, so the caller must flip `expanded` for
 * the overlay to fade out. The checkout-note item appears only while `showCheckoutNote` is true,
 * and each item hands its own callback to `FabMenuItem`.
 */
package parent.vigilo.no.parentapplication.ui.activity.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.R

@Composable
fun FabMenuOverlay(
    expanded: Boolean,
    showCheckoutNote: Boolean,
    onToggle: () -> Unit,
    onCreateMessage: () -> Unit,
    onCreateAbsence: () -> Unit,
    onCreateCheckoutNote: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // An Int argument is a percentage of the corner size, so 50 rounds each end fully into a pill
    // or circle; one shape is shared by all items.
    val shape = RoundedCornerShape(50)
    // Read once here because it is used inside the `clickable` lambda, which is not a composable
    // context.
    val cancel = stringResource(R.string.button_cancel)
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Dimmed backdrop; tapping it closes the menu.
        AnimatedVisibility(
            visible = expanded,
            enter = fadeIn(),
            exit = fadeOut(),
            modifier = Modifier.fillMaxSize(),
        ) {
            // Partly transparent black drawn beneath the menu layer, so taps on items reach the
            // items and taps elsewhere reach this backdrop; it stays clickable until its fade-out
            // ends.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x52000000))
                    .clickable(
                        onClickLabel = cancel,
                        role = Role.Button,
                        onClick = { onToggle() },
                    ),
            )
        }
        AnimatedVisibility(
            visible = expanded,
            enter = fadeIn(),
            exit = fadeOut(),
            modifier = Modifier.fillMaxSize(),
        ) {
            // The bottom padding keeps the items 100dp above the bottom inset edge, and the end
            // padding keeps them 16dp from the end edge.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .safeDrawingPadding()
                    .padding(end = 16.dp, bottom = 100.dp),
                contentAlignment = Alignment.BottomEnd,
            ) {
                // Scrolls when the items are taller than the height left after the insets and
                // padding.
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.End,
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                ) {
                    FabMenuItem(
                        shape,
                        onCreateMessage,
                        painterResource(R.drawable.ic_messages),
                        stringResource(R.string.new_message),
                    )
                    FabMenuItem(
                        shape,
                        onCreateAbsence,
                        painterResource(R.drawable.ic_absence),
                        stringResource(R.string.register_absence),
                    )
                    // Nested visibility, so this item fades on its own when the flag changes while
                    // the menu is already open.
                    AnimatedVisibility(visible = showCheckoutNote) {
                        FabMenuItem(
                            shape,
                            onCreateCheckoutNote,
                            painterResource(R.drawable.ic_check_out_notes),
                            stringResource(R.string.fab_title_register_checkout_note),
                        )
                    }
                }
            }
        }
    }
}
