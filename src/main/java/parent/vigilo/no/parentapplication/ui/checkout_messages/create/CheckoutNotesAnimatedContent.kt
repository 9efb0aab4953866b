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
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.ValidationError
import parent.vigilo.no.parentapplication.widgets.wheel.MinutesTimeWheelConfig

/**
 * Content lambda for AnimatedContent, keyed on whether the form is enabled. Every input is a State
 * holder that is only read inside invoke, so current values are read at composition time rather
 * than fixed when the object is built.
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
    private val deadlineConfiguration: State<CheckoutNoteRegistrationDeadlineConfiguration>,
    private val flagState: State<Boolean>,
    private val repeatingDays: State<Set<DayOfWeek>>,
    private val resourceProvider: ResourceProvider,
    private val validationErrors: State<Set<ValidationError>>,
) : @Composable AnimatedContentScope.(Boolean) -> Unit {
    @Composable
    override fun AnimatedContentScope.invoke(isEnabled: Boolean) {
        if (isEnabled) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                OrgUnitSection(
                    orgUnit = selectedOrgUnit.value,
                    orgUnits = allOrgUnits.value,
                    onClick = {
                        val child = selectedChild.value
                        if (child != null && allOrgUnits.value.isNotEmpty()) {
                            viewModel.onSelectOrgUnitPressed(
                                orgUnit = selectedOrgUnit.value ?: allOrgUnits.value.first(),
                                orgUnits = allOrgUnits.value,
                                child = child
                            )
                        }
                    }
                )
                StandardDivider()
                CheckoutNoteReasonSection(
                    modifier = Modifier.fillMaxWidth(),
                    noteTypeData = noteTypeData.value,
                    onChange = { newData ->
                        viewModel.setCheckoutNoteType(newData)
                    }
                )
                StandardDivider()

                // Remembered so the wheel and setTime receive the same config instances across
                // recompositions.
                val hoursConfig = remember { CheckoutNotesCreateViewModel.DEFAULT_HOURS_CONFIG }
                val minutesConfig = remember {
                    MinutesTimeWheelConfig(15)
                }
                CheckoutNoteTimeSection(
                    modifier = Modifier.fillMaxWidth(),
                    time = timeValue.value,
                    hoursConfig = hoursConfig,
                    minutesConfig = minutesConfig,
                    onTimeChange = { newTime ->
                        viewModel.setTime(
                            time = newTime,
                            hoursTimeWheelConfig = hoursConfig,
                            minutesTimeWheelConfig = minutesConfig,
                        )
                    }
                )
                StandardDivider()
                RepeatingSection(
                    modifier = Modifier.fillMaxWidth(),
                    isRepeating = repeating.value,
                    onRepeatingChange = {
                        viewModel.onRepeatingChanged(
                            isRepeating = it,
                        )
                    }
                )
                StandardDivider()
                DatesSection(
                    modifier = Modifier.fillMaxWidth(),
                    startDate = startDate.value,
                    endDate = endDate.value,
                    dateFormatter = formatter,
                    isRepeating = repeating.value,
                    deadlineConfiguration = deadlineConfiguration.value,
                    isFlagged = flagState.value,
                    onDateRangeChange = { date, type, isFlagged ->
                        viewModel.updateDate(
                            date = date,
                            type = type,
                            isFlagged = isFlagged,
                        )
                    }
                )
                StandardDivider()
                // Shown only for repeating notes. AnimatedVisibility keeps its content composed
                // while it animates out, so these children can briefly see repeating as false.
                AnimatedVisibility(
                    visible = repeating.value,
                ) {
                    RepeatingDaysOfWeekPicker(
                        selectedDays = repeatingDays.value,
                        onDaySelectionChange = { viewModel.setSelectedDays(it) },
                    )
                }

                AnimatedVisibility(
                    visible = repeating.value,
                ) {
                    // isRepeating is passed even though this block is visible only when repeating,
                    // because during the exit animation it is already false.
                    CheckoutNotesRepeatSummary(
                        resources = resourceProvider,
                        formatter = formatter,
                        checkoutNoteType = noteTypeData.value,
                        timeValue = timeValue.value,
                        validationErrors = validationErrors.value,
                        weekDays = repeatingDays.value,
                        startDate = startDate.value,
                        endDate = endDate.value,
                        isRepeating = repeating.value,
                    )
                }

                // The button is always enabled. validationErrors only reach the repeat summary,
                // which is hidden for non-repeating notes.
                SubmitButtonRow(
                    enabled = true,
                    onClick = {
                        viewModel.createCheckoutNote()
                    }
                )
            }
        } else {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Shown when the form is disabled. With no child selected, the template gets an
                // empty first name.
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
