/*
 * Renders the meeting details screen in Compose from the view model's LiveData ui model.
 * MeetingDetailsScreen observes that model, turns each field it needs into a derived state, and
 * passes plain values and view-model callbacks down to MeetingInfoSection, MeetingDetailsSection
 * and, for MULTIPLE meetings, MeetingTimeOptionsView. A single meeting shows its date, start,
 * duration and sign-up buttons inside the details section. A multiple meeting lists selectable
 * occurrences in its own section instead. The expanded flags, the selection and the dialog flag
 * all come from the ui model, so user actions change the screen only by calling view-model methods
 * that publish a new model. isRegistrationOpen decides which controls are enabled, and it treats a
 * missing deadline as open.
 */
package parent.vigilo.no.parentapplication.ui.meetings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.domain.attachments.AttachmentWithState
import parent.vigilo.no.parentapplication.domain.meetings.Meeting
import parent.vigilo.no.parentapplication.domain.meetings.MeetingOccurrence
import parent.vigilo.no.parentapplication.domain.meetings.MeetingType
import parent.vigilo.no.parentapplication.ui.meetings.vm.MeetingDetailsViewModel
import parent.vigilo.no.parentapplication.ui.theme.placeholderColor
import parent.vigilo.no.parentapplication.ui.theme.toolbarTextStyle
import parent.vigilo.no.parentapplication.widgets.DefaultSpacer
import parent.vigilo.no.parentapplication.widgets.FileAttachmentCard
import parent.vigilo.no.parentapplication.widgets.TitleText
import parent.vigilo.no.parentapplication.widgets.VigiloTheme
import parent.vigilo.no.parentapplication.widgets.VigiloTopAppBar

