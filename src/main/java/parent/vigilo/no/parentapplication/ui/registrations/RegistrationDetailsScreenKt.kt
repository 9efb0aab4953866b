/*
 * Renders one registration as a scrolling screen of three parts: an info section, a details
 * section with its attachments, and a choices section. RegistrationDetailsScreen observes the view
 * model's LiveData and splits it into per-field states, using defaults while no data has arrived.
 * It passes these to the section composables and sends every click, toggle, save or cancel back to
 * the view model. The choices section is either one card with radio buttons or checkboxes, or a
 * list of rows that can be dragged to reorder. Dragged rows use the LazyColumn's own indices, so
 * the screen removes CHOICES_OFFSET before calling onChoiceOrderChanged.
 */
package parent.vigilo.no.parentapplication.ui.registrations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.data.files.Idle
import parent.vigilo.no.parentapplication.domain.registrations.Registration
import parent.vigilo.no.parentapplication.domain.registrations.RegistrationChoice
import parent.vigilo.no.parentapplication.domain.registrations.RegistrationChoiceType
import parent.vigilo.no.parentapplication.ui.meetings.ConfirmCancelButtons
import parent.vigilo.no.parentapplication.ui.meetings.ImageAttachments
import parent.vigilo.no.parentapplication.ui.meetings.MeetingRegistrationContainerView
import parent.vigilo.no.parentapplication.ui.meetings.MeetingRegistrationInfoView
import parent.vigilo.no.parentapplication.ui.meetings.Person2LinesView
import parent.vigilo.no.parentapplication.ui.registrations.vm.RegistrationDetailsViewModel
import parent.vigilo.no.parentapplication.utils.format
import parent.vigilo.no.parentapplication.widgets.DefaultSpacer
import parent.vigilo.no.parentapplication.widgets.DragDropState
import parent.vigilo.no.parentapplication.widgets.DraggableItem
import parent.vigilo.no.parentapplication.widgets.FileAttachmentCard
import parent.vigilo.no.parentapplication.widgets.TitleText
import parent.vigilo.no.parentapplication.widgets.VigiloTheme
import parent.vigilo.no.parentapplication.widgets.dragContainer
import parent.vigilo.no.parentapplication.widgets.rememberDragDropState
import kotlinx.coroutines.flow.Flow

/**
 * Everything below reads from the observed ui model, so any change the view model posts recomposes
 * only the parts whose derived values changed.
 */
