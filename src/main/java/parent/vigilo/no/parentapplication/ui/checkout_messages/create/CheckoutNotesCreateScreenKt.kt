/*
 * Builds the Compose screen for creating a checkout note: a top bar, a child selector, and a lazy
 * list of form sections whose values come from the view model's UI model.
 * CheckoutNotesCreateScreen observes the view model's LiveData and derives each field (child, org
 * unit, time, dates, repeat settings, note type, deadline configuration) with derivedStateOf
 * helpers that fall back to defaults while the model is null. Those State objects are passed down
 * through populateLazyColumn unread, so each section reads the current value inside its own
 * composition. The section composables keep remembered local copies of their inputs, resync most
 * of them with LaunchedEffect when the caller's value changes, and report edits through callbacks
 * instead of writing to the model. When the deadline configuration has an earliest allowed date
 * and the model carries a date validation error, a dialog that cannot be dismissed offers to move
 * the start date to that first allowed date.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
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
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteRegistrationDeadlineConfiguration
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteType
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.ui.absences.create.details.animatableBorder
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.TimeInfo
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteRepeatFrequency
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteTypeData
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNotesCreateUiModel
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNotesCreateViewModel
import parent.vigilo.no.parentapplication.ui.theme.cbAccepted
import parent.vigilo.no.parentapplication.ui.theme.inactiveBackgroundColor
import parent.vigilo.no.parentapplication.ui.theme.inactiveBorderColor
import parent.vigilo.no.parentapplication.ui.theme.lightColors
import parent.vigilo.no.parentapplication.ui.theme.placeholderColor
import parent.vigilo.no.parentapplication.ui.theme.red
import parent.vigilo.no.parentapplication.utils.applyIf
import parent.vigilo.no.parentapplication.utils.locale
import parent.vigilo.no.parentapplication.widgets.HorizontalChildSelectorView
import parent.vigilo.no.parentapplication.widgets.VigiloTopAppBar
import parent.vigilo.no.parentapplication.widgets.calendar.CalendarControls
import parent.vigilo.no.parentapplication.widgets.calendar.DateSelectionType
import parent.vigilo.no.parentapplication.widgets.calendar.DateSelector
import parent.vigilo.no.parentapplication.widgets.calendar.DaysOfWeekTitle
import parent.vigilo.no.parentapplication.widgets.childListView.selectedChild
import parent.vigilo.no.parentapplication.widgets.localDateFormatter
import parent.vigilo.no.parentapplication.widgets.localResourceProvider
import parent.vigilo.no.parentapplication.widgets.wheel.DirectTimeInput
import parent.vigilo.no.parentapplication.widgets.wheel.HoursTimeWheelConfig
import parent.vigilo.no.parentapplication.widgets.wheel.MinutesTimeWheelConfig
import parent.vigilo.no.parentapplication.widgets.wheel.TimePickerWheel

/**
 * Required multi-line text field with a red-asterisk label. It keeps its own TextFieldValue so the
 * cursor and selection survive recomposition, and puts the cursor at the end whenever the text is
 * seeded or replaced from outside. An edit that would exceed maxLength is rejected whole rather
 * than truncated: with maxLength 5 and "abcde" in the field, typing "f" leaves "abcde" and
 * onTextChanged is not called. Each accepted edit, and each time the field gains focus, asks the
 * enclosing scrollable to bring the field into view.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun CheckoutNoteTypeCommentInput(
    modifier: Modifier,
    label: String,
    text: String,
    maxLines: Int = 10,
    placeholder: String? = null,
    maxLength: Int = Int.MAX_VALUE,
    autoFocus: Boolean = false,
    onTextChanged: (text: String) -> Unit,
) {
    // Remembered without a key, so only the first text seeds the value; later changes from the
    // caller arrive through the effect below.
    var input by remember {
        mutableStateOf(TextFieldValue(text, TextRange(text.length)))
    }

    // Keep the field in sync when the caller changes the text.
    LaunchedEffect(text) {
        // The comparison stops the effect from resetting the value, and moving the cursor, when
        // the caller only echoes back the text this field just reported.
        if (text != input.text) {
            // A replacement from outside puts the cursor at the end, e.g. "Hi" becomes
            // TextFieldValue("Hi", TextRange(2)).
            input = TextFieldValue(text, TextRange(text.length))
        }
    }

    // Both requesters are remembered so the same instances stay bound to the modifiers below
    // across recompositions.
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Scope tied to this composition, used to run the suspending bringIntoView calls from the
    // non-suspending callbacks.
    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(autoFocus) {
        if (autoFocus) {
            // The short pause gives the field time to be laid out and bound to focusRequester
            // before focus is requested on it.
            delay(100)
            focusRequester.requestFocus()
        }
    }

    Row(
        modifier = modifier.padding(vertical = 16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The asterisk is appended last, so the red span covers only the final character: for
        // label "Comment" the text is "Comment *" (length 9) and the style spans index 8 to 9.
        val title = buildAnnotatedString {
            append(label)
            append(" *")
            addStyle(SpanStyle(color = red), length - 1, length)
        }
        val fieldRequiredDescription = stringResource(R.string.field_required_content_description)
        // The visible label is hidden from accessibility because the text field's content
        // description already includes it, so screen readers would otherwise read it twice.
        Text(
            text = title,
            modifier = Modifier
                .alignByBaseline()
                .semantics { invisibleToUser() },
            style = MaterialTheme.typography.h2,
        )
        BasicTextField(
            value = input,
            onValueChange = { value ->
                if (value.text.length <= maxLength) {
                    input = value
                    onTextChanged(value.text)
                    // Scrolling after each edit keeps the growing field visible as lines are
                    // added.
                    coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .bringIntoViewRequester(bringIntoViewRequester)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // Focus alone, without typing, also scrolls the field into view, for
                        // example when the keyboard opens over it.
                        coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                    }
                }
                .semantics {
                    // title.text includes the " *" suffix, so the description reads the label, the
                    // asterisk and the required-field phrase together.
                    contentDescription = "${title.text} $fieldRequiredDescription"
                },
            textStyle = MaterialTheme.typography.body1,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
            ),
            singleLine = false,
            maxLines = maxLines,
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The placeholder shows only while the field is empty, and falls back to the
                    // message subject hint when no placeholder is passed.
                    if (input.text.isEmpty()) {
                        Text(
                            text = placeholder
                                ?: stringResource(id = R.string.create_message_subject_hint),
                            style = MaterialTheme.typography.body1.copy(color = placeholderColor),
                        )
                    }
                    // Drawn after the placeholder so the editable text sits on top of it in the
                    // Box.
                    innerTextField()
                }
            },
        )
    }
}

/**
 * Screen entry point that connects the view model to the UI. Every derived value is wrapped in
 * remember { derivedStateOf }, so a new model emitted by the LiveData recomputes only the
 * derivations, and only composables that read a changed State recompose. The back icon is the only
 * place onBackPressed is used, and the child selector and the deadline dialog call the view model
 * directly.
 */