@Composable
fun MeetingDetailsScreen(viewModel: MeetingDetailsViewModel) {
    // Holds null until the LiveData first emits, so every derived value below falls back to null,
    // an empty list or false for that first frame.
    val uiStateData = viewModel.uiModelData.observeAsState()
    // Each remember has no key, yet it still updates because derivedStateOf reads uiStateData,
    // which is a State, and recomputes whenever a new ui model arrives.
    val meetingState = remember { derivedStateOf { uiStateData.value?.meeting } }
    val occurrencesState = remember { derivedStateOf { uiStateData.value?.occurrences ?: listOf() } }
    // Only the first entry of selectedOccurrences counts as the selection, and any further entries
    // are ignored on this screen.
    val selectedOccurrenceState =
        remember { derivedStateOf { uiStateData.value?.selectedOccurrences?.firstOrNull() } }
    // Comparing with true turns a null ui model into a collapsed section rather than a null flag.
    val infoExpandedState = remember { derivedStateOf { uiStateData.value?.isInfoExpanded == true } }
    val detailsExpandedState =
        remember { derivedStateOf { uiStateData.value?.isDetailsExpanded == true } }
    val timeAlternativesExpandedState =
        remember { derivedStateOf { uiStateData.value?.isTimeAlternativesExpanded == true } }
    val imageAttachmentsState =
        remember { derivedStateOf { uiStateData.value?.imageAttachments ?: listOf() } }
    val fileAttachmentsState =
        remember { derivedStateOf { uiStateData.value?.fileAttachments ?: listOf() } }

    VigiloTheme {
        Scaffold(
            topBar = {
                VigiloTopAppBar(title = {
                    Text(
                        text = meetingState.value?.title ?: "",
                        modifier = Modifier
                            .semantics(mergeDescendants = false) { heading() }
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = toolbarTextStyle
                    )
                }, navigationIcon = {
                    Image(
                        painter = painterResource(R.drawable.ic_button_back),
                        contentDescription = stringResource(R.string.content_description_back),
                        modifier = Modifier
                            .clickable { viewModel.onBackPressed() }
                            .size(48.dp)
                            .padding(12.dp))
                })
            }) {
            Column(
                modifier = Modifier
                    .padding(it)
                    .padding(horizontal = 12.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // Until a meeting is present the column stays empty, and the top bar shows an
                // empty title.
                if (meetingState.value != null) {
                    // Error dialog
                    if (uiStateData.value?.isOccurrenceUnavailableDialogShown == true) {
                        // Back press, an outside click and the OK button all call
                        // onDialogDismissRequested. The dialog closes only after the view model
                        // clears isOccurrenceUnavailableDialogShown in a new ui model.
                        Dialog(
                            onDismissRequest = { viewModel.onDialogDismissRequested() },
                            properties = DialogProperties(
                                dismissOnBackPress = true,
                                dismissOnClickOutside = true
                            )
                        ) {
                            // The clip sits on the outer box and the white background on the inner
                            // column, so the background is cut to the 16dp rounded corners.
                            Box(
                                modifier = Modifier.clip(RoundedCornerShape(16.dp)),
                                contentAlignment = Alignment.Center
                            ) {
                                Column(
                                    modifier = Modifier
                                        .background(Color.White)
                                        .padding(16.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Text(
                                        text = stringResource(R.string.err_meeting_time_already_taken_title),
                                        modifier = Modifier.fillMaxWidth(),
                                        color = MaterialTheme.colors.onSurface,
                                        fontSize = 20.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                    DefaultSpacer()
                                    Text(
                                        text = stringResource(R.string.err_meeting_time_already_taken_text),
                                        color = placeholderColor,
                                        fontSize = 16.sp
                                    )
                                    Spacer(modifier = Modifier.size(8.dp))
                                    Button(
                                        onClick = { viewModel.onDialogDismissRequested() },
                                        modifier = Modifier.fillMaxWidth(),
                                        shape = RoundedCornerShape(50),
                                        content = { Text(text = stringResource(R.string.ok)) })
                                }
                            }
                        }
                    }

                    DefaultSpacer()

                    // Details
                    MeetingInfoSection(
                        meetingState.value,
                        infoExpandedState.value,
                        uiStateData.value?.creationDate ?: "",
                        viewModel::toggleInfo
                    )

                    // The file-attachment lambda reads childId at click time and throws
                    // IllegalStateException when the current ui model has no child id, rather than
                    // passing null on.
                    MeetingDetailsSection(
                        meetingState.value,
                        detailsExpandedState.value,
                        imageAttachmentsState.value,
                        fileAttachmentsState.value,
                        viewModel::toggleDetails,
                        viewModel::openImageAttachmentRequested,
                        { attachment ->
                            val childId = uiStateData.value?.childId
                                ?: throw IllegalStateException("Failed to get attachment. Child id is null")
                            // The result is the Flow<FileStateData> that the attachment card
                            // collects, as required by the section's suspend (Attachment) ->
                            // Flow<FileStateData> parameter.
                            viewModel.openFileAttachmentRequested(childId, attachment)
                        },
                        viewModel::onSubmitClicked,
                        viewModel::onBackPressed
                    )

                    // Time alternatives appear only for MULTIPLE meetings. A SINGLE meeting gets
                    // its confirm and cancel buttons from MeetingDetailsSection instead, so each
                    // type shows one pair of buttons.
                    if (meetingState.value?.type == MeetingType.MULTIPLE) {
                        MeetingTimeOptionsView(
                            meetingState.value,
                            occurrencesState.value,
                            selectedOccurrenceState.value,
                            timeAlternativesExpandedState.value,
                            onToggle = { viewModel.toggleTimeAlternatives() },
                            onItemClicked = { occurrence ->
                                viewModel.onOccurrenceSelected(
                                    occurrence,
                                    uiStateData.value!!.childId,
                                    uiStateData.value!!.meeting.id
                                )
                            },
                            { viewModel.onSubmitClicked() },
                            { viewModel.onBackPressed() }
                        )
                    }

                    // This spacer sits at the end of the scrolling column.
                    DefaultSpacer()
                }
            }
        }
    }
}

/**
 * Maps a nullable meeting to plain strings, using empty strings when data is missing, and reports
 * whether the meeting has any attachments as a Boolean.
 */
@Composable
fun MeetingInfoSection(
    meeting: Meeting?,
    expanded: Boolean,
    creationDate: String,
    onToggle: () -> Unit
) {
    MeetingRegistrationInfoView(
        meeting?.title ?: "",
        meeting?.description ?: "",
        meeting?.author?.fullName ?: "",
        creationDate,
        meeting?.attachments?.isNotEmpty() == true,
        onToggle,
        expanded,
        Modifier.padding(bottom = 12.dp)
    )
}

/**
 * Lays out the organiser, and for SINGLE meetings the date, start and duration, then the location,
 * the deadline, the attachments and the sign-up buttons. Image and file attachments come in as
 * separate lists, and the file click callback is suspend so the card can start a download flow.
 */
@Composable
fun MeetingDetailsSection(
    meeting: Meeting?,
    expanded: Boolean,
    imageAttachments: List<Attachment>,
    fileAttachments: List<AttachmentWithState>,
    onToggleState: () -> Unit,
    onImageAttachmentOpenRequested: (Attachment) -> Unit,
    onFileAttachmentClicked: suspend (Attachment) -> Flow<FileStateData>,
    onConfirmClicked: () -> Unit,
    onCancelClicked: () -> Unit
) {
    // meeting is a plain parameter here, so remember is keyed on it and the author follows each
    // new meeting.
    val authorState = remember(meeting) { derivedStateOf { meeting?.author } }

    MeetingRegistrationContainerView(
        title = stringResource(R.string.meetings_registrations_details_title),
        expanded = expanded,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        onToggle = onToggleState
    ) {
        // Arranger
        TitleText(stringResource(id = R.string.meetings_registrations_arranger_title))
        DefaultSpacer(8.dp)
        // The trailing lambda fills the avatar slot next to the two text lines.
        Person2LinesView(
            firstName = authorState.value?.firstName,
            lastName = authorState.value?.lastName,
            alias = authorState.value?.alias,
            subtitle = meeting?.orgUnitName
        ) {
            val emptyColor = Color.Gray
            // With no author the avatar falls back to gray. Otherwise the author's avatarColor
            // value is wrapped in a Compose Color.
            val authorColor = if (authorState.value != null) Color(authorState.value!!.avatarColor) else emptyColor
            CircleAvatar(
                name = authorState.value?.alias,
                firstName = authorState.value?.firstName,
                lastName = authorState.value?.lastName,
                imageUrl = authorState.value?.profilePictureUrl,
                color = authorColor,
                modifier = Modifier.size(48.dp)
            )
        }

        DefaultSpacer()

        // Date if single
        if (meeting?.type == MeetingType.SINGLE) {
            // A SINGLE meeting takes its date, start and duration from its first occurrence only.
            val occurrence = meeting.occurrences.firstOrNull()
            TitleText(stringResource(id = R.string.meetings_registration_date_title))
            Text(text = "${occurrence?.startTime?.toLocalDate()}")
            DefaultSpacer()

            // Start
            TitleText(stringResource(id = R.string.meetings_registrations_start_title))
            Text(text = "${occurrence?.startTime?.toLocalTime()}")
            DefaultSpacer()

            // Duration
            if (occurrence?.startTime != null && occurrence.endTime != null) {
                TitleText(stringResource(id = R.string.meetings_registrations_duration_title))
                // toMinutes truncates. For example, 09:00 to 09:45 shows "45m", and 09:00 to 10:30
                // shows "90m" rather than hours.
                val duration = Duration.between(occurrence.startTime, occurrence.endTime).toMinutes()
                Text(text = "${duration}m")
                DefaultSpacer()
            }
        }

        // Location
        TitleText(stringResource(id = R.string.meetings_registrations_location))
        Text(text = meeting?.location ?: "")
        DefaultSpacer()

        // Deadline date
        TitleText(stringResource(id = R.string.meetings_registrations_deadline_date))
        // With no registration deadline, both the date row and the time row show "-".
        Text(text = meeting?.registrationDeadline?.toLocalDate()?.toString() ?: "-")
        DefaultSpacer()

        // Deadline time
        TitleText(stringResource(id = R.string.meetings_registrations_deadline_time))
        Text(text = meeting?.registrationDeadline?.toLocalTime()?.toString() ?: "-")
        DefaultSpacer()

        // Attachements
        if (meeting?.attachments?.isNotEmpty() == true) {
            TitleText(stringResource(R.string.meetings_registrations_attachments_title))
            ImageAttachments(imageAttachments, onImageAttachmentOpenRequested = onImageAttachmentOpenRequested)
            DefaultSpacer()

            for (item in fileAttachments) {
                // item.state seeds the card's initial download state, and the card invokes
                // onFileAttachmentClicked itself when tapped.
                FileAttachmentCard(
                    attachment = item.attachment,
                    initialState = item.state,
                    modifier = Modifier.padding(4.dp),
                    onItemClicked = onFileAttachmentClicked
                )
            }
        }

        if (meeting?.type == MeetingType.SINGLE) {
            // Sign-up is enabled only while registration is open and nothing is selected yet, so a
            // meeting already signed up to cannot be signed up to again.
            val signupButtonEnabled = isRegistrationOpen(meeting) && (meeting.selectedOccurrences.isEmpty())
            val confirmText = stringResource(R.string.btn_meeting_sign_up)
            // The second button reads "close" when registration is closed or nothing is selected,
            // and "cancel" only when open with a selection. For example, an open meeting with one
            // selected occurrence shows "cancel".
            val cancelOrCloseText = if (!isRegistrationOpen(meeting) || meeting.selectedOccurrences.isEmpty())
                stringResource(R.string.close)
            else
                stringResource(R.string.button_cancel)
            ConfirmCancelButtons(
                confirmText = confirmText,
                cancelText = cancelOrCloseText,
                confirmEnabled = signupButtonEnabled,
                onConfirmClicked = onConfirmClicked,
                onCancelClicked = onCancelClicked
            )
        }
    }
}

/**
 * Lists the meeting's time alternatives as TimeCards plus the confirm and close buttons. The
 * selection shown comes from selectedOccurrence, while visibility depends on
 * meeting.selectedOccurrences.
 */
@Composable
fun MeetingTimeOptionsView(
    meeting: Meeting?,
    items: List<MeetingOccurrence>,
    selectedOccurrence: MeetingOccurrence?,
    expanded: Boolean,
    onToggle: () -> Unit,
    onItemClicked: (MeetingOccurrence) -> Unit,
    onConfirmClicked: () -> Unit,
    onCancelClicked: () -> Unit
) {
    MeetingRegistrationContainerView(
        stringResource(R.string.meeting_alternatives_title),
        expanded,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        onToggle = onToggle
    ) {
        // When collapsed, the container draws no cards and no buttons.
        if (expanded) {
            // Keeps the available occurrences plus any the meeting already has selected, even when
            // they are no longer available. For example, with A available, B full but selected and
            // C full, the list shows A and B.
            val visibleItems = items.filter { occurrence -> occurrence.isAvailable || (meeting?.selectedOccurrences?.any {
                    selectedOccurrence -> selectedOccurrence.id == occurrence.id
            } == true) }

            for (occurrence in visibleItems) {
                // The checked mark follows the ui model's selection, not the meeting's
                // selectedOccurrences list.
                var checked = occurrence.id == selectedOccurrence?.id
                /*
                Disable unavailable occurrences, so it's only possible to either un-select the
                    occurrence signedUp to or not select at all.
                Disable if registration date has passed.
                 */
                val enabled = if (isRegistrationOpen(meeting)) if (!occurrence.isAvailable)
                    // When open, an available card is always enabled, and an unavailable one only
                    // when it is the current selection. When registration is closed, every card is
                    // disabled.
                    occurrence.id == selectedOccurrence?.id
                else
                    true else false
                TimeCard(
                    isSelected = checked,
                    isEnabled = enabled,
                    date = occurrence.startTime.toLocalDate().toString(),
                    time = occurrence.startTime.toLocalTime().toString(),
                    duration = "${
                        Duration.between(
                            occurrence.startTime,
                            occurrence.endTime
                        ).toMinutes()
                    }m"
                ) {
                    // The click only reports the occurrence. The view model decides what selection
                    // to publish.
                    onItemClicked.invoke(occurrence)
                }
            }

            // Confirm/cancel
            DefaultSpacer()
            // The confirm button is hidden, not just disabled, once the deadline has passed.
            val confirmButtonEnabled = isRegistrationOpen(meeting)
            // isNullOrEmpty also covers a null meeting, which then shows "close".
            val cancelOrCloseText = if (!isRegistrationOpen(meeting) || meeting?.selectedOccurrences.isNullOrEmpty())
                stringResource(R.string.close)
            else
                stringResource(R.string.button_cancel)
            ConfirmCancelButtons(
                cancelText = cancelOrCloseText,
                showConfirm = confirmButtonEnabled,
                onConfirmClicked = onConfirmClicked,
                onCancelClicked = onCancelClicked
            )

        }
    }
}

/**
 * Returns true when the meeting or its deadline is null. Otherwise it returns true only if the
 * deadline is strictly after the current time, so a deadline equal to now counts as closed.
 */
private fun isRegistrationOpen(meeting: Meeting?): Boolean {
    // The check reads ZonedDateTime.now() only when the screen composes, so controls do not switch
    // off at the deadline until the next recomposition.
    return meeting?.registrationDeadline?.isAfter(ZonedDateTime.now()) ?: true
}
