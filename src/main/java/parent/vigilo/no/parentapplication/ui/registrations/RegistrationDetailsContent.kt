/*
 * Builds the scrollable registration details screen as a single lazy list whose sections read
 * Compose State values and report user actions back to the view model. Header and footer are
 * always present. The info, details and choice sections appear only once a registration has
 * loaded. Order-type registrations get a drag-to-reorder choice list that shares the list state
 * with the drag handling. Single and multiple choice registrations instead get a tappable choice
 * view, and the type decides which of the two view model click handlers runs.
 */
package parent.vigilo.no.parentapplication.ui.registrations

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.domain.registrations.Registration
import parent.vigilo.no.parentapplication.domain.registrations.RegistrationChoice
import parent.vigilo.no.parentapplication.domain.registrations.RegistrationChoiceType
import parent.vigilo.no.parentapplication.ui.registrations.vm.RegistrationDetailsUiModel
import parent.vigilo.no.parentapplication.ui.registrations.vm.RegistrationDetailsViewModel
import parent.vigilo.no.parentapplication.widgets.dragContainer
import parent.vigilo.no.parentapplication.widgets.rememberDragDropState

@Suppress("LongParameterList")
@Composable
private fun RegistrationDetailsContent(
    padding: PaddingValues,
    viewModel: RegistrationDetailsViewModel,
    orderedItems: State<List<RegistrationChoice>>,
    registration: State<Registration?>,
    isInfoExpanded: State<Boolean>,
    uiStateData: State<RegistrationDetailsUiModel?>,
    isDetailsExpanded: State<Boolean>,
    imageAttachments: State<List<Attachment>>,
    fileAttachments: State<List<Attachment>>,
    registrationType: State<RegistrationChoiceType>,
    isChoicesExpanded: State<Boolean>,
    items: State<List<RegistrationChoice>>,
    selectedSingle: State<RegistrationChoice?>,
    selectedMultiple: State<Map<RegistrationChoice, Boolean>>
) {
    // The same list state is handed to both the drag-drop state and the LazyColumn, so drag
    // positions are resolved against the items actually on screen.
    val listState = rememberLazyListState()
    // List indices are offset by the four items placed before the choices
    val dragDropState = rememberDragDropState(listState) { fromIndex, toIndex ->
        viewModel.onChoiceOrderChanged(
            (fromIndex - 4).coerceAtLeast(0).coerceAtMost(orderedItems.value.lastIndex),
            (toIndex - 4).coerceAtLeast(0).coerceAtMost(orderedItems.value.lastIndex)
        )
    }
    LazyColumn(
        modifier = Modifier
            // Add the drag container modifier
            .dragContainer(dragDropState)
            .padding(padding)
            .padding(horizontal = 12.dp),
        state = listState
    ) {
        item(key = "header") { PageHeader() }
        // Info, details and choices depend on a loaded registration. While it is null, the list
        // shows only the header and the footer.
        if (registration.value != null) {
            item(key = "Info") {
                RegistrationInfoSection(
                    registration = registration.value,
                    isInfoExpanded = isInfoExpanded.value,
                    onToggleInfoClicked = {
                        viewModel.toggleInfo()
                    }
                )
            }

            item(key = "Details") {
                RegistrationDetailsSection(
                    registration = registration.value,
                    deadline = uiStateData.value?.deadlineDate,
                    isDetailsExpanded = isDetailsExpanded.value,
                    fileAttachments = fileAttachments.value,
                    imageAttachments = imageAttachments.value,
                    onToggleDetailsClicked = { viewModel.toggleDetails() },
                    onImageAttachmentClicked = { viewModel.openImageAttachmentRequested(it) },
                    onFileAttachmentClicked = { viewModel.openFileAttachmentRequested(it) }
                )
            }

            // For Order registrations the draggable section is called directly in the list-builder
            // scope rather than inside an item block.
            if (registrationType.value == RegistrationChoiceType.Order) {
                // The flag is true whenever the current order differs from the original one. It is
                // also true while uiStateData is null, because null never equals a list.
                val isOrderChanged = uiStateData.value?.originalOrderedChoices != orderedItems.value

                // Both isRegistrationEnabled and isSubmitEnabled come from the same expression, so
                // a null flag or a null registration disables them together.
                DraggableRegistrationChoiceSection(
                    orderedItems = orderedItems.value,
                    isChoicesExpanded = isChoicesExpanded.value,
                    isRegistrationEnabled = registration.value?.isRegistrationEnabled == true,
                    onToggleChoiceClicked = { viewModel.toggleChoices() },
                    onBackPressed = { viewModel.onBackPressed() },
                    dragDropState = dragDropState,
                    onSubmitClicked = { viewModel.onSaveClicked() },
                    onCancel = { viewModel.onCancelClicked() },
                    isSubmitEnabled = registration.value?.isRegistrationEnabled == true,
                    isOrderChanged = isOrderChanged
                )
            } else {
                // Every non-Order type shares one list entry, and the choice view is told which
                // type it is rendering.
                item(key = "choices") {
                    RegistrationChoiceView(
                        registrationType = registrationType.value,
                        items = items.value,
                        selectedSingle = selectedSingle.value,
                        selectedMultiple = selectedMultiple.value,
                        isChoicesExpanded = isChoicesExpanded.value,
                        onChoiceClicked = { choice, registrationType ->
                            when (registrationType) {
                                RegistrationChoiceType.Single -> {
                                    viewModel.onSingleChoiceClicked(choice)
                                }
                                RegistrationChoiceType.Multiple -> {
                                    viewModel.onMultiChoiceClicked(choice)
                                }
                                else -> {}
                            }
                        },
                        onSubmitClicked = { viewModel.onSaveClicked() },
                        onCancel = { viewModel.onCancelClicked() },
                        onBackPressed = { viewModel.onBackPressed() },
                        onToggleChoiceClicked = { viewModel.toggleChoices() },
                        isRegistrationEnabled = registration.value?.isRegistrationEnabled == true,
                        isSubmitted = registration.value?.selectedChoices?.isNotEmpty() == true
                    )
                }
            }
        }
        // The footer is added even when no registration has loaded.
        item(key = "footer") { PageFooter() }
    }
}
