/*
 * Modifier extension that clears all semantics of the node and its descendants, hiding the element
 * from accessibility services.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

@Composable
internal fun Modifier.clearSemantics(): Modifier {
    return clearAndSetSemantics { }
}
