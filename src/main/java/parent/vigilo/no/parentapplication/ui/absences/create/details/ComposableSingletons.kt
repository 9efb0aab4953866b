/*
 * Holds two composable lambdas for the create-absence screen as single shared values: a centred
 * title and a fixed-height spacer for a lazy list. Because they are vals on nested objects, each
 * use reads the same lambda instance.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.theme.toolbarTextStyle

internal object ComposableSingletons {

    internal object CreateAbsenceScreenKt {

        /**
         * The title is centred in two ways: the Box centres its child, and the full-width Text
         * uses centred alignment, so wrapped lines also stay centred.
         */
        internal val lambda_1: @Composable () -> Unit = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.register_absence),
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            // Marks the title as a heading, so screen readers can jump straight to
                            // it.
                            heading()
                        }
                        .align(Alignment.Center),
                    style = toolbarTextStyle,
                    textAlign = TextAlign.Center
                )
            }
        }

        /**
         * The LazyItemScope receiver lets this be passed as list item content, where it adds
         * 350.dp of empty space.
         */
        internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
            Spacer(modifier = Modifier.height(350.dp))
        }
    }
}
