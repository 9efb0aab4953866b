/*
 * Shows a back-arrow icon that passes taps to the registration details view model's back handler.
 */
package parent.vigilo.no.parentapplication.ui.registrations

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.registrations.vm.RegistrationDetailsViewModel

@Composable
fun RowScope.RegistrationBackButton(model: RegistrationDetailsViewModel) {
    // Clickable comes before size and padding, so the whole 48dp square responds to taps while the
    // icon is drawn in the inner 24dp (48 minus 12 on each side).
    Image(
        painter = painterResource(id = R.drawable.ic_button_back),
        contentDescription = stringResource(id = R.string.content_description_back),
        modifier = Modifier
            .clickable(onClick = { model.onBackPressed() })
            .size(48.dp)
            .padding(12.dp)
    )
}