@Composable
fun CheckoutNotesCreateScreen(
    viewModel: CheckoutNotesCreateViewModel,
    dateFormatter: DateFormatter,
    resourceProvider: ResourceProvider,
    onBackPressed: () -> Unit
) {
    // observeAsState yields null until the LiveData holds a value, which is why every derivation
    // below handles a null model.
    val uiState = viewModel.uiModelData.observeAsState()
    val selectedChild = remember { derivedStateOf { getSelectedChild(uiState) } }
    val selectedOrgUnit = remember { derivedStateOf { selectedOrgUnitFromUiState(uiState) } }
    val allOrgUnits = remember { derivedStateOf { getAllOrgUnits(uiState) } }
    // Falls back to 14:00 when there is no model or no time in it.
    val timeOrDefault = remember { derivedStateOf { getTimeOrDefault(uiState) } }
    val isRepeating = remember { derivedStateOf { isRepeating(uiState) } }
    val repeatingDays = remember { derivedStateOf { getRepeatingDays(uiState) } }
    val startDate = remember { derivedStateOf { defaultStartDate(uiState) } }
    // Reads isRepeating and startDate as states, so it recomputes when either changes: a
    // non-repeating note always ends on its start date.
    val endDate = remember { derivedStateOf { defaultEndDate(isRepeating, startDate, uiState) } }
    val noteTypeData = remember { derivedStateOf { defaultCheckoutNoteTypeData(uiState) } }
    val repeatFrequency = remember { derivedStateOf { defaultRepeatFrequency(uiState) } }
    val deadlineConfiguration = remember { derivedStateOf { findRegistrationDeadlineConfiguration(uiState) } }
    // True as soon as there is at least one org unit; it is passed on as the
    // isCheckoutNoteCreationAllowed argument of populateLazyColumn.
    val hasOrgUnits = remember { derivedStateOf { hasOrgUnits(allOrgUnits) } }
    val dateValidationError = remember { derivedStateOf { getDateValidationError(uiState) } }
    // False until a model says otherwise.
    val isFirstAvailableDate = remember { derivedStateOf { isFirstAvailableDate(uiState) } }

    Column(modifier = Modifier.fillMaxSize()) {
        // The back icon is sized 56dp before padding 16dp is applied, so the whole 56dp square is
        // clickable while the drawable is drawn in the inner 24dp.
        VigiloTopAppBar(
            modifier = Modifier.wrapContentHeight(),
            navigationIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_button_back),
                    contentDescription = stringResource(R.string.content_description_back),
                    tint = Color.White,
                    modifier = Modifier
                        .size(56.dp)
                        .clickable(onClick = onBackPressed)
                        .padding(16.dp),
                )
            },
            title = ComposableSingletonsCheckoutNotesCreateScreenKt.lambda_1,
            backgroundColor = MaterialTheme.colors.primary
        )

        // Null when there is no deadline configuration or it has no earliest date; in that case no
        // dialog is shown even if a validation error exists.
        val earliestAllowedDate = deadlineConfiguration.value?.earliestAllowedDate

        if (earliestAllowedDate != null) {
            val isDateValidationErrorNotNull = dateValidationError.value != null
            // The dialog stays in composition for as long as the model carries a date validation
            // error, and goes away only when a model without one arrives.
            if (isDateValidationErrorNotNull) {
                // Full width is turned off so the card inside controls its own width and padding;
                // the dismiss request is ignored, so back presses and outside taps do nothing.
                Dialog(
                    onDismissRequest = ::emptyAction,
                    properties = DialogProperties(
                        usePlatformDefaultWidth = false,
                    ),
                ) {
                    // The date is converted once so the shown text and the date sent to the view
                    // model are the same day.
                    val date = earliestAllowedDate.toLocalDate()
                    DeadlineExpiredDialog(
                        "${dateFormatter.formatCheckoutNoteDate(date)}",
                        { viewModel.updateDate(date, DateSelectionType.Start, isRepeating.value, isFirstAvailableDate = true) }
                    )
                }
            }
        }

        // Read directly rather than derived; a null model gives the child selector an empty list.
        val model = getUiModel(uiState)

        HorizontalChildSelectorView(
            childList = model?.childrenData.orEmpty(),
            resourceProvider = resourceProvider,
            onAvatarClick = viewModel::selectChild
        )

        // weight(1f) gives the list the height left under the bar and the child selector, and
        // imePadding keeps its content above the keyboard so the comment field can be scrolled
        // into view.
        LazyColumn(
            modifier = Modifier.weight(1f).imePadding(),
        ) {
            // States are passed instead of values so the list items read them in their own scope
            // and recompose without recomposing this screen.
            populateLazyColumn(
                hasOrgUnits,
                dateFormatter,
                selectedOrgUnit,
                allOrgUnits,
                viewModel,
                selectedChild,
                noteTypeData,
                timeOrDefault,
                isRepeating,
                startDate,
                endDate,
                deadlineConfiguration,
                isFirstAvailableDate,
                repeatingDays,
                resourceProvider,
                repeatFrequency
            )
        }
    }
}

/**
 * The deadline dialog can't be dismissed: back and outside taps do nothing.
 */
private fun emptyAction() = Unit

/**
 * False while there is no model.
 */
private fun isFirstAvailableDate(uiState: State<CheckoutNotesCreateUiModel?>): Boolean =
    getUiModel(uiState)?.isFirstAvailableDate ?: false

/**
 * Replaces all semantics of the element and its children with a single button node; a null label
 * gives an empty description, and isSelected is evaluated when the semantics block runs.
 */
private fun Modifier.clearAndSetSemantics(
    label: String?,
    isSelected: () -> Boolean,
) = clearAndSetSemantics {
    role = Role.Button
    selected = isSelected()
    contentDescription = label ?: ""
}

/**
 * Preview with today's date as plain ISO text rather than formatted text.
 */
@Preview
@Composable
fun DeadlineDialog_preview() {
    DeadlineExpiredDialog("${LocalDate.now()}") { }
}

/**
 * Card content of the deadline dialog; it has no dismiss logic of its own, so the hosting Dialog
 * decides when it closes. firstAvailableDate is already formatted and is inserted into the
 * template string as is.
 */
@Composable
fun DeadlineExpiredDialog(
    firstAvailableDate: String,
    onPositiveClicked: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        shape = RoundedCornerShape(16.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.checkout_note_create_deadline_expired_dialog_title),
                    style = MaterialTheme.typography.h6,
                )
                Text(
                    text = stringResource(id = R.string.checkout_note_create_deadline_expired_dialog_text),
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = stringResource(
                        id = R.string.checkout_note_create_deadline_expired_dialog_first_selectable_date_template,
                        firstAvailableDate,
                    ),
                    modifier = Modifier.padding(bottom = 16.dp),
                )
            }
            // RoundedCornerShape(100) is a percentage, so the button's ends are fully round.
            Button(
                onClick = onPositiveClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(100),
            ) {
                Text(text = stringResource(id = R.string.checkout_note_reminder_generic_dialog_confirmation_button))
            }
        }
    }
}

/**
 * Adds three items to the list: the note form, a divider and a fixed trailing item.
 * isCheckoutNoteCreationAllowed receives the hasOrgUnits state from the screen.
 */
internal fun LazyListScope.populateLazyColumn(
    isCheckoutNoteCreationAllowed: State<Boolean>,
    dateFormatter: DateFormatter,
    selectedOrgUnit: State<OrgUnit?>,
    allOrgUnits: State<List<OrgUnit>>,
    viewModel: CheckoutNotesCreateViewModel,
    selectedChild: State<Child?>,
    checkoutNoteTypeData: State<CheckoutNoteTypeData>,
    selectedTime: State<LocalTime>,
    isRepeating: State<Boolean>,
    startDate: State<LocalDate>,
    endDate: State<LocalDate>,
    currentConfiguration: State<CheckoutNoteRegistrationDeadlineConfiguration?>,
    isFirstAvailableState: State<Boolean>,
    repeatedDays: State<Set<DayOfWeek>>,
    resourceProvider: ResourceProvider,
    repeatFrequency: State<CheckoutNoteRepeatFrequency>,
) {
    item {
        // The value returned for all sixteen states is invoked with this item scope to emit the
        // form.
        CheckoutNotesItem(
            isCheckoutNoteCreationAllowed, dateFormatter, selectedOrgUnit, allOrgUnits, viewModel, selectedChild,
            checkoutNoteTypeData, selectedTime, isRepeating, startDate, endDate, currentConfiguration,
            isFirstAvailableState, repeatedDays, resourceProvider, repeatFrequency,
        )(this)
    }
    item {
        // The divider uses onSurface at 12% alpha so it stays faint on both light and dark
        // surfaces.
        Divider(
            modifier = Modifier.padding(vertical = 16.dp),
            thickness = 1.dp,
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
        )
    }
    item(content = ComposableSingletonsCheckoutNotesCreateScreenKt.lambda_2)
}

