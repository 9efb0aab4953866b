/*
 * Holds composable content lambdas as fields of one object, so each lambda is created once and the
 * same instance is reused wherever the messages list asks for it. Three show a loading indicator
 * as a lazy list item, two render blue button-style text inside a row, and two draw list items
 * with empty handlers. The fields are var, so one reassignment changes what every reader gets.
 */
package parent.vigilo.no.parentapplication.ui.tabs.messages.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import java.util.Locale
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.theme.encodeSansCondensed
import parent.vigilo.no.parentapplication.ui.theme.primaryBlue
import parent.vigilo.no.parentapplication.widgets.VigiloLoadingIndicator

internal object ComposableSingletonsMessagesListKt {
  var `lambda-1`: @Composable LazyItemScope.() -> Unit = {
      VigiloLoadingIndicator()
  }

  var `lambda-2`: @Composable LazyItemScope.() -> Unit = {
      VigiloLoadingIndicator()
  }

  var `lambda-3`: @Composable RowScope.() -> Unit = {
      Text(
          text = stringResource(R.string.general_action_retry),
          color = primaryBlue
      )
  }

  var `lambda-4`: @Composable RowScope.() -> Unit = {
      Text(
          text = stringResource(R.string.messages_list_load_more).uppercase(Locale.ROOT),
          color = primaryBlue,
          fontWeight = FontWeight.SemiBold,
          fontFamily = encodeSansCondensed
      )
  }

  var `lambda-5`: @Composable LazyItemScope.() -> Unit = {
      VigiloLoadingIndicator()
  }

  var `lambda-6`: @Composable LazyItemScope.() -> Unit = {
      RetryItem {}
  }

  var `lambda-7`: @Composable LazyItemScope.() -> Unit = {
      LoadMoreItem {}
  }
}
