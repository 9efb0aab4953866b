/*
 * Lets a parent change the end date of an existing checkout note, reading all state from the view
 * model's observed UI model. Each value is derived from that model with a fallback default. The
 * edited end date is shown in three places: a summary of the note, a date text field, and a month
 * calendar that marks every day the note covers. Edits from the text field or from a calendar tap
 * go back through viewModel.updateDate, and the screen redraws from the new model. The submit
 * button sends the child, note, org unit, end date and time to updateCheckoutNoteEndDate.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.OutDateStyle
import com.kizitonwose.calendar.core.daysOfWeek
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteType
import parent.vigilo.no.parentapplication.ui.absences.create.details.animatableBorder
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteRepeatFrequency
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteTypeData
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNotesCreateViewModel
import parent.vigilo.no.parentapplication.ui.theme.inactiveBorderColor
import parent.vigilo.no.parentapplication.utils.applyIf
import parent.vigilo.no.parentapplication.utils.locale
import parent.vigilo.no.parentapplication.widgets.DateTextField
import parent.vigilo.no.parentapplication.widgets.HorizontalChildSelectorView
import parent.vigilo.no.parentapplication.widgets.localDateFormatter
import parent.vigilo.no.parentapplication.widgets.VigiloTheme
import parent.vigilo.no.parentapplication.widgets.VigiloTopAppBar
import parent.vigilo.no.parentapplication.widgets.calendar.CalendarControls
import parent.vigilo.no.parentapplication.widgets.calendar.DateSelectionType
import parent.vigilo.no.parentapplication.widgets.calendar.DaysOfWeekTitle
import parent.vigilo.no.parentapplication.widgets.childListView.selectedChild

/**
 * Hosts the whole screen. Every field is a derivedStateOf over the observed model, so a new model
 * emission recomposes only the parts that read a changed value. A null model, for example before
 * the first emission, falls back to the defaults given in each block.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CheckoutNotesEditEndDateScreen(
    viewModel: CheckoutNotesCreateViewModel,
    dateFormatter: DateFormatter,
    resourceProvider: ResourceProvider,
    onBackPressed: () -> Unit,
) {

    // Null until the LiveData has a value, which is why every derived value below has a fallback.
    val uiState by viewModel.uiModelData.observeAsState()
    // May be null. In that case the submit button passes a null child id to the view model.
    val selectedChild by remember {
        derivedStateOf {
            uiState?.childrenData?.selectedChild()
        }
    }
    val allOrgUnits by remember {
        derivedStateOf {
            uiState?.allOrgUnits
                ?: emptyList()
        }
    }
    // Falls back to 14:00 when the model has no time yet.
    val selectedTime by remember {
        derivedStateOf {
            uiState?.time ?: LocalTime.of(14, 0)
        }
    }
    val isRepeating by remember {
        derivedStateOf {
            uiState?.isRepeating ?: false
        }
    }
    val repeatedDays by remember {
        derivedStateOf {
            uiState?.repeatingDays ?: emptySet()
        }
    }
    // Falls back to today. The end date and the calendar's enabled range are both built from this
    // value.
    val startDate by remember {
        derivedStateOf {
            uiState?.startDate ?: LocalDate.now()
        }
    }
    // For a one-off note the end date is pinned to the start date, so the field, the calendar
    // highlight and the submitted value all carry the start date. For example, if repeating is
    // false, startDate is the 10th and the model's endDate is the 20th, the 10th is shown and
    // submitted.
    val endDate by remember {
        derivedStateOf {
            if (isRepeating.not()) startDate else uiState?.endDate ?: LocalDate.now()
        }
    }
    // Falls back to CheckoutNoteTypeData.empty, whose selectedType and text feed the details
    // summary.
    val checkoutNoteTypeData by remember {
        derivedStateOf {
            uiState?.checkoutNoteTypeData ?: CheckoutNoteTypeData.empty
        }
    }
    val repeatFrequency by remember {
        derivedStateOf {
            uiState?.repeatFrequency ?: CheckoutNoteRepeatFrequency.EVERY_WEEK
        }
    }
    val currentConfiguration by remember {
        derivedStateOf {
            uiState?.currentConfiguration
        }
    }
    val hasOrgUnits by remember { derivedStateOf { allOrgUnits.isNotEmpty() } }
    val dateValidationError by remember { derivedStateOf { uiState?.dateValidationError } }
    val isFirstAvailableDate by remember { derivedStateOf { uiState?.isFirstAvailableDate ?: false } }

    Column {
        VigiloTopAppBar(
            title = {
                Text(text = stringResource(id = R.string.checkout_note_edit_end_date_title))
            },
            modifier = Modifier.wrapContentHeight(),
            navigationIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_button_back),
                    contentDescription = stringResource(id = R.string.content_description_back),
                    modifier = Modifier
                        .size(56.dp)
                        .clickable { onBackPressed() }
                        .padding(16.dp),
                    tint = Color.White,
                )
            },
            backgroundColor = MaterialTheme.colors.primary,
        )
        // An empty list is passed while the model is absent. Picking a child goes to the view
        // model, which emits a new model that this screen then renders.
        val childrenData = uiState?.childrenData ?: emptyList()
        HorizontalChildSelectorView(childrenData, resourceProvider) { child ->
            viewModel.selectChild(child)
        }
        val scrollState = rememberScrollState()
        // These formatted strings are recomputed only when the type, start date or end date they
        // read actually changes.
        val selectedType by remember { derivedStateOf { checkoutNoteTypeData.selectedType } }
        val startDateText by remember { derivedStateOf { dateFormatter.formatCheckoutNoteDate(startDate) } }
        val endDateText by remember { derivedStateOf { dateFormatter.formatCheckoutNoteDate(endDate) } }
        Box(
            modifier = Modifier.verticalScroll(scrollState)
        ) {
            Card(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Read-only summary of the note as it currently stands. It is placed above the
                    // controls that change it.
                    DetailsSection(
                        startDate = startDateText,
                        endDate = endDateText,
                        time = selectedTime,
                        type = selectedType,
                        comment = checkoutNoteTypeData.text,
                        repeatFrequency = repeatFrequency,
                        isRepeating = isRepeating,
                        repeatedDays = repeatedDays,
                    )
                    Column {
                        val title = stringResource(id = R.string.checkout_note_edit_end_date_set_end_date_title)
                        // Read out through the date field's content description instead
                        Text(
                            text = title,
                            modifier = Modifier.semantics { invisibleToUser() },
                            style = MaterialTheme.typography.h6,
                        )
                        // The icon and the hidden title sit beside the field. Only the field is
                        // exposed to accessibility, and it carries the title as its description.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_calendar),
                                contentDescription = stringResource(id = R.string.checkout_note_edit_end_date_calendar_icon_content_description),
                                modifier = Modifier.semantics { invisibleToUser() },
                            )
                            // Typing a date always sets the end date, with the current repeating
                            // flag passed through.
                            DateTextField(
                                endDate,
                                { date ->
                                    viewModel.updateDate(date, DateSelectionType.End, isRepeating, true)
                                },
                                Modifier.semantics { contentDescription = title },
                            )
                        }
                    }

                    // A null earliest allowed date, for example when no configuration is loaded,
                    // makes the calendar fall back to enabling days from the start date and today
                    // onward.
                    datesVisualizerWithDefaults(
                        modifier = Modifier.fillMaxWidth(),
                        isRepeating = isRepeating,
                        repeatedDays = repeatedDays,
                        repeatFrequency = repeatFrequency,
                        startDate = startDate,
                        endDate = endDate,
                        date = currentConfiguration?.earliestAllowedDate?.toLocalDate(),
                        onDateClicked = { date ->
                            viewModel.updateDate(
                                date,
                                if (isRepeating) DateSelectionType.End else DateSelectionType.Start,
                                isRepeating,
                                true,
                                false
                            )
                        }
                    )

                    // Sends the values shown on screen, not a separate copy. The end date is
                    // therefore the start date when the note does not repeat.
                    SubmitButton(
                        onSubmitClicked = {
                            viewModel.updateCheckoutNoteEndDate(
                                selectedChild?.id,
                                uiState?.noteId,
                                uiState?.selectedOrgUnit?.id,
                                endDate,
                                selectedTime
                            )
                        },
                    )
                }
            }
        }
    }
}

/**
 * Renders only the submit button inside the app theme.
 */
