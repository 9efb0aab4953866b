package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

// Extends the receiver modifier chain with the pill background.
@Composable
fun Modifier.pillBackground(): Modifier =
    this
        .clip(RoundedCornerShape(50))
        .background(MaterialTheme.colors.surface)
        .padding(horizontal = 8.dp, vertical = 4.dp)
