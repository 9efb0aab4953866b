/*
 * Adds an empty 60dp-high box as a lazy list item to leave blank space. The LazyItemScope receiver
 * matches the content type of LazyListScope.item.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val listSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .height(60.dp)
    )
}