/**
 * Plain readers and writers of MutableState; a write makes every composable that reads the state
 * recompose.
 */
private fun getRepeatFrequency(state: MutableState<CheckoutNoteRepeatFrequency>) = state.value

private fun getSelectorWidth(state: MutableState<Int>) = state.value

private fun setRepeatFrequency(state: MutableState<CheckoutNoteRepeatFrequency>, value: CheckoutNoteRepeatFrequency) {
    state.value = value
}

private fun setSelectorHeight(state: MutableState<Int>, value: Int) {
    state.value = value
}

private fun setSelectorWidth(state: MutableState<Int>, value: Int) {
    state.value = value
}

/**
 * Reads the org unit state; null means no unit is selected.
 */
internal fun getSelectedOrgUnit(state: State<OrgUnit?>) = state.value

/**
 * Null while there is no model.
 */
private fun selectedOrgUnitFromUiState(uiState: State<CheckoutNotesCreateUiModel?>): OrgUnit? {
    return uiState.value?.selectedOrgUnit
}

/**
 * The local state is written first so the shown frequency changes in the same frame, then the
 * choice is reported to the caller.
 */
private fun onRepeatFrequencySelected(onRepeatFrequencyChanged: (CheckoutNoteRepeatFrequency) -> Unit, repeatFrequency: MutableState<CheckoutNoteRepeatFrequency>, newFrequency: CheckoutNoteRepeatFrequency) {
    setRepeatFrequency(repeatFrequency, newFrequency)
    onRepeatFrequencyChanged.invoke(newFrequency)
}

/**
 * Stores the measured size in pixels, both width and height.
 */
private fun onSelectorMeasured(
    selectorWidth: MutableState<Int>,
    selectorHeight: MutableState<Int>,
    coordinates: LayoutCoordinates
) {
    setSelectorWidth(selectorWidth, coordinates.size.width)
    setSelectorHeight(selectorHeight, coordinates.size.height)
}

private fun getBooleanState(state: MutableState<Boolean>) = state.value

private fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// The type selector popup is only toggled when there is more than one type to choose from
private fun togglePopupIfMultipleTypes(types: MutableState<List<*>>, isPopupVisible: MutableState<Boolean>) {
    // With zero or one type nothing happens; with two or more the popup flips, e.g. hidden becomes
    // visible.
    val currentTypes = getItemList(types)
    if (currentTypes.size > 1) {
        setBooleanState(isPopupVisible, !getBooleanState(isPopupVisible))
    }
}

/**
 * Empty while there is no model, which makes hasOrgUnits false.
 */
private fun getAllOrgUnits(uiState: State<CheckoutNotesCreateUiModel?>): List<OrgUnit> {
    return uiState.value?.allOrgUnits ?: emptyList()
}

/**
 * Row-wide switch for repeating notes. The local checkedState changes at once on a tap so the
 * switch moves before the caller's new value arrives, and the effect resyncs it whenever checked
 * changes. A tap on the row and a tap on the switch both end with onRepeatingChanged getting the
 * new value.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun RepeatingSection(
    modifier: Modifier = Modifier.fillMaxWidth(),
    checked: Boolean,
    onRepeatingChanged: (Boolean) -> Unit,
) {
    var checkedState by remember { mutableStateOf(checked) }
    LaunchedEffect(checked) {
        checkedState = checked
    }
    val resourceProvider = localResourceProvider.current
    // A row tap flips the local value and reports it, the same path the switch's own callback
    // takes.
    val toggleRepeating = {
        val nextValue = !checkedState
        checkedState = nextValue
        onRepeatingChanged(nextValue)
    }
    Row(
        modifier = modifier
            .clickable(onClick = toggleRepeating)
            // The whole row is announced as a single switch.
            .clearAndSetSemantics {
                role = Role.Switch
                // The section title doubles as the content description of the whole row.
                val roleDescription = resourceProvider.getString(
                    R.string.checkout_note_create_repeating_section_title,
                )
                // checkedState is read inside the semantics block, so the announced on or off
                // state follows the local value.
                stateDescription = if (checkedState) {
                    resourceProvider.getString(R.string.accessibility_switch_state_on)
                } else {
                    resourceProvider.getString(R.string.accessibility_switch_state_off)
                }
                contentDescription = roleDescription
            }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Title
        Text(
            text = stringResource(R.string.checkout_note_create_repeating_section_title),
            modifier = Modifier.semantics(mergeDescendants = false) {
                invisibleToUser()
            },
            style = MaterialTheme.typography.subtitle1,
        )
        // Repeating selection switch
        Switch(
            checked = checkedState,
            onCheckedChange = onRepeatingCheckedChange@{ isChecked ->
                checkedState = isChecked
                // The Switch handles its own taps, so a tap on the switch does not go through the
                // row's clickable.
                onRepeatingChanged(isChecked)
            },
            modifier = Modifier.semantics(mergeDescendants = false) {
                disabled()
            },
        )
    }
}

/**
 * Places the submit button at the end of a full-width row; it does nothing while enabled is false.
 */
@Composable
internal fun SubmitButtonRow(
    enabled: Boolean,
    onSubmitClicked: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // The weighted spacer takes the free width and pushes the button to the end.
        Spacer(Modifier.weight(1f))
        Button(
            onClick = onSubmitClicked,
            enabled = enabled,
            shape = RoundedCornerShape(100),
            content = {
                Text(
                    text = stringResource(id = R.string.checkout_note_create_submit),
                    color = Color.White,
                )
            },
        )
    }
}

/**
 * Time row that expands into a picker. It is collapsed by default; a tap on the section while
 * collapsed reports the current time and expands it. Expanded, it shows a wheel or, after a tap on
 * the wheel, two typed fields for hours and minutes. isExpanded and isDirectInput are local and
 * remembered, so they reset when the section leaves composition.
 */
