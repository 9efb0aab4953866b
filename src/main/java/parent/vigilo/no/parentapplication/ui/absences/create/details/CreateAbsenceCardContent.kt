/*
 * Renders the absence-creation form from the view model's LiveData state: the date range with an
 * expandable picker, the org unit selector, attachments, the comment field and the submit row.
 * Data flows one way. The observed state is split into derived values for each field, and every
 * user action is forwarded to a view-model method. The only local state is which date field is
 * being edited, and that MutableState is shared with DateSelectorContent. Whether submit is
 * enabled is computed here from the selected units, their errors and the comment length.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.CreateAbsenceViewModel
import parent.vigilo.no.parentapplication.widgets.CommentInput
import parent.vigilo.no.parentapplication.widgets.DEFAULT_COMMENT_LIMIT
import parent.vigilo.no.parentapplication.widgets.ControlsRow
import parent.vigilo.no.parentapplication.widgets.OrgUnitSelector
import parent.vigilo.no.parentapplication.widgets.calendar.DateSelectionType

@Composable
internal fun CreateAbsenceCardContent(viewModel: CreateAbsenceViewModel) {
    // Seeding with getInitialState gives uiState a non-null value before the LiveData first emits,
    // so the reads below need no null checks.
    val uiState = viewModel.uiModelData.observeAsState(viewModel.getInitialState())
    // Each remembered derivedStateOf rereads uiState on every emission but only notifies readers
    // when its own field changes by equality. Null unit lists become empty lists.
    val orgUnits by remember { derivedStateOf { uiState.value.orgUnits.orEmpty() } }
    val selectedOrgUnits by remember { derivedStateOf { uiState.value.selectedOrgUnits.orEmpty() } }
    val comments by remember { derivedStateOf { uiState.value.comment } }
    val startDate by remember { derivedStateOf { uiState.value.startDate } }
    val endDate by remember { derivedStateOf { uiState.value.endDate } }
    val orgUnitsErrors by remember { derivedStateOf { uiState.value.orgUnitErrors } }
    // Despite the name, this holds the per-unit time data, which is passed to OrgUnitSelector as
    // orgUnitTimeData.
    val orgUnitError by remember { derivedStateOf { uiState.value.timeData } }

    // The MutableState object is kept alongside the delegate so the state itself can be handed to
    // DateSelectorContent, letting that child change or clear the selection.
    val dateSelectionTypeState = remember { mutableStateOf(DateSelectionType.None) }
    var dateSelectionType by dateSelectionTypeState

    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SelectedDatesView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            startDateText = startDate.dateText,
            endDateText = endDate.dateText,
            selectedDate = dateSelectionType,
            onDateTypeSelected = {
                dateSelectionType = it
            }
        )

        // The picker is shown while a start or end field is selected and animates out when the
        // type returns to None.
        AnimatedVisibility(dateSelectionType != DateSelectionType.None) {
            DateSelectorContent(
                uiModelState = uiState,
                dateSelectionType = dateSelectionTypeState,
                viewModel = viewModel,
                coroutineScope = coroutineScope,
            )
        }

        StandardDivider()

        // Check changes are sent to the view model as a toggle of the unit. Time, absence code,
        // whole-day and contacts actions each name the unit they apply to.
        OrgUnitSelector(
            orgUnits = orgUnits,
            selectedOrgUnits = selectedOrgUnits,
            errors = orgUnitsErrors,
            orgUnitTimeData = orgUnitError,
            onOrgUnitCheckedChange = { orgUnit, isChecked ->
                viewModel.toggleOrgUnitSelection(orgUnit = orgUnit)
            },
            onTimeChanged = { orgUnit, time, selectionType ->
                viewModel.timeChanged(
                    orgUnit = orgUnit,
                    time = time,
                    timeSelectionType = selectionType
                )
            },
            onAbsenceCodeSelected = { code, orgUnit ->
                viewModel.setAbsenceCode(
                    absenceCode = code,
                    orgUnit = orgUnit
                )
            },
            onContactsClicked = {
                viewModel.displayContactsRequested(it)
            },
            onWholeDayChanged = { orgUnit, isWholeDay ->
                viewModel.setIsWholeDay(
                    orgUnit = orgUnit,
                    wholeDay = isWholeDay
                )
            }
        )

        // The attachment list needs all three conditions: at least one attachment exists, at least
        // one selected unit is a school, and the feature is enabled.
        AnimatedVisibility(
            visible = uiState.value.attachments.isNotEmpty() &&
                selectedOrgUnits.any { it.isSchool } &&
                uiState.value.isAttachmentsEnabled
        ) {
            AttachmentList(uiState, viewModel)
        }

        // The comment becomes required as soon as any selected unit is a school. The check below
        // enforces the same rule.
        CommentInput(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(),
            title = stringResource(
                id = R.string.create_absence_comment_title
            ),
            hint = stringResource(
                id = R.string.avoid_sensitive_information
            ),
            isRequired = selectedOrgUnits.any { it.isSchool },
            onValueChanged = {
                viewModel.onCommentChanged(it)
            },
            value = comments.orEmpty()
        )

        ControlsRow(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                )
                .fillMaxWidth(),
            // Schools require a comment; at least one selected unit must be free of errors
            isSubmitEnabled = when {
                // This case is checked first. If a school is selected and the comment is null or
                // empty, submit stays disabled even when every unit is error-free.
                selectedOrgUnits.any { it.isSchool } &&
                    comments.isNullOrEmpty() -> false
                // This looks for a selected unit that has no entry in orgUnitsErrors. With A in
                // error and B clean, B is found, and the comment length then decides. With no
                // selected units, the else branch disables submit.
                selectedOrgUnits.firstOrNull {
                    it !in orgUnitsErrors.map { orgUnitData -> orgUnitData.orgUnit }
                } != null -> {
                    // A comment longer than DEFAULT_COMMENT_LIMIT disables submit even when valid
                    // units are selected.
                    comments.orEmpty().length <= DEFAULT_COMMENT_LIMIT
                }
                else -> false
            },
            showAttachments = selectedOrgUnits.any {
                it.isSchool
            } && uiState.value.isAttachmentsEnabled,
            onAddAttachmentClicked = {
                viewModel.pickAttachmentRequested()
            },
            onSubmitClicked = {
                viewModel.submit()
            },
            currentLength = comments.orEmpty().length
        )
    }

    Spacer(modifier = Modifier.height(60.dp))
}
