/*
 * Keeps the reusable composable pieces of the checkout note create screen as stored lambdas: a
 * centered heading title, a tall spacer item, a required-field error message, a confirm icon and
 * two white button labels. Each receiver decides where a piece fits. LazyItemScope content goes in
 * a lazy list item, AnimatedVisibilityScope content in an AnimatedVisibility block, and RowScope
 * content in Row-based slots such as button bodies. As vals, each piece is created once and the
 * same instance reaches every caller.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.theme.toolbarTextStyle

public object ComposableSingletonsCheckoutNotesCreateScreenKt {
  /**
   * Box centers its child and the full-width Text centers its lines; heading() exposes the title
   * to accessibility services as a heading.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth().wrapContentSize(), contentAlignment = Alignment.Center) {
      Text(text = stringResource(id = R.string.checkout_note_screen_title), modifier = Modifier.fillMaxWidth().semantics { heading() }.align(Alignment.Center), style = toolbarTextStyle, textAlign = TextAlign.Center)
    }
  }

  /**
   * An empty item with a fixed 350dp height, which adds that much scrollable space to the list
   * holding it.
   */
  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(350.dp))
  }

  /**
   * Runs as AnimatedVisibility content, so it appears and disappears with that block's animation,
   * drawn in the theme's error color.
   */
  internal val lambda_3: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(text = stringResource(id = R.string.error_required), modifier = Modifier, color = MaterialTheme.colors.error)
  }

  /**
   * The onPrimary tint contrasts with a primary-colored background; the content description reuses
   * the confirm button text.
   */
  internal val lambda_4: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_confirm), contentDescription = stringResource(id = R.string.btn_confirm_text), tint = MaterialTheme.colors.onPrimary)
  }

  internal val lambda_5: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.checkout_note_create_submit_btn_label), color = Color.White)
  }

  internal val lambda_6: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.button_ok), color = Color.White)
  }
}