@Preview
@Composable
fun CheckoutNoteEdit_Preview() {
    VigiloTheme {
        SubmitButton(onSubmitClicked = {})
    }
}

/**
 * The weighted spacer takes all the free width, which pushes the button to the row's end.
 * RoundedCornerShape(50) rounds the corners by 50 percent, giving a pill shape.
 */
@Composable
private fun SubmitButton(
    onSubmitClicked: () -> Unit,
) {
    Row {
        Spacer(modifier = Modifier.weight(1f))
        Button(
            onClick = onSubmitClicked,
            modifier = Modifier,
            shape = RoundedCornerShape(50)
        ) {
            Text(text = stringResource(id = R.string.create_absence_submit_text))
        }
    }
}

/**
 * Passes every argument straight through, renaming date to earliestAllowedDate.
 */
@Composable
private fun datesVisualizerWithDefaults(
    modifier: Modifier = Modifier,
    isRepeating: Boolean,
    repeatedDays: Set<DayOfWeek>,
    repeatFrequency: CheckoutNoteRepeatFrequency,
    startDate: LocalDate,
    endDate: LocalDate,
    date: LocalDate?,
    onDateClicked: (LocalDate) -> Unit,
) {
    DatesVisualizer(
        modifier = modifier,
        isRepeating = isRepeating,
        startDate = startDate,
        endDate = endDate,
        repeatFrequency = repeatFrequency,
        repeatedDays = repeatedDays,
        earliestAllowedDate = date,
        onDateClicked = onDateClicked,
    )
}

