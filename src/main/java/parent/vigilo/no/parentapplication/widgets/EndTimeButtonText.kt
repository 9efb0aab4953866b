/*
 * Shows the end time of the given time data as row text, or an empty string when the data or its
 * end time is null.
 */
package parent.vigilo.no.parentapplication.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.TimeData

@Composable
private fun RowScope.EndTimeButtonText(endTimeContentDescription: String, data: TimeData?) =
    Text(data?.endTime?.timeText ?: "", modifier = Modifier.semantics(mergeDescendants = false) {
        // The caller supplies the accessibility description, so it can differ from the time shown
        // on screen.
        contentDescription = endTimeContentDescription
    })
