/*
 * Styles a select-date chip by adding a pill shape, a primary-colour fill and inner padding to the
 * end of the caller's modifier chain.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

object SelectDateChipModifier {
    // Extends the passed modifier chain
    @Composable operator fun invoke(
        modifier: Modifier
    ) = modifier
        .clip(RoundedCornerShape(50))
        .background(color = MaterialTheme.colors.primary)
        .padding(
            horizontal = 16.dp,
            vertical = 8.dp
        )
}
