/*
 * Wraps a modifier so that the top app bar node and everything inside it expose no semantics,
 * which hides them from accessibility services.
 */
package parent.vigilo.no.parentapplication.ui.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

internal object MainActivityTopAppBarModifier {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        modifier.clearAndSetSemantics { }
}
