/*
 * Renders the registration details top bar, showing the current registration title in white h6
 * text with a single white action icon. The title reads the State value, so the bar recomposes
 * once the registration loads. Tapping the action button calls the view model's onBackPressed.
 */
package parent.vigilo.no.parentapplication.ui.registrations

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.domain.registrations.Registration
import parent.vigilo.no.parentapplication.ui.registrations.vm.RegistrationDetailsViewModel
import parent.vigilo.no.parentapplication.widgets.VigiloTopAppBar

@Composable
private fun RegistrationDetailsTopBar(
    registrationState: State<Registration?>,
    viewModel: RegistrationDetailsViewModel
) {
    VigiloTopAppBar(
        title = {
            Text(
                text = registrationState.value?.title.orEmpty(),
                style = MaterialTheme.typography.h6,
                color = Color.White
            )
        },
        actions = {
            IconButton(
                onClick = { viewModel.onBackPressed() }
            ) {
                // The content description comes from the menu string resource, so accessibility
                // services announce the button by that text.
                Icon(
                    imageVector = Icons.Rounded.Menu,
                    contentDescription = stringResource(id = R.string.menu),
                    tint = Color.White
                )
            }
        }
    )
}
