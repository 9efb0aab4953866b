/*
 * Adds a fixed vertical gap of 350 dp to a lazy list.
 */
package parent.vigilo.no.parentapplication.ui.messages.details

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The LazyItemScope receiver means this can only be called inside a lazy list's item block.
 */
@Composable
fun LazyItemScope.CreateMessageScreenSpacer() {
    Spacer(modifier = Modifier.height(350.dp))
}
