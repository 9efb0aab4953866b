package parent.vigilo.no.parentapplication.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun VigiloLoadingIndicator(modifier : Modifier = Modifier) {
    // The caller's modifier is applied first, and full width and padding are added after it.
    Box(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Card(shape = RoundedCornerShape(8.dp)) {
            // The spinner colour comes from the nearest MaterialTheme, so inside VigiloTheme it
            // follows lightColors.
            CircularProgressIndicator(color = MaterialTheme.colors.primary)
        }
    }
}
