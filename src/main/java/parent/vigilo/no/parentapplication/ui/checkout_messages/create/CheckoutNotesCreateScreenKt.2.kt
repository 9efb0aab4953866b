package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import java.time.LocalDate
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNotesCreateViewModel
import parent.vigilo.no.parentapplication.widgets.HorizontalChildSelectorView
import parent.vigilo.no.parentapplication.widgets.VigiloTopAppBar
import parent.vigilo.no.parentapplication.widgets.calendar.DateSelectionType

@Composable
fun CheckoutNotesCreateScreen(
    viewModel: CheckoutNotesCreateViewModel,
    dateFormatter: DateFormatter,
    resourceProvider: ResourceProvider,
    onBackPressed: () -> Unit
) {
    // uiState.value is null until the LiveData first emits, so every getter below is called with a
    // possibly empty state.
    val uiState = viewModel.uiModelData.observeAsState()
    // Each derivedStateOf is remembered once and recomputes only when the state it reads changes.
    // Callers recompose only when the derived result actually differs.
    val selectedChild by remember { derivedStateOf { uiState.getSelectedChild() } }
    val selectedOrgUnit by remember { derivedStateOf { uiState.getSelectedOrgUnit() } }
    val allOrgUnits by remember { derivedStateOf { uiState.getAllOrgUnits() } }
    val timeOrDefault by remember { derivedStateOf { uiState.getTimeOrDefault() } }
    val isRepeating by remember { derivedStateOf { uiState.isRepeating() } }
    val repeatingDays by remember { derivedStateOf { uiState.getRepeatingDays() } }
    val startDate by remember { derivedStateOf { uiState.resolveStartDate() } }
    // Reads the derived isRepeating and startDate, so endDate is recomputed whenever either of
    // them changes.
    val endDate by remember { derivedStateOf { uiState.resolveEndDateValue(isRepeating, startDate) } }
    val noteTypeData by remember { derivedStateOf { uiState.getNoteTypeData() } }
    val repeatFrequency by remember { derivedStateOf { uiState.resolveRepeatFrequency() } }
    val deadlineConfiguration by remember { derivedStateOf { uiState.getDeadlineConfiguration() } }
    val hasOrgUnits by remember { derivedStateOf { allOrgUnits.hasOrgUnits() } }
    val dateValidationError by remember { derivedStateOf { uiState.getDateValidationError() } }
    val isFirstAvailableDate by remember { derivedStateOf { uiState.isFirstAvailableDate() } }

    Column(modifier = Modifier.fillMaxSize()) {
        // The back icon is sized 56dp with 16dp padding, which draws a 24dp glyph inside a 56dp
        // touch target.
        VigiloTopAppBar(
            modifier = Modifier.wrapContentHeight(),
            startAction = {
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
            title = { CheckoutNotesCreateHeader() },
            backgroundColor = MaterialTheme.colors.primary
        )

        val earliestAllowedDate = deadlineConfiguration?.earliestAllowedDate

        // The deadline dialog is shown only when both a deadline configuration and a date
        // validation error are present.
        if (earliestAllowedDate != null) {
            val isDateValidationErrorNotNull = dateValidationError != null
            if (isDateValidationErrorNotNull) {
                // Dismiss requests from back press or an outside tap are ignored. The dialog stays
                // until dateValidationError becomes null.
                Dialog(
                    onDismissRequest = ::emptyAction,
                    properties = DialogProperties(
                        usePlatformDefaultWidth = false,
                    ),
                ) {
                    // The dialog's action moves the start date to the earliest allowed date. It is
                    // flagged as coming from the deadline dialog.
                    val date = earliestAllowedDate.toLocalDate()
                    DeadlineExpiredDialog(
                        "${dateFormatter.formatCheckoutNoteDate(date)}",
                        { viewModel.updateDate(date, DateSelectionType.Start, isRepeating, fromDeadlineDialog = true) }
                    )
                }
            }
        }

        // Before the first emission the model is null, so the selector gets an empty child list.
        val model = uiState.getUiModel()

        HorizontalChildSelectorView(
            children = model?.childrenData.orEmpty(),
            resourceProvider = resourceProvider,
            onChildSelected = viewModel::selectChild
        )

        // weight(1f) gives the list the height left after the app bar and child selector.
        // imePadding keeps its content above the keyboard.
        LazyColumn(
            modifier = Modifier.weight(1f).imePadding(),
        ) {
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

private fun Modifier.clearAndSetSemantics(
    label: String?,
    isSelected: () -> Boolean,
) = clearAndSetSemantics {
    role = Role.Button
    selected = isSelected()
    contentDescription = label ?: ""
}

@Preview
@Composable
fun DeadlineDialog_preview() {
    DeadlineExpiredDialog("${LocalDate.now()}") { }
}
