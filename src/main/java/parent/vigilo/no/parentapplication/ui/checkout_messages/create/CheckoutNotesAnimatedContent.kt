/*
 * Builds the checkout-note form shown inside the card, or, when the card is disabled, a centred
 * message built from a string template and the selected child's first name. Every section reads
 * its current value from a Compose State held in the constructor, so reading `.value` during
 * composition makes the form recompose when the view model changes that state. User actions are
 * never applied here; each callback forwards the new value to the view model. The repeating flag
 * controls both the date section's visibility and whether the schedule and summary blocks are
 * shown. Sections are stacked top to bottom: org unit, reason, time, repeating toggle, dates,
 * schedule, summary, then the submit row.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.ui.absences.create.details.StandardDivider
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteTypeData
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNotesCreateViewModel
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteRegistrationDeadlineConfiguration
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteRepeatFrequency
import parent.vigilo.no.parentapplication.widgets.wheel.MinutesTimeWheelConfig

/**
 * A composable function object whose constructor captures all the State holders and the view
 * model, so the same form can be rebuilt from one set of fields. It is invoked with the
 * AnimatedContentScope and the target enabled value supplied by CheckoutNotesCardContent.
 */
internal class CheckoutNotesAnimatedContent(
    private val formatter: DateFormatter,
    private val selectedOrgUnit: State<OrgUnit?>,
    private val allOrgUnits: State<List<OrgUnit>>,
    private val viewModel: CheckoutNotesCreateViewModel,
    private val selectedChild: State<Child?>,
    private val noteTypeData: State<CheckoutNoteTypeData>,
    private val timeValue: State<LocalTime>,
    private val repeating: State<Boolean>,
    private val startDate: State<LocalDate>,
    private val endDate: State<LocalDate>,
    private val deadlineConfiguration: State<CheckoutNoteRegistrationDeadlineConfiguration?>,
    private val flagState: State<Boolean>,
    private val repeatingDays: State<Set<DayOfWeek>>,
    private val resourceProvider: ResourceProvider,
    private val repeatFrequency: State<CheckoutNoteRepeatFrequency>,
) : @Composable (AnimatedContentScope, Boolean) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, isEnabled: Boolean) {
        // isEnabled is the AnimatedContent target value, not a direct read of a State, so during a
        // transition both branches can be composed at once, each with its own flag.
        if (isEnabled) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The change request is forwarded only when a child is selected and at least one
                // org unit exists. The non-empty check keeps `first()` from throwing. When nothing
                // is selected yet, the first unit in the list is passed as the current selection.
                OrgUnitSection(
                    unit = selectedOrgUnit.value,
                    orgUnits = allOrgUnits.value,
                    onOrgUnitChangeRequested = {
                        val child = selectedChild.value
                        if (child != null && allOrgUnits.value.isNotEmpty()) {
                            viewModel.onSelectOrgUnitPressed(
                                selectedOrgUnit = selectedOrgUnit.value ?: allOrgUnits.value.first(),
                                orgUnits = allOrgUnits.value,
                                selectedChild = child
                            )
                        }
                    }
                )
                StandardDivider()
                CheckoutNoteReasonSection(
                    modifier = Modifier.fillMaxWidth(),
                    data = noteTypeData.value,
                    onCheckoutNoteTypeSelected = { newData ->
                        viewModel.setCheckoutNoteType(newData)
                    }
                )
                StandardDivider()

                // Both configs are remembered, so the same instances survive recomposition and are
                // passed both to the time wheel and to `setTime`.
                val hoursConfig = remember { CheckoutNotesCreateViewModel.DEFAULT_HOURS_CONFIG }
                val minutesConfig = remember {
                    MinutesTimeWheelConfig(15)
                }
                CheckoutNoteTimeSection(
                    modifier = Modifier.fillMaxWidth(),
                    time = timeValue.value,
                    hoursConfig = hoursConfig,
                    minutesConfig = minutesConfig,
                    onTimeChangeRequested = { newTime ->
                        viewModel.setTime(
                            time = newTime,
                            hoursConfig = hoursConfig,
                            minutesConfig = minutesConfig,
                        )
                    }
                )
                StandardDivider()
                RepeatingSection(
                    modifier = Modifier.fillMaxWidth(),
                    checked = repeating.value,
                    onRepeatingChanged = {
                        viewModel.onRepeatingChanged(
                            newValue = it,
                        )
                    }
                )
                StandardDivider()
                // The section's visibility follows the repeating flag and its enabled state
                // follows flagState. Its callback reports the picked date, which date it is, and
                // whether a range is being selected, and all three go to the view model unchanged.
                DatesSection(
                    modifier = Modifier.fillMaxWidth(),
                    startDate = startDate.value,
                    endDate = endDate.value,
                    formatter = formatter,
                    isVisible = repeating.value,
                    deadlineConfiguration = deadlineConfiguration.value,
                    isEnabled = flagState.value,
                    onDateChanged = { date, type, isRangeSelection ->
                        viewModel.updateDate(
                            date = date,
                            selectionType = type,
                            isRangeSelection = isRangeSelection,
                        )
                    }
                )
                StandardDivider()
                // The State holders themselves are passed rather than their values, so the
                // schedule reads them inside its own scope. `this` is the AnimatedVisibilityScope,
                // which the schedule uses to animate its children.
                AnimatedVisibility(
                    visible = repeating.value,
                ) {
                    CheckoutNotesScheduleContent(
                        state = repeatingDays,
                        model = viewModel,
                        animatedVisibilityScope = this,
                    )
                }

                // This is a second AnimatedVisibility keyed on the same flag, so the summary
                // appears and disappears together with the schedule. It also receives State
                // holders, letting it recompose on its own when time, days, dates or frequency
                // change.
                AnimatedVisibility(
                    visible = repeating.value,
                ) {
                    CheckoutNotesSummaryContent(
                        resourceProvider = resourceProvider,
                        dateFormatter = formatter,
                        checkoutNoteTypeData = noteTypeData,
                        selectedTime = timeValue,
                        repeatFrequency = repeatFrequency,
                        repeatedDays = repeatingDays,
                        startDate = startDate,
                        endDate = endDate,
                        animatedVisibilityScope = this,
                        isWholeDay = repeating,
                    )
                }

                // The button is always enabled; missing input is reported by the view model.
                SubmitButtonRow(
                    enabled = true,
                    onSubmitClicked = {
                        viewModel.createCheckoutNote()
                    }
                )
            }
        } else {
            // This is the disabled branch: it fills the whole area and centres the text. If no
            // child is selected, the template is filled with an empty name rather than failing.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(
                        id = R.string.checkout_note_no_active_sfo_placement_template,
                        selectedChild.value?.firstName ?: "",
                    ),
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 48.dp),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
