package parent.vigilo.no.parentapplication.widgets.drawer

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A [Shape] which looks like curved rectangle: a straight top edge followed by
 * a half-ellipse arc back to the bottom left corner.
 */
class CurvedRectangleShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {

        val width = size.width
        val height = size.height
        // Example: a width of 1000 gives a straight top edge running to x = 700.
        val w70percent = width * 0.7f
        // The arc box reaches half the height above and below the shape; under 2000 px wide its
        // right side stops at 90 %, e.g. x from -500 to 900.
        val path = Path().apply {
            // 70 % will have straight line
            moveTo(0f, 0f /* start */)
            lineTo(w70percent, 0f)
            // Rest will have part of a circle facing start point
            arcTo(
                rect = Rect(
                    left = width * -0.5f,
                    top = height * -0.5f,
                    right = width * (if (width < 2000f) 0.9f else 1f),
                    bottom = height * 1.5f
                ),
                startAngleDegrees = -90.0f,
                sweepAngleDegrees = 180f,
                forceMoveTo = false
            )
            // Runs down the left edge so close() ends back at the origin.
            lineTo(0f, height)
            close()
        }
        return Outline.Generic(path)
    }
}