@Composable
fun CheckoutNoteTimeSection(
    modifier: Modifier = Modifier,
    time: LocalTime,
    hoursConfig: HoursTimeWheelConfig,
    minutesConfig: MinutesTimeWheelConfig,
    onTimeChangeRequested: (LocalTime) -> Unit,
) {
    var isExpanded by remember { mutableStateOf(false) }
    var isDirectInput by remember { mutableStateOf(false) }
    // Built on every recomposition from the current time and its text, e.g. 14:05 with text
    // "14:05".
    val timeInfo = TimeInfo(time, time.toString())
    val dateFormatter = localDateFormatter.current

    Column(
        modifier = modifier
            .clickable {
                // The guard keeps taps inside the expanded picker from reporting the time again.
                if (!isExpanded) {
                    onTimeChangeRequested(time)
                    isExpanded = true
                }
            }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(R.string.checkout_note_create_time_section_title),
            style = MaterialTheme.typography.subtitle1,
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_clock),
                contentDescription = stringResource(R.string.checkout_note_create_clock_icon_content_description),
                tint = MaterialTheme.colors.onSurface,
            )

            // The visible text is LocalTime's own format, e.g. "09:30", while screen readers get
            // the text from formatTimeForTalkBack.
            Text(
                text = time.toString(),
                modifier = Modifier.semantics {
                    contentDescription = dateFormatter.formatTimeForTalkBack(time)
                },
                style = MaterialTheme.typography.body2,
            )
        }

        // One requester for the hours field and one for the minutes field
        val (hoursFocusRequester, minutesFocusRequester) = remember { FocusRequester.createRefs() }

        AnimatedVisibility(visible = isExpanded) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // isDirectInput is only flipped by a tap on the wheel, so once typed input is
                // shown it stays for as long as this section remains in composition.
                if (isDirectInput) {
                    Row {
                        // Keyed on Unit, so it runs each time the typed input enters composition
                        // and focuses the hours field first.
                        LaunchedEffect(Unit) {
                            hoursFocusRequester.requestFocus()
                        }

                        DirectTimeInput(
                            Modifier
                                .width(50.dp)
                                .focusRequester(hoursFocusRequester),
                            timeInfo,
                            true,
                            {
                                // After the hours value is reported, focus moves on to the minutes
                                // field.
                                onTimeChangeRequested(it)
                                minutesFocusRequester.requestFocus()
                            },
                        )
                        Text(text = ":")
                        DirectTimeInput(
                            Modifier
                                .width(50.dp)
                                .focusRequester(minutesFocusRequester),
                            timeInfo,
                            false,
                            {
                                // Each minutes value is reported as it arrives.
                                onTimeChangeRequested(it)
                            },
                            {
                                // The minutes field's extra callback collapses the section.
                                isExpanded = false
                            },
                        )
                    }
                } else {
                    // Each value from the wheel is reported straight away, and a tap on the wheel
                    // switches to typed input.
                    TimePickerWheel(
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                isDirectInput = !isDirectInput
                            },
                        time = time,
                        hours = hoursConfig,
                        minutes = minutesConfig,
                    ) {
                        onTimeChangeRequested(it)
                    }
                }

                // Closing only collapses the picker; values were already reported as they changed.
                IconButton(
                    onClick = {
                        isExpanded = false
                    },
                ) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Gives the receiving node the start-date description read from this context's resources.
 */
private fun Context.applyStartDateContentDescription(semantics: SemanticsPropertyReceiver) {
    semantics.contentDescription = getString(R.string.start_date_content_description)
}

/**
 * Start becomes None and any other type, None or End, becomes Start; e.g. End switches straight to
 * Start.
 */
private fun toggleDateSelectionType(
    type: DateSelectionType,
    onDateSelectionStateChanged: (DateSelectionType) -> Unit,
) {
    onDateSelectionStateChanged(
        if (type == DateSelectionType.Start) {
            DateSelectionType.None
        } else {
            DateSelectionType.Start
        },
    )
}

/**
 * Hides the node from accessibility services.
 */
private fun applySemanticsFlag(semantics: SemanticsPropertyReceiver) {
    semantics.hideFromAccessibility()
}

/**
 * Same mapping as toggleDateSelectionType: Start gives None, None or End gives Start.
 */
private fun setDateSelectionType(
    type: DateSelectionType,
    onDateSelectionStateChanged: (DateSelectionType) -> Unit,
) {
    if (type == DateSelectionType.Start) {
        onDateSelectionStateChanged(DateSelectionType.None)
    } else {
        onDateSelectionStateChanged(DateSelectionType.Start)
    }
}

// Switches the end date selection on, or off when it is already active.
private fun onEndDateToggled(
    dateSelectionType: DateSelectionType,
    onDateSelectionStateChanged: (DateSelectionType) -> Unit,
) = when (dateSelectionType) {
    // Only End switches off; None and Start both switch to End.
    DateSelectionType.End -> onDateSelectionStateChanged(DateSelectionType.None)
    else -> onDateSelectionStateChanged(DateSelectionType.End)
}

/**
 * Gives the node the end-date description from the passed context.
 */
private fun SemanticsPropertyReceiver.setEndDateContentDescription(context: Context) {
    contentDescription = context.getString(R.string.end_date_content_description)
}


/**
 * Single-date view used when the range view is not shown: a title, a calendar icon and one button
 * that opens or closes the start date picker. The button shows the formatted date and, when
 * isFirstAvailableDate is true, a second line saying the first available date was chosen.
 */
