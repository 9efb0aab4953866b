/*
 * Modifier extension that clears the node's semantics and marks it as not focusable. Accessibility
 * services skip it, and this modifier adds no focus target.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import androidx.compose.foundation.focusable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

@Composable
internal fun Modifier.clearSemanticsUnfocusable(): Modifier {
    return clearAndSetSemantics {
    }.focusable(false)
}
