/*
 * Renders the logout button at the foot of the settings list. A click does not log out; it sets
 * the caller-owned isLogoutDialogShowing flag to true, and code holding the same state reacts to
 * it. The item only ever sets the flag and never clears it, so resetting it after the dialog
 * closes is up to the holder.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.R

/**
 * The class takes the state itself rather than a callback, so a write here recomposes every
 * composable that reads that state.
 */
class LogoutItem(
    private val isLogoutDialogShowing: MutableState<Boolean>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        // The Box fills the width so the button, which only wraps its content, can be centered
        // horizontally in the row.
        Box(modifier = Modifier.fillMaxWidth()) {
            // The 16dp padding sits outside the 24dp rounded shape, which keeps a gap around the
            // button. The red icon and text are drawn on the theme's surface color.
            Button(
                onClick = { isLogoutDialogShowing.showLogoutDialog() },
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.Center),
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.surface
                ),
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_log_out),
                        contentDescription = stringResource(id = R.string.settings_logout_btn_content_description),
                        tint = Color.Red,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(id = R.string.settings_logout_btn_text),
                        color = Color.Red
                    )
                }
            )
        }
    }
}

/**
 * Setting the value to true when it is already true changes nothing, so extra taps while the
 * dialog is showing do not cause recomposition under the default equality policy.
 */
private fun MutableState<Boolean>.showLogoutDialog() {
    value = true
}
