/*
 * Holds fixed composable lambdas for the settings overview text: a subtitle1 organizations section
 * title, plain settings and about labels for lazy list items, and a log-out label for a row. Each
 * lambda sits in an object field, so every read returns the same instance.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import parent.vigilo.no.parentapplication.R

/**
 * Singleton instances of the composable lambdas used by the settings overview screen.
 */
public object ComposableSingletonsSettingsOverviewScreenKt {
  internal val `lambda-1`: @Composable LazyItemScope.() -> Unit =
    {
      Text(
        text = stringResource(R.string.settings_overview_organizations_section_title),
        style = MaterialTheme.typography.subtitle1
      )
    }

  internal val `lambda-2`: @Composable LazyItemScope.() -> Unit =
    {
      Text(text = stringResource(R.string.settings))
    }

  internal val `lambda-3`: @Composable LazyItemScope.() -> Unit =
    {
      Text(text = stringResource(R.string.about))
    }

  /**
   * Text colour and background both come from the current theme's primary pair, so the label reads
   * as on-primary text over a primary fill; the bare Modifier adds nothing.
   */
  internal val `lambda-4`: @Composable RowScope.() -> Unit =
    {
      Text(
        text = stringResource(R.string.log_out),
        modifier = Modifier,
        style = MaterialTheme.typography.button.copy(
          color = MaterialTheme.colors.onPrimary,
          background = MaterialTheme.colors.primary
        )
      )
    }

  /**
   * Empty row content, so invoking it emits no UI.
   */
  internal val `lambda-5`: @Composable RowScope.() -> Unit =
    {
    }
}
