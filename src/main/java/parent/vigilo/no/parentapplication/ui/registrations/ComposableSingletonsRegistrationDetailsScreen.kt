/*
 * Holds fixed composable content blocks: two spacer items of different heights for lazy lists and
 * an empty column body, stored as values so each call site reuses the same lambda instance.
 */
package parent.vigilo.no.parentapplication.ui.registrations

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.widgets.DefaultSpacer

internal object ComposableSingletonsRegistrationDetailsScreenKt {
    /**
     * Lazy list item that adds a 24 dp spacer.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        DefaultSpacer(24.dp)
    }

    /**
     * Larger 200 dp spacer item.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        DefaultSpacer(200.dp)
    }

    // Empty content for a meeting registration container
    val lambda3: @Composable ColumnScope.() -> Unit = {}
}
