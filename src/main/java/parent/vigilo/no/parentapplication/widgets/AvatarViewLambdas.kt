/*
 * Provides two composable bodies for avatar visuals, each run in an AnimatedVisibilityScope so
 * callers can pass them as animated-visibility content. One draws a double circular ring over all
 * the space it is given, and the other shows a circle-clipped image filled with the theme's red.
 */
package parent.vigilo.no.parentapplication.widgets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.ui.theme.red

/**
 * Holds the lambda expressions passed as parameters to other composable functions in the AvatarView file.
 */
internal object AvatarViewLambdas {
    /**
     * Modifier order makes the ring. A 2.dp outer circle border in a fixed ARGB color is drawn
     * first. Padding of 2.dp then insets the next modifier, so the 1.dp white border sits inside
     * the colored ring. The Box has no children and fills the full width and height its parent
     * allows.
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .border(2.dp, Color(0xFF0094FE), CircleShape)
                .padding(2.dp)
                .border(1.dp, Color.White, CircleShape),
        )
    }

    /**
     * The ColorPainter is remembered, so recompositions reuse it instead of building a new one. It
     * has no intrinsic size, so the caller's constraints set the image size. The null
     * contentDescription keeps the image out of screen-reader output.
     */
    val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
        val imagePainter = remember { ColorPainter(red) }
        Image(
            painter = imagePainter,
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape),
        )
    }
}
