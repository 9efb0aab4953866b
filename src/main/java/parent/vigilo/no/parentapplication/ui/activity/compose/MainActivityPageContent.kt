/*
 * Lays out the main screen body: a full-width box on the theme background holds a column, with an
 * optional child selector above the caller's content, plus a FAB menu overlay. All state comes in
 * through the constructor, so Content() only reflects those values and forwards user input to the
 * callbacks; nothing is stored here.
 */
package parent.vigilo.no.parentapplication.ui.activity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.ui.activity.compose.components.FabMenuOverlay
import parent.vigilo.no.parentapplication.ui.theme.background
import parent.vigilo.no.parentapplication.utils.applyIf
import parent.vigilo.no.parentapplication.widgets.HorizontalChildSelectorView

internal class MainActivityPageContent(
    private val isFullScreen: Boolean,
    private val isFabMenuOpen: Boolean,
    private val isFabMenuEnabled: Boolean,
    private val onFabAction1: () -> Unit,
    private val onFabAction2: () -> Unit,
    private val onFabAction3: () -> Unit,
    private val onFabAction4: () -> Unit,
    private val children: List<Child>,
    private val showChildSelector: Boolean,
    private val resourceProvider: ResourceProvider,
    private val onChildSelected: (Child) -> Unit,
    private val content: @Composable () -> Unit
) {

    @Composable
    fun Content() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(background)
                // Window insets padding only when not in full screen
                .applyIf(!isFullScreen) {
                    WindowInsetsPadding_androidKt.b(WindowInsetsPadding_androidKt.c(this))
                },
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The selector appears only when there is at least one child and showChildSelector
                // is true; an empty list hides it whatever the flag says.
                if (children.isNotEmpty() && showChildSelector) {
                    HorizontalChildSelectorView(
                        children = children,
                        resourceProvider = resourceProvider,
                        onChildCategoryExpanded = {},
                        onSelected = remember(onChildSelected) { { child: Child -> onChildSelected(child) } }
                    )
                }
                // weight(1f) gives this box all the height the Column has left after the selector,
                // so the content fills the rest of the screen rather than sizing to itself.
                Box(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    content()
                }
            }
            // Placed after the Column inside the Box, the overlay is drawn on top of the page
            // content; the numbered actions map by position to add, checkout, payment and
            // location.
            FabMenuOverlay(
                open = isFabMenuOpen,
                enabled = isFabMenuEnabled,
                onAdd = onFabAction1,
                onCheckout = onFabAction2,
                onPayment = onFabAction3,
                onLocation = onFabAction4
            )
        }
    }
}