/**
 * Draws a month grid in which the days covered by the note are tinted and the end date is filled.
 * Days before the allowed bound cannot be tapped.
 */
@Composable
private fun DatesVisualizer(
    modifier: Modifier = Modifier,
    isRepeating: Boolean,
    startDate: LocalDate,
    endDate: LocalDate,
    repeatFrequency: CheckoutNoteRepeatFrequency,
    repeatedDays: Set<DayOfWeek>,
    earliestAllowedDate: LocalDate?,
    onDateClicked: (LocalDate) -> Unit,
) {
    // The week always starts on Monday, whatever the locale. This same value drives the grid
    // layout, the weekday header and the two-week parity.
    val firstDayOfWeek = remember { DayOfWeek.MONDAY }
    // The range runs from the current month to 24 months after it, 25 months in total. Both bounds
    // are remembered, so they stay fixed for as long as this composable lives.
    val startMonth = remember { YearMonth.now() }
    val endMonth = remember { startMonth.plusMonths(24) }
    // The single source of the shown month. The arrow controls write it, and the effect below
    // scrolls the calendar to match.
    var selectedMonth by remember { mutableStateOf(YearMonth.now()) }
    // Counts whole weeks from the epoch, with weeks starting on the grid's first day, so the
    // parity holds across years. It is recomputed on every recomposition from the current startDate.
    val startWeekNumber = Math.floorDiv(startDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek)).toEpochDay(), 7L)

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Receives the month bounds, presumably so it can stop at either end. Every change is
        // stored in selectedMonth.
        CalendarControls(Modifier.fillMaxWidth(), selectedMonth, startMonth, endMonth) {
            selectedMonth = it
        }

        // firstVisibleMonth only sets the month shown at first. Later month changes arrive through
        // the LaunchedEffect below.
        val calendarState = rememberCalendarState(
            startMonth = startMonth,
            endMonth = endMonth,
            firstVisibleMonth = selectedMonth,
            firstDayOfWeek = firstDayOfWeek,
            outDateStyle = OutDateStyle.EndOfRow
        )

        // Restarts on each new selectedMonth and animates the pager to it. Swiping is disabled, so
        // this is the only way the shown month changes.
        LaunchedEffect(selectedMonth) {
            calendarState.animateScrollToMonth(selectedMonth)
        }

        HorizontalCalendar(
            state = calendarState,
            // Swiping is off, so no fling; calendar 2.5.0 builds its paged fling on Compose 1.6 classes
            calendarScrollPaged = false,
            userScrollEnabled = false,
            dayContent = { calendarDay ->
                val isInRange = calendarDay.date >= startDate && calendarDay.date <= endDate
                val isOnRepeatedDay = repeatedDays.contains(calendarDay.date.dayOfWeek) || !isRepeating
                val matchesFrequency = when (repeatFrequency) {
                    // With a weekly repeat, every repeated weekday inside the range is marked.
                    CheckoutNoteRepeatFrequency.EVERY_WEEK -> true
                    // Marks a day only when its week is an even number of weeks away from the
                    // start date's week. For example, if the start week is w, a day two weeks
                    // later has week w+2, so (w - (w+2)) % 2 == 0 and it is marked. A day one week
                    // later gives -1, which is not 0L, so it is left unmarked.
                    CheckoutNoteRepeatFrequency.EVERY_TWO_WEEKS -> {
                        // Finds the Monday on or before the day, then floor-divides its epoch day
                        // by 7. Any two days in the same Monday-started week therefore get the
                        // same number.
                        val weekNumber = Math.floorDiv(calendarDay.date.with(TemporalAdjusters.previousOrSame(firstDayOfWeek)).toEpochDay(), 7L)
                        (startWeekNumber - weekNumber) % 2 == 0L
                    }
                }
                val isMarked = isInRange && isOnRepeatedDay && matchesFrequency
                val isEnabled = if (earliestAllowedDate == null) {
                    // With no configured bound, a day is tappable only if it is on or after both
                    // the start date and today.
                    calendarDay.date >= startDate && calendarDay.date >= LocalDate.now()
                } else {
                    // A configured bound replaces both checks above. Days before the start date
                    // can then be enabled too.
                    calendarDay.date >= earliestAllowedDate
                }
                val isEndDate = calendarDay.date == endDate

                VisualizerDay(
                    day = calendarDay,
                    isEnabled = isEnabled,
                    isMarked = isMarked,
                    isEndDate = isEndDate,
                    onClick = { onDateClicked(calendarDay.date) }
                )
            },
            monthHeader = {
                DaysOfWeekTitle(daysOfWeek(firstDayOfWeek))
            }
        )
    }
}

