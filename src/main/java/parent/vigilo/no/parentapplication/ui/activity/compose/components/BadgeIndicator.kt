package parent.vigilo.no.parentapplication.ui.activity.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Badge indicator showing a count; nothing is drawn when the count is not positive
 *
 * @param count The number to display in the badge
 * @param modifier Modifier to apply to the badge container
 * @param backgroundColor Background color of the badge
 * @param textColor Text color of the badge
 */
@Composable
fun BadgeIndicator(
    count: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primary,
    textColor: Color = Color.White
) {
    // Zero or negative counts draw nothing, so a getBadgeCount result can be passed in without
    // checking it first.
    if (count > 0) {
        Box(
            modifier = modifier
                .size(18.dp)
                .background(
                    color = backgroundColor,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // Counts above 99 are capped so the text fits the 18dp circle. For example, 150 shows
            // "99+" and 42 shows "42".
            Text(
                text = if (count > 99) "99+" else count.toString(),
                modifier = Modifier.padding(2.dp),
                color = textColor,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Simple dot badge indicator (without number)
 *
 * @param modifier Modifier to apply to the badge container
 * @param color Color of the dot
 */
@Composable
fun DotBadge(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary
) {
    // Unlike BadgeIndicator, this is always drawn, so the caller decides whether it appears.
    Box(
        modifier = modifier
            .size(8.dp)
            .background(
                color = color,
                shape = CircleShape
            )
    )
}
