/*
 * Renders a full-width section heading for a news feed date, using the localized words for today
 * and yesterday and handing any other date to the formatter.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDate
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.ui.theme.primaryBlue

@Composable
fun DateHeaderItem(
    date: LocalDate,
    dateFormatter: DateFormatter,
    modifier: Modifier = Modifier,
) {
    // Compared against the device's current date in the system default zone on each composition; a
    // date exactly one day earlier shows the yesterday label, while future and older dates fall
    // through to the formatter.
    val label = when {
        date == LocalDate.now() -> stringResource(R.string.today)
        date == LocalDate.now().minusDays(1) -> stringResource(R.string.yesterday)
        else -> dateFormatter.formatNewsFeedDate(date)
    }
    Text(
        text = label,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = primaryBlue,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
    )
}