/**
 * A square cell. Tapping works only when it is enabled. A marked day gets a light circular tint,
 * and the end date gets a solid circle and an animated border.
 */
@Composable
private fun VisualizerDay(
    day: CalendarDay,
    isEnabled: Boolean,
    isMarked: Boolean,
    isEndDate: Boolean,
    onClick: () -> Unit,
) {
    // Read once here because the background lambdas below need the colour as a plain value.
    val primary = MaterialTheme.colors.primary
    // Backgrounds stack in modifier order. On the end date, the solid circle is drawn over the 20
    // percent tint. Merging the descendants makes the whole cell one accessibility node, which
    // uses the text's description and selected state.
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .animatableBorder(isEndDate, inactiveBorderColor, CircleShape)
            .applyIf(isEnabled) { clickable(onClick = onClick) }
            .applyIf(isMarked) { background(primary.copy(alpha = 0.2f), CircleShape) }
            .applyIf(isEndDate) { background(primary, CircleShape) }
            .semantics(mergeDescendants = true) {},
        contentAlignment = Alignment.Center
    ) {
        val context = LocalContext.current
        // The locale is read once per cell and reused for the spoken date.
        val locale = remember { context.locale() }
        val weight = if (isEndDate) FontWeight.Bold else FontWeight.Normal
        // White on the filled end date, black on enabled days and gray on disabled ones.
        val textColor = if (isEndDate) Color.White else if (isEnabled) Color.Black else Color.Gray
        Text(
            text = day.date.dayOfMonth.toString(),
            modifier = Modifier.semantics {
                // The cell shows only the day number. Screen readers hear the full weekday, day
                // and month name in the device locale, and the end date is reported as selected.
                contentDescription = day.date.format(DateTimeFormatter.ofPattern("EEEE, dd MMMM", locale))
                selected = isEndDate
            },
            color = textColor,
            fontWeight = weight,
        )
    }
}

/**
 * Summarises the note's date range, type, time and, when the note repeats, its frequency and
 * weekdays. Each line has its own spoken wording.
 */