@Composable
private fun SelectDateView(
    modifier: Modifier = Modifier,
    date: String,
    type: DateSelectionType = DateSelectionType.None,
    isFirstAvailableDate: Boolean,
    onDateSelectionStateChanged: (DateSelectionType) -> Unit,
) {
    val context = LocalContext.current
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // The title is hidden from accessibility because the button carries its own description.
        Text(
            modifier = Modifier.semantics {
                hideFromAccessibility()
            },
            text = stringResource(R.string.checkout_note_create_select_date_title),
            color = Color.Black,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h6,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_calendar),
                contentDescription = stringResource(R.string.start_date_content_description),
                modifier = Modifier.semantics {
                    hideFromAccessibility()
                },
                tint = MaterialTheme.colors.onBackground,
            )
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A tap toggles between picking the start date and no picking.
                TextButton(
                    onClick = {
                        onDateSelectionStateChanged(
                            if (type == DateSelectionType.Start) DateSelectionType.None else DateSelectionType.Start
                        )
                    },
                    // The border is shown while any date selection is active.
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .animatableBorder(
                            selected = type != DateSelectionType.None,
                            shape = RoundedCornerShape(50),
                        )
                        .semantics {
                            contentDescription =
                                context.getString(R.string.checkout_note_create_select_date_content_description)
                        },
                ) {
                    Column(
                        modifier = Modifier.applyIf(isFirstAvailableDate) {
                            padding(vertical = 4.dp)
                        },
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = date,
                            color = MaterialTheme.colors.onBackground,
                            fontWeight = FontWeight.Bold,
                        )
                        if (isFirstAvailableDate) {
                            Text(
                                text = stringResource(R.string.checkout_note_create_first_available_date_selected_text),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Range view with a start button, a calendar icon and an end button. Each button is outlined only
 * while its own type is being picked, and the icon acts as a second start toggle. The
 * first-available note and the tinted box appear only when showFirstAvailableText is true.
 */
@Composable
private fun DateRangeView(
    modifier: Modifier = Modifier,
    startDateText: String,
    endDateText: String,
    type: DateSelectionType = DateSelectionType.None,
    showFirstAvailableText: Boolean,
    onDateSelectionStateChanged: (DateSelectionType) -> Unit
) {
    val context = LocalContext.current
    Column(
        modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .semantics(mergeDescendants = true) {}
    ) {
        Text(
            text = stringResource(id = R.string.checkout_note_create_date_range_title),
            fontWeight = FontWeight.Bold,
            color = lightColors.secondary,
            style = MaterialTheme.typography.subtitle2
        )
        // With the note shown, the row gets a 10% error-color background, a 0.5dp border at 25% of
        // the same color and 16dp padding.
        Column(
            modifier = Modifier.applyIf(showFirstAvailableText) {
                this.background(
                    color = lightColors.error.copy(alpha = 0.1f),
                    shape = RoundedCornerShape(10.dp)
                )
                    .border(
                        width = 0.5.dp,
                        shape = RoundedCornerShape(10.dp),
                        color = lightColors.error.copy(0.25f)
                    )
                    .padding(16.dp)
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Absolute.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    TextButton(
                        modifier = Modifier
                            .clip(RoundedCornerShape(50))
                            .animatableBorder(
                                selected = type == DateSelectionType.Start,
                                shape = RoundedCornerShape(50)
                            )
                            .semantics {
                                context.applyStartDateContentDescription(this)
                            },
                        onClick = {
                            toggleDateSelectionType(type, onDateSelectionStateChanged)
                        },
                        content = {
                            Text(
                                text = startDateText,
                                style = MaterialTheme.typography.body1
                            )
                        }
                    )
                }
                // The icon is hidden from accessibility and toggles the start picker like the
                // start button does.
                Icon(
                    painter = painterResource(id = R.drawable.ic_calendar),
                    tint = MaterialTheme.colors.onBackground,
                    contentDescription = "",
                    modifier = Modifier
                        .semantics {
                            applySemanticsFlag(this)
                        }
                        .clickable {
                            setDateSelectionType(type, onDateSelectionStateChanged)
                        }
                        .padding(8.dp)
                )
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    TextButton(
                        modifier = Modifier
                            .clip(RoundedCornerShape(50))
                            .animatableBorder(
                                selected = type == DateSelectionType.End,
                                shape = RoundedCornerShape(50)
                            )
                            .semantics {
                                setEndDateContentDescription(context)
                            },
                        content = {
                            Text(
                                text = endDateText,
                                modifier = Modifier,
                                style = MaterialTheme.typography.body1
                            )
                        },
                        onClick = {
                            onEndDateToggled(type, onDateSelectionStateChanged)
                        },
                    )
                }
            }
            // Explains why the start date was moved to the first available date.
            if (showFirstAvailableText)
                Text(text = stringResource(id = R.string.checkout_note_create_first_available_date_selected_text))
        }


    }
}

/**
 * Chooses between the range view (isVisible true) and the single-date view, and shows a
 * DateSelector under it while a type is being picked. dateSelectionState is shared by both views
 * and the selector, so switching views keeps the active picking. The picked date, its type and
 * isVisible are reported through onDateChanged.
 */
@Composable
internal fun DatesSection(
    modifier: Modifier = Modifier,
    startDate: LocalDate,
    endDate: LocalDate,
    formatter: DateFormatter,
    isVisible: Boolean,
    deadlineConfiguration: CheckoutNoteRegistrationDeadlineConfiguration?,
    isEnabled: Boolean,
    onDateChanged: (LocalDate, DateSelectionType, Boolean) -> Unit,
) {
    // Local only; it starts at None, so the picker is closed when the section enters composition.
    var dateSelectionState by remember { mutableStateOf(DateSelectionType.None) }
    // Mirrors isVisible through the effect so AnimatedContent animates between the two views when
    // the caller's flag changes.
    var isVisibleState by remember { mutableStateOf(isVisible) }
    LaunchedEffect(isVisible) {
        isVisibleState = isVisible
    }

    Column(modifier = Modifier) {
        AnimatedContent(
            targetState = isVisibleState,
        ) { targetState ->
            when (targetState) {
                true -> {
                    DateRangeView(
                        modifier = modifier,
                        startDateText = formatter.formatCheckoutNoteDate(startDate),
                        endDateText = formatter.formatCheckoutNoteDate(endDate),
                        type = dateSelectionState,
                        showFirstAvailableText = isEnabled,
                        onDateSelectionStateChanged = { dateSelectionState = it },
                    )
                }
                else -> {
                    SelectDateView(
                        modifier = modifier,
                        date = formatter.formatCheckoutNoteDate(startDate),
                        type = dateSelectionState,
                        isFirstAvailableDate = isEnabled,
                        onDateSelectionStateChanged = {
                            dateSelectionState = it
                        },
                    )
                }
            }
        }
    }
    val coroutineScope = rememberCoroutineScope()
    AnimatedVisibility(dateSelectionState != DateSelectionType.None) {
        // The earliest allowed date of the deadline configuration, or null when there is none, is
        // passed to the selector as date.
        DateSelector(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            startDate = startDate,
            endDate = endDate,
            dateSelectionType = dateSelectionState,
            date = deadlineConfiguration?.earliestAllowedDate?.toLocalDate(),
            onDateSelected = { date, selectionType ->
                onDateChanged(date, selectionType, isVisible)
                when (selectionType) {
                    // In the range view, picking a start moves straight to picking the end, e.g.
                    // None to Start to End to None over two taps; in the single view, picking a
                    // start closes the picker.
                    DateSelectionType.Start -> {
                        when (isVisible) {
                            true -> dateSelectionState = DateSelectionType.End
                            else -> coroutineScope.launch {
                                dateSelectionState = DateSelectionType.None
                            }
                        }
                    }
                    DateSelectionType.End -> coroutineScope.launch {
                        dateSelectionState = DateSelectionType.None
                    }
                    // A pick reported with type None changes nothing.
                    DateSelectionType.None -> {

                    }
                }
            },
        )
    }
}

/**
 * Pass-through to DatesVisualizer; the parameters are only renamed.
 */
@Composable
internal fun RepeatDaysSection(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    repeatedDays: Set<DayOfWeek>,
    repeatFrequency: CheckoutNoteRepeatFrequency,
    startDate: LocalDate,
    endDate: LocalDate,
    contentDescription: String,
) {
    DatesVisualizer(
        modifier = modifier,
        enabled = isEnabled,
        startDate = startDate,
        endDate = endDate,
        repeatFrequency = repeatFrequency,
        contentDescription = contentDescription,
        repeatedDays = repeatedDays,
    )
}

/**
 * Calendar cell drawn as a circle. A selected day gets an animated border and a 50% accepted-color
 * fill and is read as day and full month name, e.g. "5 March" in an English locale; unselected
 * days are hidden from screen readers.
 */
@Composable
private fun VisualizerDay(
    day: CalendarDay,
    isSelected: Boolean,
) {
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .animatableBorder(
                selected = isSelected,
                borderColor = inactiveBorderColor,
                shape = CircleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .applyIf(isSelected) { background(cbAccepted.copy(alpha = 0.5f)) }
        )
        val context = LocalContext.current
        // The locale is taken from the context once per cell and remembered.
        val locale = remember { context.locale() }
        val dayOfMonth = day.date.dayOfMonth.toString()
        Text(
            text = dayOfMonth,
            modifier = Modifier
                .semantics {
                    when (isSelected) {
                        true -> {
                            contentDescription =
                                "${day.date.dayOfMonth} ${day.date.month.getDisplayName(java.time.format.TextStyle.FULL, locale)}"
                        }
                        false -> {
                            invisibleToUser()
                        }
                    }
                },
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
        )
    }
}

/**
 * Read-only calendar that shows which days a note applies to. It covers six months, the current
 * month plus five, and swiping is off, so months change only through the controls. A day is
 * highlighted when it lies in the start-to-end range, passes the weekday test and falls in a
 * frequency week. The whole column is one accessibility node with the given description.
 */
