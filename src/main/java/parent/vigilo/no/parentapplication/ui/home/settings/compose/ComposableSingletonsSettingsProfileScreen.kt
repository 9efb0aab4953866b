/*
 * Keeps two row-scoped composable lambdas for the profile settings screen, a themed log-out label
 * and an edit-avatar label, each held once in an object field.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import parent.vigilo.no.parentapplication.R

/**
 * Singleton instances of the composable lambdas used by the settings profile screen.
 */
public object ComposableSingletonsSettingsProfileScreenKt {
  /**
   * Styled the same way as the overview log-out label: onPrimary text on a primary background,
   * both read from MaterialTheme at composition.
   */
  internal val `lambda-1`: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.log_out),
        modifier = Modifier,
        style = MaterialTheme.typography.button.copy(
            color = MaterialTheme.colors.onPrimary,
            background = MaterialTheme.colors.primary))
  }

  /**
   * White is fixed rather than read from the theme, so it does not change with theme colours.
   */
  internal val `lambda-2`: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.settings_profile_screen_edit_avatar_btn_text), color =
        Color.White)
  }
}