@Composable
fun RegistrationDetailsScreen(viewModel: RegistrationDetailsViewModel) {
    // observeAsState gives null until the LiveData holds a value, which is why every derived value
    // below has a fallback.
    val uiStateData by viewModel.uiModelData.observeAsState()
    // remember without keys is enough here: derivedStateOf reads the uiStateData state itself, so
    // it recomputes when that state changes and only notifies readers when the result differs.
    val registration by remember {
        derivedStateOf { uiStateData?.registration }
    }
    val isInfoExpanded by remember {
        derivedStateOf { uiStateData?.isInfoExpanded ?: false }
    }
    val isDetailsExpanded by remember {
        derivedStateOf { uiStateData?.isDetailsExpanded ?: false }
    }
    val isChoicesExpanded by remember {
        derivedStateOf { uiStateData?.isChoicesExpanded ?: false }
    }
    val fileAttachments by remember {
        derivedStateOf { uiStateData?.fileAttachments ?: listOf() }
    }
    val imageAttachments by remember {
        derivedStateOf { uiStateData?.imageAttachments ?: listOf() }
    }
    val registrationState by remember {
        derivedStateOf { uiStateData?.choices ?: emptyList() }
    }
    val choiceType by remember {
        // With no data the type falls back to Single, so the screen shows the single-card branch
        // rather than the draggable list.
        derivedStateOf { uiStateData?.registrationType ?: RegistrationChoiceType.Single }
    }
    val selectedItem by remember {
        derivedStateOf { uiStateData?.singleChoiceSelection }
    }
    val selectedMultipleItems by remember {
        derivedStateOf { uiStateData?.multipleChoicesSelection ?: emptyMap() }
    }
    val orderedItems by remember {
        derivedStateOf { uiStateData?.orderedChoiceSelection ?: emptyList() }
    }

    VigiloTheme {
        Scaffold(
            modifier = Modifier,
            topBar = {
                TopAppBar(
                    title = { Text(text = registration?.title.orEmpty()) },
                    navigationIcon = {
                        IconButton(onClick = { viewModel.onBackPressed() }) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            }
        ) { paddingValues ->
            val lazyListState = rememberLazyListState()
            // The list indices are offset by the items placed before the choices (info, details and
            // the choices header).
            val dragDropState = rememberDragDropState(lazyListState) { fromIndex, toIndex ->
                viewModel.onChoiceOrderChanged(fromIndex - CHOICES_OFFSET, toIndex - CHOICES_OFFSET)
            }
            // Checked against the current time on each recomposition, not on a timer. It gates the
            // drag container, clicks on choices and the submit buttons. A deadline that passes
            // while the screen sits idle has no effect until something else triggers a
            // recomposition.
            val isEnabled = isRegistrationOpen(registration)
            // A missing ui model counts as not editing, which picks the close label and action for
            // the cancel button.
            val isEditing = uiStateData?.isEditing == true

            // The drag container is attached only while the registration is open, so ordered
            // choices cannot be dragged after the deadline.
            LazyColumn(
                state = lazyListState,
                modifier = Modifier
                    .padding(paddingValues)
                    .then(if (isEnabled) Modifier.dragContainer(dragDropState) else Modifier)
            ) {
                // Item order is fixed: info at index 0, details at 1, then the choices header at
                // 2. CHOICES_OFFSET relies on exactly these three items coming first.
                item {
                    RegistrationInfoSection(registration, isInfoExpanded) {
                        viewModel.toggleInfo()
                    }
                }
                item {
                    RegistrationDetailsSection(
                        registration = registration,
                        deadlineDate = registration?.registrationDeadline?.format("dd.MM.yyyy"),
                        isExpanded = isDetailsExpanded,
                        fileAttachments = fileAttachments,
                        imageAttachments = imageAttachments,
                        onToggleState = { viewModel.toggleDetails() },
                        onImageAttachmentOpenRequested = { viewModel.openImageAttachmentRequested(it) },
                        onFileAttachmentClicked = { viewModel.openFileAttachmentRequested(it) }
                    )
                }
                // Ordered choices are added as separate lazy items, one per row, so dragDropState
                // can address and move each row by its list index.
                if (choiceType == RegistrationChoiceType.Order) {
                    DraggableRegistrationChoiceSection(
                        orderedItems = orderedItems,
                        isExpanded = isChoicesExpanded,
                        isEnabled = isEnabled,
                        onSubmitRequested = { viewModel.onSaveClicked() },
                        onCancelRequested = { viewModel.onCancelClicked() },
                        dragDropState = dragDropState,
                        onToggle = { viewModel.toggleChoices() },
                        onCloseRequested = { viewModel.toggleChoices() },
                        isSubmitEnabled = isEnabled,
                        isEditing = isEditing
                    )
                } else {
                    // Single and multiple choices are drawn together inside this one item, with no
                    // drag support.
                    item {
                        RegistrationChoiceView(
                            type = choiceType,
                            items = registrationState,
                            selectedItem = selectedItem,
                            selectedMultipleItems = selectedMultipleItems,
                            isExpanded = isChoicesExpanded,
                            isEnabled = isEnabled,
                            isEditing = isEditing,
                            onToggle = { viewModel.toggleChoices() },
                            onItemClicked = { item, type ->
                                when (type) {
                                    RegistrationChoiceType.Single -> viewModel.onSingleChoiceClicked(item)
                                    RegistrationChoiceType.Multiple -> viewModel.onMultiChoiceClicked(item)
                                    // Not reachable in practice, because the Order type takes the
                                    // draggable branch above. It is listed only so the when covers
                                    // every case.
                                    RegistrationChoiceType.Order -> Unit
                                }
                            },
                            onSubmitRequested = { viewModel.onSaveClicked() },
                            onCancelRequested = { viewModel.onCancelClicked() },
                            onCloseRequested = { viewModel.toggleChoices() }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Adds items to the surrounding LazyColumn instead of drawing one composable. It emits a header,
 * then, when expanded, one row per choice and a final actions item. Rows are keyed by choice.id,
 * so each row keeps its identity while the order changes underneath it.
 */
fun LazyListScope.DraggableRegistrationChoiceSection(
    orderedItems: List<RegistrationChoice>,
    isExpanded: Boolean,
    isEnabled: Boolean,
    onSubmitRequested: () -> Unit,
    onCancelRequested: () -> Unit,
    dragDropState: DragDropState,
    onToggle: () -> Unit,
    onCloseRequested: () -> Unit,
    isSubmitEnabled: Boolean,
    isEditing: Boolean
) {
    // The header has empty content. Its lower corners become square when expanded so it joins the
    // rows below it.
    item(key = "Draggable choice header") {
        MeetingRegistrationContainerView(
            title = stringResource(R.string.registration_choices_title),
            expanded = isExpanded,
            modifier = Modifier,
            innerModifier = Modifier.padding(16.dp),
            onToggle = onToggle,
            // The header joins the list below it when expanded
            shape = RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
                bottomEnd = if (isExpanded) 0.dp else 16.dp,
                bottomStart = if (isExpanded) 0.dp else 16.dp
            )
        ) {}
    }
    // When collapsed only the header is emitted, so there are no rows to drag.
    if (isExpanded) {
        // DraggableItem takes the absolute list index, index + CHOICES_OFFSET, the same index
        // space the drag callback later shifts back. Dragging the first choice to third place
        // reports 3 → 5, and the view model receives 0 → 2.
        itemsIndexed(orderedItems, key = { _, item -> item.id }) { index, choice ->
            DraggableItem(dragDropState, index + CHOICES_OFFSET) { isDragging ->
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                    elevation = if (isDragging) 8.dp else 1.dp
                ) {
                    // The number comes from the current position, so labels renumber after each
                    // move; the first row reads "1. …".
                    Text(
                        text = "${index + 1}. ${choice.text}",
                        modifier = Modifier.padding(16.dp)
                    )
                }
            }
        }
        item(key = "actions") {
            DefaultSpacer()
            // Confirm is enabled by isSubmitEnabled alone, with no selection check, because an
            // ordering always counts as a selection. While editing, cancel calls
            // onCancelRequested; otherwise it is labelled close and calls onCloseRequested.
            ConfirmCancelButtons(
                cancelText = if (isEditing) stringResource(R.string.button_cancel) else stringResource(R.string.close),
                confirmEnabled = isSubmitEnabled,
                onConfirmClicked = onSubmitRequested,
                onCancelClicked = if (isEditing) onCancelRequested else onCloseRequested
            )
        }
    }
}

/**
 * Draws single or multiple choices as cards inside a collapsible container and reports clicks
 * through onItemClicked with the type. For the Order type it shows plain text rows.
 */
@Composable
fun RegistrationChoiceView(
    type: RegistrationChoiceType,
    items: List<RegistrationChoice>,
    selectedItem: RegistrationChoice?,
    selectedMultipleItems: Map<RegistrationChoice, Boolean>,
    isExpanded: Boolean,
    isEnabled: Boolean,
    isEditing: Boolean,
    onToggle: () -> Unit,
    onItemClicked: (RegistrationChoice, RegistrationChoiceType) -> Unit,
    onSubmitRequested: () -> Unit,
    onCancelRequested: () -> Unit,
    onCloseRequested: () -> Unit
) {
    MeetingRegistrationContainerView(
        title = stringResource(R.string.registration_choices_title),
        expanded = isExpanded,
        innerModifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        onToggle = onToggle
    ) {
        if (isExpanded) {
            Column {
                // The index is ignored; only the item is needed for selection and callbacks.
                items.forEachIndexed { _, item ->
                    Card(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 6.dp)
                            .clickable(enabled = isEnabled) {
                                // Only single and multiple choices are selected by clicking
                                if (type in arrayOf(RegistrationChoiceType.Single, RegistrationChoiceType.Multiple)) {
                                    onItemClicked(item, type)
                                }
                            }
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            when (type) {
                                RegistrationChoiceType.Single -> RadioButton(
                                    selected = item == selectedItem,
                                    onClick = { onItemClicked(item, type) },
                                    enabled = isEnabled
                                )
                                RegistrationChoiceType.Multiple -> Checkbox(
                                    checked = selectedMultipleItems[item] == true,
                                    onCheckedChange = { onItemClicked(item, type) },
                                    enabled = isEnabled
                                )
                                // Ordered choices get no control, only their text.
                                RegistrationChoiceType.Order -> {}
                            }
                            Text(text = item.text)
                        }
                    }
                }
            }
            DefaultSpacer()
            // Submitting needs a selection; an ordering always counts as one
            val hasSelection = when (type) {
                RegistrationChoiceType.Single -> selectedItem != null
                RegistrationChoiceType.Multiple -> selectedMultipleItems.any { it.value }
                RegistrationChoiceType.Order -> true
            }
            // Confirm needs both an open registration and a selection. Cancel follows the same
            // editing and closing rule as the draggable list.
            ConfirmCancelButtons(
                cancelText = if (isEditing) stringResource(R.string.button_cancel) else stringResource(R.string.close),
                confirmEnabled = isEnabled && hasSelection,
                onConfirmClicked = onSubmitRequested,
                onCancelClicked = if (isEditing) onCancelRequested else onCloseRequested
            )
        }
    }
}

/**
 * Shows the arranger, the deadline date and time, and, when the registration has attachments, the
 * image strip and one card per file.
 */
@Composable
fun RegistrationDetailsSection(registration: Registration?, deadlineDate: String?,
                               isExpanded: Boolean,
                               fileAttachments: List<Attachment>,
                               imageAttachments: List<Attachment>,
                               onToggleState: () -> Unit,
                                onImageAttachmentOpenRequested: (Attachment) -> Unit,
                               onFileAttachmentClicked: suspend (Attachment) -> Flow<FileStateData>) {
    // Keyed on registration, so a new registration object replaces the derived author state
    // instead of keeping the old one.
    val author by remember(registration) {
        derivedStateOf { registration?.author }
    }
    MeetingRegistrationContainerView(title = stringResource(R.string.meetings_registrations_details_title),
        expanded = isExpanded,
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth(),
        innerModifier = Modifier
            .padding(16.dp, 8.dp),
        onToggle = onToggleState
    ) {
        DefaultSpacer()
        TitleText(text = stringResource(R.string.meetings_registrations_arranger_title))
        DefaultSpacer(8.dp)
        Person2LinesView(firstName = author?.firstName, lastName = author?.lastName,
            alias = author?.alias, subtitle = registration?.orgUnitName) {
            // Initials are the first letters of the first and last name. A missing name adds
            // nothing, so a person with only a first name gets one letter.
            Text(text = "${author?.firstName?.firstOrNull() ?: ""}${author?.lastName?.firstOrNull() ?: ""}")
        }
        DefaultSpacer()
        TitleText(text = stringResource(R.string.meetings_registrations_deadline_date))
        // The date arrives already formatted as dd.MM.yyyy by the caller; "-" stands in when there
        // is no deadline.
        Text(text = deadlineDate ?: "-")
        DefaultSpacer()
        TitleText(text = stringResource(R.string.meetings_registrations_deadline_time))
        // The time is taken in the deadline's own zone. LocalTime.toString drops zero seconds, so
        // 14:30 shows as "14:30", but 14:30:15 shows as "14:30:15".
        val deadlineTime = registration?.registrationDeadline?.toLocalTime()
        Text(text = deadlineTime?.toString() ?: "-")
        DefaultSpacer()
        // Whether the block shows depends on registration.attachments, but the images and files it
        // draws come from the separate lists passed in. If those lists are empty, only the title
        // appears.
        if (registration?.attachments?.isNotEmpty() == true) {
            TitleText(text = stringResource(R.string.meetings_registrations_attachments_title))
            ImageAttachments(imageAttachments = imageAttachments, onImageAttachmentOpenRequested = onImageAttachmentOpenRequested,)
            DefaultSpacer()
            for (fileAttachment in fileAttachments) {
                // Every card is given the Idle state. Its callback returns the flow that
                // onFileAttachmentClicked produces for that attachment.
                FileAttachmentCard(fileAttachment, Idle,
                    modifier = Modifier
                        .padding(4.dp)
                ) {
                    onFileAttachmentClicked(fileAttachment)
                }
            }
        }
    }
}

/**
 * Fills the info view from the registration, using empty strings for any missing field. The
 * creation time is formatted as dd.MM.yyyy HH:mm.
 */
@Composable
fun RegistrationInfoSection(registration: Registration?,
                            isExpanded: Boolean,
                            onToggle: () -> Unit) {
    MeetingRegistrationInfoView(title = registration?.title.orEmpty(),
        description = registration?.description.orEmpty(),
        author = registration?.author?.fullName.orEmpty(),
        date = registration?.createdAt?.let {
            it.format("dd.MM.yyyy HH:mm")
        }.orEmpty(),
        expanded = isExpanded,
        hasAttachments = registration?.attachments?.isNotEmpty() == true,
        onToggle = onToggle,
        modifier = Modifier
            .padding(bottom = 12.dp)
    )
}

/**
 * Lazy list items placed before the first choice row: the info section, the details section and
 * the choices header.
 */
private const val CHOICES_OFFSET = 3

/**
 * A null registration or a missing deadline counts as open. Otherwise the deadline must be
 * strictly after now: one minute ahead gives true, and a deadline equal to the current instant
 * gives false.
 */
private fun isRegistrationOpen(registration: Registration?): Boolean {
    return registration?.registrationDeadline == null ||
        registration.registrationDeadline.isAfter(ZonedDateTime.now())
}
