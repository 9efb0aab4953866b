/*
 * Shows the repeat-days section of the checkout note form with a divider below it, and gives that
 * section a text summary as its content description. buildSummary makes the summary from the note
 * type, time, repeat frequency, days and date range. It runs inside derivedStateOf, so it is
 * rebuilt only when a state it reads changes. The section also gets the frequency, days and dates
 * directly, and the whole-day flag serves as its enabled flag.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.ui.absences.create.details.StandardDivider
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteRepeatFrequency
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteTypeData

@Composable
internal fun CheckoutNotesSummaryContent(
    resourceProvider: ResourceProvider,
    dateFormatter: DateFormatter,
    checkoutNoteTypeData: State<CheckoutNoteTypeData>,
    selectedTime: State<LocalTime>,
    repeatFrequency: State<CheckoutNoteRepeatFrequency>,
    repeatedDays: State<Set<DayOfWeek>>,
    startDate: State<LocalDate>,
    endDate: State<LocalDate>,
    @Suppress("unused") animatedVisibilityScope: AnimatedVisibilityScope,
    isWholeDay: State<Boolean>,
) {
    // Rebuilt only when one of the states read by the summary changes
    val summary by remember {
        // The remember block has no keys, so the first State objects and providers passed in are
        // captured. The summary stays current because it reads their values, not because it is
        // recreated.
        derivedStateOf {
            buildSummary(
                resourceProvider = resourceProvider,
                dateFormatter = dateFormatter,
                checkoutNoteTypeData = checkoutNoteTypeData,
                selectedTime = selectedTime,
                repeatFrequency = repeatFrequency,
                repeatedDays = repeatedDays,
                startDate = startDate,
                endDate = endDate,
            )
        }
    }

    // isWholeDay does not feed the summary; it only decides whether the section is enabled.
    RepeatDaysSection(
        modifier = Modifier.fillMaxWidth(),
        repeatFrequency = repeatFrequency.value,
        repeatedDays = repeatedDays.value,
        isEnabled = isWholeDay.value,
        startDate = startDate.value,
        endDate = endDate.value,
        contentDescription = summary,
    )
    StandardDivider()
}

private fun buildSummary(
    resourceProvider: ResourceProvider,
    dateFormatter: DateFormatter,
    checkoutNoteTypeData: State<CheckoutNoteTypeData>,
    selectedTime: State<LocalTime>,
    repeatFrequency: State<CheckoutNoteRepeatFrequency>,
    repeatedDays: State<Set<DayOfWeek>>,
    startDate: State<LocalDate>,
    endDate: State<LocalDate>,
): String {
    // Joins the type name and, only when the selected type uses a comment, the note text with ",
    // ". For example, name Pickup with text "by bus" gives "Pickup, by bus".
    val checkoutNoteType = listOf(
        checkoutNoteTypeData.value.selectedType?.name ?: "",
        when (checkoutNoteTypeData.value.selectedType?.useComment) {
            true -> checkoutNoteTypeData.value.text
            else -> null
        },
    ).joinToString()
    // LocalTime.toString gives the ISO form, such as 14:30, and adds seconds only when they are
    // nonzero.
    val time = selectedTime.value.toString()
    // Every frequency other than EVERY_TWO_WEEKS uses the weekly text.
    val repeatFrequencyText = when (repeatFrequency.value) {
        CheckoutNoteRepeatFrequency.EVERY_TWO_WEEKS -> resourceProvider.getString(R.string.checkout_note_repeat_every_2_weeks_text)
        else -> resourceProvider.getString(R.string.checkout_note_repeat_every_week_text)
    }
    // Days follow the set's iteration order, each as its full localized name, such as "Monday,
    // Wednesday" in an English locale.
    val repeatDays = repeatedDays.value.joinToString { it.localizedDayName(resourceProvider) }
    // If the app formatter returns null, the date falls back to ISO yyyy-MM-dd.
    val startDateFormatted = dateFormatter.formatDDMMYYYY(startDate.value)
        ?: startDate.value.format(DateTimeFormatter.ISO_LOCAL_DATE)
    val endDateFormatted = dateFormatter.formatDDMMYYYY(endDate.value)
        ?: endDate.value.format(DateTimeFormatter.ISO_LOCAL_DATE)
    // The six values fill the template in this order, so they must match the order of its
    // placeholders.
    return resourceProvider.getString(
        R.string.checkout_note_vizualizer_summary_template,
        checkoutNoteType,
        time,
        repeatFrequencyText,
        repeatDays,
        startDateFormatted,
        endDateFormatted,
    )
}

/**
 * Uses the full day name in the provider's locale rather than the JVM default locale.
 */
private fun DayOfWeek.localizedDayName(resourceProvider: ResourceProvider): CharSequence {
    return getDisplayName(TextStyle.FULL, resourceProvider.getLocale())
}
