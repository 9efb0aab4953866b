/*
 * Builds a single loading row: a small circular spinner followed by a localized feed-loading
 * title, padded 16.dp on every side. The spinner uses the app's primaryBlue with a thin 2.dp
 * stroke.
 */
package parent.vigilo.no.parentapplication.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.theme.primaryBlue

/**
 * Holds the lambda expressions passed as parameters to other composable functions in the VigiloLoadingIndicator file.
 */
internal object VigiloLoadingIndicatorLambdas {
    /**
     * spacedBy(8.dp) puts exactly 8.dp between the spinner and the text. CenterVertically aligns
     * the 24.dp spinner with the middle of the text line.
     */
    val lambda1: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No progress value is passed, so the indicator is indeterminate and keeps animating
            // until the row leaves composition.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = primaryBlue,
                strokeWidth = 2.dp,
            )
            // The size is given in sp, so the title scales with the user's font-size setting.
            Text(
                text = stringResource(id = R.string.feed_loading_state_title),
                fontSize = 16.sp,
            )
        }
    }
}
