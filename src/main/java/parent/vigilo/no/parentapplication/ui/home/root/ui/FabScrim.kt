/*
 * Draws a full-screen translucent black backdrop inside an AnimatedVisibilityScope. A tap anywhere
 * on it calls toggleFabState. contentDescription becomes the click label that accessibility
 * services announce, and Role.Button presents the backdrop to them as a button.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role

internal class FabScrim(
    private val contentDescription: String,
    private val callback: HomeCallback
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Tapping the dimmed backdrop collapses the expanded FAB menu
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x52000000))
                .clickable(
                    onClickLabel = contentDescription,
                    role = Role.Button,
                    onClick = { callback.toggleFabState() }
                )
        )
    }
}
