/*
 * Builds a top app bar in Compose at two levels. The string overload turns a plain title into
 * centred heading text and a clickable back icon that calls onBackPressed, then hands both to the
 * slot overload. The slot overload draws one Row inside a Surface: a navigation slot or an
 * equal-width spacer, a title that takes the leftover width, and an actions row.
 */
package parent.vigilo.no.parentapplication.widgets

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.theme.toolbarTextStyle

/**
 * Because modifier comes before title, a call that leaves out modifier must pass title and
 * onBackPressed by name.
 */
@Composable
fun VigiloTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    onBackPressed: () -> Unit
) {
    // The 56dp size and clickable come before padding, so the whole 56dp square takes taps while
    // the icon draws in 24dp (56 − 2×16). Color.Unspecified keeps the drawable's own colours.
    // Actions stay empty and colours use the defaults.
    VigiloTopAppBar(
        title = {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxHeight()
                    .wrapContentSize()
            ) {
                // Heading semantics let screen readers announce the title as a heading.
                // mergeDescendants = false keeps it from absorbing child semantics.
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxHeight()
                        .semantics(mergeDescendants = false) { heading() }
                        .align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = toolbarTextStyle
                )
            }
        },
        navigationIcon = {
            val resId = R.drawable.ic_button_back
            val backContentDescription = stringResource(
                id = R.string.content_description_back
            )

            Icon(
                painter = painterResource(resId),
                contentDescription = backContentDescription,
                modifier = Modifier
                    .size(56.dp)
                    .clickable { onBackPressed() }
                    .padding(16.dp),
                tint = Color.Unspecified
            )
        },
        modifier = modifier
    )
}

/**
 * When navigationIcon is null, a spacer takes its place. contentColor defaults from whatever
 * backgroundColor is passed, so overriding only the background still updates the default content
 * colour.
 */
@Composable
fun VigiloTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    navigationIcon: (@Composable RowScope.() -> Unit)? = null,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor)
) {
    // Surface supplies contentColor to its children, so the default Text and Icon colours follow
    // it.
    Surface(
        modifier = modifier,
        color = backgroundColor,
        contentColor = contentColor
    ) {
        // High alpha draws the bar's text and icons at full emphasis, whatever alpha the caller
        // provides.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
            // The bar is at least 56dp tall (its content's height, not the screen's), and height
            // changes are animated.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .heightIn(min = 56.dp)
                    .background(backgroundColor)
                    .animateContentSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The slot runs in RowScope, so it can use weight or align.
                if (navigationIcon != null) {
                    navigationIcon()
                } else {
                    // Keeps the title offset as if a navigation icon were shown
                    Spacer(Modifier.size(56.dp))
                }

                // With weight(1f), the Row measures the navigation and actions slots first and
                // gives the title all the width left.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                ) {
                    title()
                }

                // The actions slot is at least 56dp wide, matching the left slot, so a centred
                // title stays centred with no actions. Bottom alignment keeps actions at the lower
                // edge when the bar grows past 56dp.
                Row(
                    modifier = Modifier
                        .widthIn(min = 56.dp)
                        .align(Alignment.Bottom)
                ) {
                    actions()
                }
            }
        }
    }
}
