/*
 * Shows a small light-gray text label beside an action button inside a row. It fades in and out
 * together with the enclosing AnimatedVisibility, and it is centred vertically in the row.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import parent.vigilo.no.parentapplication.ui.theme.lightGrayTextColor

@OptIn(ExperimentalAnimationApi::class)
@Composable
internal fun RowScope.AdditionalActionFabLabel(
    visibilityScope: AnimatedVisibilityScope,
    text: String,
) {
    Text(
        text = text,
        modifier = with(visibilityScope) {
            // animateEnterExit can only be called with an AnimatedVisibilityScope as receiver, so
            // the padded modifier is built inside with(visibilityScope). The label's fade then
            // follows that scope's show and hide transitions.
            Modifier
                .padding(
                    horizontal = 9.dp,
                    vertical = 12.dp,
                )
                .animateEnterExit(
                    enter = fadeIn(),
                    exit = fadeOut(),
                )
        }.align(alignment = Alignment.CenterVertically),
        color = lightGrayTextColor,
        fontSize = 11.sp,
    )
}