@Composable
private fun DetailsSection(
    modifier: Modifier = Modifier,
    startDate: String,
    endDate: String,
    time: LocalTime,
    type: CheckoutNoteType?,
    comment: String?,
    repeatFrequency: CheckoutNoteRepeatFrequency,
    isRepeating: Boolean,
    repeatedDays: Set<DayOfWeek>,
) {
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(id = R.string.checkout_note_edit_end_date_details_section_title),
            style = MaterialTheme.typography.h6,
        )
        // Shown as "start - end". The spoken form uses a string resource built from the same two
        // strings.
        Text(
            text = "$startDate - $endDate",
            modifier = Modifier.semantics {
                contentDescription = context.getString(
                    R.string.checkout_note_edit_date_range_content_description,
                    startDate,
                    endDate
                )
            },
            fontWeight = FontWeight.Bold,
        )
        // Holds the styled type-and-time line, which the effect below rebuilds whenever type or
        // time changes.
        var typeAndTimeText by remember { mutableStateOf(AnnotatedString("")) }
        val dateFormatter = localDateFormatter.current
        LaunchedEffect(type, time) {
            // Produces something like "<type name> (<comment>) <at part> <time>", with the type
            // and time in bold. The type name is empty when no type is selected.
            typeAndTimeText = buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    // The comment is added in parentheses only when the selected type has
                    // useComment set.
                    append(
                        (type?.name ?: "") +
                            if (type != null && type.useComment) " ($comment) " else ""
                    )
                }
                append(" ${context.getString(R.string.checkout_note_edit_end_date_type_and_text_at_part)} ")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    // The time is formatted by the date formatter taken from the
                    // localDateFormatter composition local.
                    append(dateFormatter.formatTimeForTalkBack(time))
                }
            }
        }
        Text(text = typeAndTimeText)
        // The line about repeats exists only for repeating notes. Its text and spoken description
        // are rebuilt when the days or the frequency change.
        if (isRepeating) {
            var repeatingText by remember { mutableStateOf(AnnotatedString("")) }
            var repeatingTextContentDescription by remember { mutableStateOf("") }
            LaunchedEffect(repeatedDays, repeatFrequency) {
                // Builds "<every part> <week or 2 weeks part> <on part> day, day". The frequency
                // and each day name are in bold.
                repeatingText = buildAnnotatedString {
                    append(context.getString(R.string.checkout_note_edit_end_date_details_repeats_every_part))
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(
                            " " + if (repeatFrequency == CheckoutNoteRepeatFrequency.EVERY_WEEK) {
                                context.getString(R.string.checkout_note_edit_end_date_details_repeats_week_part)
                            } else {
                                context.getString(R.string.checkout_note_edit_end_date_details_repeats_2_weeks_part)
                            }
                        )
                    }
                    append(" ${context.getString(R.string.checkout_note_edit_end_date_repeats_section_on_part)} ")
                    // Days appear in the set's iteration order. Short names come from the
                    // context's locale and are lowercased with the root locale.
                    repeatedDays.mapIndexed { index, dayOfWeek ->
                        val dayName = dayOfWeek
                            .getDisplayName(java.time.format.TextStyle.SHORT, context.locale())
                            .lowercase(Locale.ROOT)
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(dayName)
                        }
                        // A comma goes between days but not after the last one. With a single day,
                        // no separator is added.
                        if (index != repeatedDays.size - 1) {
                            append(", ")
                        }
                    }
                }
                // Spoken text uses full day names instead of the short ones shown
                repeatingTextContentDescription = buildString {
                    // Uses the same parts as the shown text, but without styling.
                    append(context.getString(R.string.checkout_note_edit_end_date_details_repeats_every_part))
                    append(
                        " " + if (repeatFrequency == CheckoutNoteRepeatFrequency.EVERY_WEEK) {
                            context.getString(R.string.checkout_note_edit_end_date_details_repeats_week_part)
                        } else {
                            context.getString(R.string.checkout_note_edit_end_date_details_repeats_2_weeks_part)
                        }
                    )
                    append(" ${context.getString(R.string.checkout_note_edit_end_date_repeats_section_on_part)} ")
                    repeatedDays.mapIndexed { index, dayOfWeek ->
                        val dayName = dayOfWeek
                            .getDisplayName(java.time.format.TextStyle.FULL, context.locale())
                            .lowercase(Locale.ROOT)
                        append(dayName)
                        if (index != repeatedDays.size - 1) {
                            append(", ")
                        }
                    }
                }
            }
            // The displayed text uses short day names, while the accessibility description built
            // above is read in its place.
            Text(
                text = repeatingText,
                modifier = Modifier.semantics { contentDescription = repeatingTextContentDescription },
            )
        }
    }
}