@Composable
private fun DatesVisualizer(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    startDate: LocalDate,
    endDate: LocalDate,
    repeatFrequency: CheckoutNoteRepeatFrequency,
    contentDescription: String,
    repeatedDays: Set<DayOfWeek>,
) {
    val firstDayOfWeek = remember {
        // Weeks in the grid always start on Monday, while the two-week parity check below uses the
        // default locale's first day of week.
        DayOfWeek.MONDAY
    }
    val currentYearMonth = remember {
        // Taken once at first composition, so the range of months stays fixed while the calendar
        // is shown.
        YearMonth.now()
    }
    val endMonth = remember {
        // The last month is five after the current one, six months in all.
        currentYearMonth.plusMonths(5)
    }
    var selectedMonth by remember {
        // Starts on the start date's month even when that month lies outside the calendar range.
        mutableStateOf(YearMonth.from(startDate))
    }

    // Any change of either date moves the calendar back to the start date's month; between changes
    // the controls can move it.
    LaunchedEffect(key1 = startDate, key2 = endDate) {
        selectedMonth = YearMonth.from(startDate)
    }

    val weekNumber =
        startDate.get(WeekFields.of(Locale.getDefault()).weekOfYear())

    Column(
        modifier = modifier.clearAndSetSemantics {
            this.contentDescription = contentDescription
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CalendarControls(
            Modifier.fillMaxWidth(),
            selectedMonth,
            currentYearMonth,
            endMonth
        ) { newDate ->
            selectedMonth = newDate
        }

        // firstVisibleMonth only sets the opening position; later month changes are applied by
        // scrollToMonth below.
        val calendarState = rememberCalendarState(
            startMonth = currentYearMonth,
            endMonth = endMonth,
            firstVisibleMonth = selectedMonth,
            firstDayOfWeek = firstDayOfWeek,
            outDateStyle = OutDateStyle.EndOfRow
        )

        // Keep the calendar on the month chosen in the controls
        LaunchedEffect(key1 = selectedMonth) {
            calendarState.scrollToMonth(selectedMonth)
        }

        HorizontalCalendar(
            state = calendarState,
            // Swiping is off, so no fling; calendar 2.5.0 builds its paged fling on Compose 1.6 classes
            calendarScrollPaged = false,
            userScrollEnabled = false,
            dayContent = { calendarDay ->
                val date = calendarDay.date
                val isInRange = date >= startDate && date <= endDate
                // When enabled, only the chosen weekdays are highlighted
                val isRepeatedDay = repeatedDays.contains(date.dayOfWeek) || !enabled
                val isInFrequency = when (repeatFrequency) {
                    // Weekly notes pass every week.
                    CheckoutNoteRepeatFrequency.EVERY_WEEK -> true
                    // Two-weekly notes highlight weeks an even number of weeks away from the start
                    // date's week. For example, with the start in week 10, days in weeks 12 and 8
                    // are shown and days in week 11 are not. Both weeks start on the same
                    // default-locale first day of week, so they are counted the same way.
                    CheckoutNoteRepeatFrequency.EVERY_TWO_WEEKS -> {
                        val weekFields = WeekFields.of(Locale.getDefault())
                        // Both dates move to the first day of their week, so whole weeks are
                        // counted; days in earlier weeks give negative counts.
                        val week = ChronoUnit.WEEKS.between(
                            startDate.with(weekFields.dayOfWeek(), 1),
                            calendarDay.date.with(weekFields.dayOfWeek(), 1),
                        )
                        // In Kotlin -2 % 2 is 0 and -1 % 2 is -1, so even weeks before the start
                        // pass and odd ones fail, the same as after it.
                        week % 2 == 0L
                    }
                }

                VisualizerDay(calendarDay, isInRange && isRepeatedDay && isInFrequency)
            },
            monthHeader = {
                DaysOfWeekTitle(daysOfWeek(firstDayOfWeek))
            }
        )
    }
}

/**
 * Unlike the inline handler in CheckoutNoteTypeCommentInput, this cuts the text instead of
 * rejecting it: maxLength 5 and "abcdef" store and report "abcde". The copy keeps the value's
 * selection and composition and only replaces the text.
 */
private fun onCommentInputValueChanged(
    maxLength: Int,
    onTextChanged: (String) -> Unit,
    coroutineScope: CoroutineScope,
    input: MutableState<TextFieldValue>,
    bringIntoViewRequester: BringIntoViewRequester,
    value: TextFieldValue
) {
    // take returns the whole text when it is shorter than maxLength.
    val filterParsedInput = value.text.take(maxLength)
    input.value = value.copy(text = filterParsedInput)
    onTextChanged(filterParsedInput)
    // Scroll the input into view after each change
    coroutineScope.launch {
        bringIntoViewRequester.bringIntoView()
    }
}

/**
 * Builds a semantics block that reads the date as a zero-padded day and full month name in the
 * given locale, e.g. "05 March", and marks it selected or not.
 */
private fun setDaySemantics(
    day: CalendarDay,
    locale: Locale,
    isSelected: Boolean
): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = day.date.format(
        DateTimeFormatter.ofPattern(
            "dd MMMM",
            locale
        )
    )
    selected = isSelected
}

/**
 * Non-repeating while there is no model.
 */
private fun isRepeating(uiModel: State<CheckoutNotesCreateUiModel?>): Boolean {
    val uiModelValue = getUiModel(uiModel) ?: return false
    return uiModelValue.isRepeating
}

/**
 * Single place where the observed model is read; null until the LiveData has a value.
 */
private fun getUiModel(uiModel: State<CheckoutNotesCreateUiModel?>): CheckoutNotesCreateUiModel? {
    return uiModel.value
}

/**
 * 14:00 is the fallback time.
 */
private fun getTimeOrDefault(uiModel: State<CheckoutNotesCreateUiModel?>): LocalTime =
    getUiModel(uiModel)?.time ?: LocalTime.of(14, 0)

/**
 * No repeat days while there is no model.
 */
private fun getRepeatingDays(uiModel: State<CheckoutNotesCreateUiModel?>): Set<DayOfWeek> =
    getUiModel(uiModel)?.repeatingDays ?: emptySet()

/**
 * Null when there is no model or no children data.
 */
private fun getSelectedChild(uiModel: State<CheckoutNotesCreateUiModel?>): Child? =
    getUiModel(uiModel)?.childrenData?.selectedChild()

/**
 * Org unit row: a title, the unit's name, or a prompt when no unit is set, cut at three lines, and
 * an edit icon. The whole row is clickable whatever the number of units, but the edit icon appears
 * only when there is more than one.
 */
@Composable
internal fun OrgUnitSection(
    modifier: Modifier = Modifier,
    unit: OrgUnit?,
    orgUnits: List<OrgUnit>,
    onOrgUnitChangeRequested: () -> Unit,
) {
    Row(
        modifier = modifier
            .clickable { onOrgUnitChangeRequested() }
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = stringResource(R.string.create_message_org_unit_title),
                style = MaterialTheme.typography.body1
            )
            Text(
                text = unit?.name ?: stringResource(R.string.select_org_unit),
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.h5
                    .copy(fontWeight = FontWeight.Medium),
            )
        }
        if (orgUnits.count() > 1) {
            Icon(
                Icons.Default.Edit,
                contentDescription = stringResource(R.string.action_edit_content_description),
                modifier = Modifier.padding(horizontal = 16.dp),
                tint = MaterialTheme.colors.primary,
            )
        }
    }
}

/**
 * Pill that shows the current repeat frequency; a tap toggles a focusable popup that lists the
 * options. Choosing one reports it and closes the popup, and a dismiss request, such as a tap
 * outside, also closes it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun RepeatPeriodSelection(
    modifier: Modifier = Modifier,
    selectedRepeatFrequency: CheckoutNoteRepeatFrequency,
    options: List<CheckoutNoteRepeatFrequency>,
    onRepeatFrequencyChanged: (CheckoutNoteRepeatFrequency) -> Unit,
) {
    var isPopupVisible by remember { mutableStateOf(false) }

    Row(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The when is used as a value, so it must list every frequency; a new enum value needs
            // a branch here and in the popup list.
            val repeatPeriodTranslation = when (selectedRepeatFrequency) {
                CheckoutNoteRepeatFrequency.EVERY_WEEK -> {
                    stringResource(R.string.checkout_note_repeat_every_week_text)
                }
                CheckoutNoteRepeatFrequency.EVERY_TWO_WEEKS -> {
                    stringResource(R.string.checkout_note_repeat_every_2_weeks_text)
                }
            }
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .fillMaxWidth()
                    .clickable { isPopupVisible = !isPopupVisible }
                    .border(
                        1.dp,
                        MaterialTheme.colors.primary,
                        RoundedCornerShape(50)
                    )
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp,
                    ),
            ) {
                Text(
                    text = repeatPeriodTranslation,
                    style = MaterialTheme.typography.body1
                        .copy(
                            color = MaterialTheme.colors.primary,
                            fontWeight = FontWeight.Medium,
                        ),
                    modifier = Modifier.padding(8.dp)
                )
                Icon(
                    Icons.Default.KeyboardArrowDown,
                    modifier = Modifier.clearAndSetSemantics { invisibleToUser() },
                    contentDescription = "",
                    tint = MaterialTheme.colors.primary,
                )
            }
        }
        if (isPopupVisible) {
            val popUpProperties = PopupProperties(
                focusable = true,
            )
            // No alignment or offset is given, so the popup uses Popup's defaults relative to this
            // row.
            Popup(
                onDismissRequest = { isPopupVisible = false },
                properties = popUpProperties
            ) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                ) {
                    LazyColumn(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
                            .heightIn(max = 300.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // One row per option, in the order given by the caller.
                        items(options) {
                            val item = when (it) {
                                CheckoutNoteRepeatFrequency.EVERY_WEEK -> {
                                    stringResource(R.string.checkout_note_repeat_every_week_text)
                                }
                                CheckoutNoteRepeatFrequency.EVERY_TWO_WEEKS -> {
                                    stringResource(R.string.checkout_note_repeat_every_2_weeks_text)
                                }
                            }
                            Text(
                                text = item,
                                modifier = Modifier
                                    .padding(top = 6.dp, bottom = 6.dp)
                                    .clickable {
                                        // finally closes the popup even when the callback throws,
                                        // and the exception still propagates.
                                        try {
                                            onRepeatFrequencyChanged(it)
                                        } finally {
                                            isPopupVisible = false
                                        }
                                    },
                                style = TextStyle(
                                    textAlign = TextAlign.Center,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}

// Start date of the model, or today when there is none.
private fun defaultStartDate(uiState: State<CheckoutNotesCreateUiModel?>): LocalDate =
    uiState.value?.startDate ?: LocalDate.now()

// A single note ends on its start date; a repeating one on the model's end date, or today.
private fun defaultEndDate(
    isRepeating: State<Boolean>,
    startDate: State<LocalDate>,
    uiState: State<CheckoutNotesCreateUiModel?>,
): LocalDate =
    if (!isRepeating.value) {
        // Follows the start date, so a single note always covers one day.
        startDate.value
    } else {
        // Today when there is no model or no end date.
        uiState.value?.endDate ?: LocalDate.now()
    }

/**
 * Empty type data when there is no model.
 */
