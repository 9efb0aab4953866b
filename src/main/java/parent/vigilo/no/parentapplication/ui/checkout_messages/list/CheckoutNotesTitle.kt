/*
 * Renders the checkout notes screen title as a stored composable lambda, centred and drawn in the
 * toolbar text style, and hidden from accessibility services.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.theme.toolbarTextStyle

/**
 * The Box fills the available width, so the centring happens across the whole row rather than
 * around the text's own width.
 */
internal val checkoutNotesTitle: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(),
        contentAlignment = Alignment.Center
    ) {
        // The text also fills the width, so TextAlign.Center is what centres each line.
        // hideFromAccessibility keeps screen readers from announcing the title.
        Text(
            text = stringResource(R.string.checkout_note_list_screen_title),
            modifier = Modifier
                .fillMaxWidth()
                .semantics { hideFromAccessibility() }
                .align(Alignment.Center),
            textAlign = TextAlign.Center,
            style = toolbarTextStyle
        )
    }
}
