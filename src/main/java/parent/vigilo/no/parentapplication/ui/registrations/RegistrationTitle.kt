/*
 * Shows the current registration's title as a centred, full-width toolbar heading.
 */
package parent.vigilo.no.parentapplication.ui.registrations

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import parent.vigilo.no.parentapplication.domain.registrations.Registration
import parent.vigilo.no.parentapplication.ui.theme.toolbarTextStyle

@Composable
fun RegistrationTitle(state: State<Registration?>) {
    // Reading state.value here makes the title recompose when the state changes; while the
    // registration is null an empty string is shown, and heading semantics let screen readers
    // announce it as a heading.
    Text(
        text = state.value?.title ?: "",
        modifier = Modifier
            .semantics(mergeDescendants = false) { heading() }
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = toolbarTextStyle
    )
}