private fun defaultCheckoutNoteTypeData(uiState: State<CheckoutNotesCreateUiModel?>): CheckoutNoteTypeData =
    uiState.value?.checkoutNoteTypeData ?: CheckoutNoteTypeData.empty

/**
 * Weekly when there is no model.
 */
private fun defaultRepeatFrequency(uiState: State<CheckoutNotesCreateUiModel?>): CheckoutNoteRepeatFrequency =
    uiState.value?.repeatFrequency ?: CheckoutNoteRepeatFrequency.EVERY_WEEK

// Reason section of the checkout note create screen: the note type selector
// with its popup list of types, and the comment input.
@Composable
internal fun CheckoutNoteReasonSection(
    modifier: Modifier = Modifier,
    data: CheckoutNoteTypeData,
    onCheckoutNoteTypeSelected: (CheckoutNoteTypeData) -> Unit
) {

    // The three local copies are seeded from data once; the effect below overwrites all of them
    // whenever a data value that is not equal to the previous one arrives, so local edits last
    // until then.
    var selectedCheckoutNoteType by remember { mutableStateOf(data.selectedType) }
    var types by remember { mutableStateOf(data.types) }
    var text by remember { mutableStateOf(data.text.orEmpty()) }

    LaunchedEffect(data) {
        types = data.types
        selectedCheckoutNoteType = data.selectedType
        text = data.text.orEmpty()
    }

    var isPopupVisible by remember { mutableStateOf(false) }

    // The selector's measured size in pixels, used to size and place the popup below it.
    var selectorWidth by remember { mutableStateOf(0) }
    var selectorHeight by remember { mutableStateOf(0) }
    val density = LocalDensity.current


    Column(
        modifier = modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.checkout_note_type_selection_title),
            modifier = Modifier,
            style = MaterialTheme.typography.body1
        )
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        selectorWidth = coordinates.size.width
                        // Updated on every layout, so the popup follows the selector when its
                        // height changes, e.g. when a long type name wraps.
                        selectorHeight = coordinates.size.height
                    }
                    .clickable {
                        // The popup opens only when there are at least two types to pick from.
                        if (types.size > 1) {
                            isPopupVisible = !isPopupVisible
                        }
                    }
                    .border(1.dp, MaterialTheme.colors.primary, RoundedCornerShape(100))
                    .clip(RoundedCornerShape(100))
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,

                ) {
                Text(
                    text = selectedCheckoutNoteType?.name
                        ?: stringResource(R.string.checkout_note_create_select_checkout_note_type_text),
                    modifier = Modifier
                        .weight(1f)
                        .padding(8.dp),
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.primary,
                        fontWeight = FontWeight.Bold
                    )
                )

                // The arrow appears only when there is a choice to make.
                if (types.size > 1) {
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowDown,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(8.dp)
                            .clearAndSetSemantics { },
                        tint = MaterialTheme.colors.primary,
                    )
                }
            }

            // The size check is repeated so an open popup disappears if the types drop to one.
            if (isPopupVisible && types.size > 1) {

                Popup(
                    alignment = Alignment.TopStart,
                    offset = IntOffset(0, selectorHeight),
                    onDismissRequest = { isPopupVisible = false },
                    properties = PopupProperties(focusable = true)
                ) {
                    Card(
                        modifier = Modifier
                            .width(with(density) { selectorWidth.toDp() })

                            .padding(top = 4.dp),
                        shape = RoundedCornerShape(16.dp),
                        elevation = 8.dp
                    ) {
                        // Choosing a type reports it together with the current comment and closes the popup.
                        Column {
                            types.forEach { type ->
                                Text(
                                    text = type.name.orEmpty(),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            isPopupVisible = false
                                            // The popup closes first, then a copy of data with the
                                            // new type and the current local comment is reported.
                                            onCheckoutNoteTypeSelected(data.copy(selectedType = type, text = text))
                                        }
                                        .padding(16.dp)
                                )
                            }
                        }
                    }
                }

            }
        }
        // The error flag follows the caller's displayError when that changes, and is also set
        // locally on each edit.
        var shouldDisplayError by remember {
            mutableStateOf(false)
        }
        LaunchedEffect(key1 = data.displayError) {
            shouldDisplayError = data.displayError
        }

        // The comment field appears only for types that require text.
        AnimatedVisibility(
            visible = data.isTextRequired(),
            content = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // maxLength is left at its default, so the 200-character limit is applied by
                    // the handler below.
                    CheckoutNoteTypeCommentInput(
                        modifier = Modifier,
                        label = stringResource(R.string.checkout_note_create_provide_comment_title),
                        placeholder = stringResource(R.string.checkout_note_create_provide_comment_placeholder),
                        maxLines = 250,
                        text = text,
                        onTextChanged = {
                            text = it.take(200)
                            shouldDisplayError = text.isBlank()
                            onCheckoutNoteTypeSelected(data.copy(selectedType = selectedCheckoutNoteType, text = text))
                        }
                    )
                    // The error needs both the flag and a type that requires text.
                    AnimatedVisibility(visible = shouldDisplayError && data.isTextRequired(),
                        content = {
                            Text(
                                text = stringResource(R.string.checkout_note_create_comment_required_error),
                                color = MaterialTheme.colors.error,
                                style = MaterialTheme.typography.caption
                            )
                        }
                    )
                }
            }
        )


    }
}

/**
 * Null while there is no model or no configuration.
 */
private fun findRegistrationDeadlineConfiguration(uiState: State<CheckoutNotesCreateUiModel?>): CheckoutNoteRegistrationDeadlineConfiguration? {
    return uiState.value?.currentConfiguration
}

private fun getNoteType(state: MutableState<CheckoutNoteType>): CheckoutNoteType = state.value
private fun getDeadlineConfiguration(state: State<CheckoutNoteRegistrationDeadlineConfiguration>): CheckoutNoteRegistrationDeadlineConfiguration = state.value
private fun getSelectedDates(state: MutableState<Set<DayOfWeek>>): Set<DayOfWeek> = state.value
private fun setNoteType(state: MutableState<CheckoutNoteType>, type: CheckoutNoteType) { state.value = type }
/**
 * True when the list has at least one element.
 */
private fun hasOrgUnits(allOrgUnitsDelegate: State<List<*>>): Boolean = readListState(allOrgUnitsDelegate).isNotEmpty()
private fun setSelectedDates(state: MutableState<Set<DayOfWeek>>, set: Set<DayOfWeek>) { state.value = set }
private fun getItemList(state: MutableState<List<*>>): List<*> = state.value
private fun isEnabled(state: State<Boolean>): Boolean = state.value
/**
 * A null day is never in the set, so it reads as unselected.
 */
private fun isDaySelected(week: DayOfWeek?, selectedDatesState: MutableState<Set<DayOfWeek>>): Boolean = getSelectedDates(selectedDatesState).contains(week)
private fun setItemList(state: MutableState<List<*>>, list: List<*>) { state.value = list }
/**
 * Null when there is no model or no error.
 */
private fun getDateValidationError(uiState: State<CheckoutNotesCreateUiModel?>): CheckoutNotesCreateUiModel.ValidationErrors? = getUiModel(uiState)?.dateValidationError
private fun isSelected(state: State<Boolean>): Boolean = state.value
private fun getText(state: MutableState<String>): String = state.value
private fun getValidationErrors(state: State<CheckoutNotesCreateUiModel.ValidationErrors>): CheckoutNotesCreateUiModel.ValidationErrors = state.value
private fun getBorderColor(state: State<Color>): Color = state.value
private fun getTintColor(state: State<Color>): Color = state.value
private fun getAccentColor(state: State<Color>): Color = state.value
private fun readListState(state: State<List<*>>): List<*> = state.value

/**
 * Same node shape as the clearAndSetSemantics extension above, but the selected flag is read from
 * a State.
 */
private fun setSelectableSemantics(label: String?, isSelectedState: State<Boolean>, semantics: SemanticsPropertyReceiver) {
    semantics.role = Role.Button
    semantics.selected = isSelected(isSelectedState)
    semantics.contentDescription = label ?: ""
}

/**
 * A tap on a weekday adds it to the repeat days, or takes it out when it is in them already, and
 * reports the new set.
 */
private fun onDaySelected(
    week: DayOfWeek?,
    onRepeatedDaysChanged: (Set<DayOfWeek>) -> Unit,
    isSelectedState: State<Boolean>,
    selectedDatesState: MutableState<Set<DayOfWeek>>,
) {
    // A null day is ignored and nothing is reported.
    val day = week ?: return
    val days = getSelectedDates(selectedDatesState)
    // isSelectedState is derived from this same set, so a selected day is removed and an
    // unselected one added, e.g. {MONDAY} with a tap on Monday gives {}.
    setSelectedDates(selectedDatesState, if (isSelected(isSelectedState)) days - day else days + day)
    // The set is read back after the write, so the caller gets the new set.
    onRepeatedDaysChanged(getSelectedDates(selectedDatesState))
}

// Weekday selector (Monday to Friday) followed by the repeat frequency options.
@Composable
internal fun ScheduleSelector(
    modifier: Modifier = Modifier,
    selectedDays: Set<DayOfWeek>,
    frequency: CheckoutNoteRepeatFrequency = CheckoutNoteRepeatFrequency.EVERY_WEEK,
    onRepeatFrequencyChanged: (CheckoutNoteRepeatFrequency) -> Unit,
    onRepeatedDaysChanged: (Set<DayOfWeek>) -> Unit,
) {
    // DayOfWeek ordinals run from MONDAY 0 to FRIDAY 4, so the loop below over 0..4 yields Monday
    // to Friday and weekend days are never offered.
    val dayMap = remember {
        mapOf(
            DayOfWeek.MONDAY.ordinal to DayOfWeek.MONDAY,
            DayOfWeek.TUESDAY.ordinal to DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY.ordinal to DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY.ordinal to DayOfWeek.THURSDAY,
            DayOfWeek.FRIDAY.ordinal to DayOfWeek.FRIDAY,
        )
    }

    // Remembered once from selectedDays without a key, so later changes of selectedDays from the
    // caller do not reach this state.
    val selectedDatesState = remember { mutableStateOf(selectedDays) }

    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Absolute.Left
        ) {
            (DayOfWeek.MONDAY.ordinal..DayOfWeek.FRIDAY.ordinal).forEach { day ->
                val week = dayMap[day]
                // Remembered per loop position, which stays stable because the loop always covers
                // the same five days; it recomputes when the set in selectedDatesState changes.
                val isSelected = remember { derivedStateOf { isDaySelected(week, selectedDatesState) } }
                // Both colors animate between the selected and inactive values when a day is
                // toggled.
                val borderColorState = animateColorAsState(if (isSelected.value) MaterialTheme.colors.primary else inactiveBorderColor)
                val tintColorState = animateColorAsState(if (isSelected.value) MaterialTheme.colors.primary else inactiveBackgroundColor)

                // The click handler is rebuilt only when the day or the callback changes.
                val onClick = remember(week, onRepeatedDaysChanged) { { onDaySelected(week, onRepeatedDaysChanged, isSelected, selectedDatesState) } }

                // Localized day names; the else branch cannot be reached for Monday to Friday.
                val day = when (week) {
                    DayOfWeek.MONDAY -> stringResource(R.string.day_of_week_monday)
                    DayOfWeek.TUESDAY -> stringResource(R.string.day_of_week_tuesday)
                    DayOfWeek.WEDNESDAY -> stringResource(R.string.day_of_week_wednesday)
                    DayOfWeek.THURSDAY -> stringResource(R.string.day_of_week_thursday)
                    DayOfWeek.FRIDAY -> stringResource(R.string.day_of_week_friday)
                    else -> null
                }

                val itemModifier = Modifier
                    .size(50.dp)
                    .aspectRatio(1f) // to keep the ratio of height and width to 1:1
                    .clip(CircleShape)
                    .clickable(onClick = onClick)
                    .border(1.dp, getBorderColor(borderColorState), CircleShape)
                    .background(getTintColor(tintColorState), CircleShape)

                // Day of week
                Box(itemModifier) {
                    // Calculate a suitable color based on whether the circle is within the selection.
                    val selectionColor = animateColorAsState(if (isSelected.value) Color.White else inactiveBorderColor)

                    // Add the first letters of the days of the week on top of the circle
                    Text(
                        text = day?.take(2)?.uppercase() ?: "",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(8.dp)
                            .clearAndSetSemantics(
                                remember<SemanticsPropertyReceiver.() -> Unit>(day) {
                                    { setSelectableSemantics(day, isSelected, this) }
                                }
                            ),
                        color = getAccentColor(selectionColor),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // Remembered once from frequency, so a later change of the frequency parameter does not
        // change the shown choice.
        val repeatFrequencyState = remember { mutableStateOf(frequency) }

        // Repeat frequency options
        val onFrequencySelected = remember(onRepeatFrequencyChanged) { { selectedFrequency: CheckoutNoteRepeatFrequency ->
            onRepeatFrequencySelected(onRepeatFrequencyChanged, repeatFrequencyState, selectedFrequency) } }
        // The shown choice comes from the local state, which onFrequencySelected updates before
        // reporting.
        RepeatPeriodSelection(
            modifier = Modifier,
            selectedRepeatFrequency = getRepeatFrequency(repeatFrequencyState),
            options = listOf(CheckoutNoteRepeatFrequency.EVERY_WEEK, CheckoutNoteRepeatFrequency.EVERY_TWO_WEEKS),
            onRepeatFrequencyChanged = onFrequencySelected
        )
    }
}
