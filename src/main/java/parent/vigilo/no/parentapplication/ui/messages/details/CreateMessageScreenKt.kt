/*
 * Builds the screen for writing a new message. CreateMessageScreen observes the view model's
 * LiveData model and child selection flow, splits the model into derived values and passes them
 * down with lambdas that send each user action back to the view model. CreateMessageScreenContent
 * stacks the form fields inside the card: org unit, recipients, subject, attachments, body and
 * controls, and decides when sending is allowed. OrgUnitSection and RecipientsView draw the unit
 * row and the recipients block. The only local mutable state is the recipients block's expand
 * flag.
 */
package parent.vigilo.no.parentapplication.ui.messages.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.domain.attachments.AttachmentData
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitType
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact
import parent.vigilo.no.parentapplication.ui.absences.create.details.StandardDivider
import parent.vigilo.no.parentapplication.ui.messages.details.vm.CreateMessageViewModel
import parent.vigilo.no.parentapplication.ui.theme.red
import parent.vigilo.no.parentapplication.widgets.AttachmentsView
import parent.vigilo.no.parentapplication.widgets.CommentInput
import parent.vigilo.no.parentapplication.widgets.ControlsRow
import parent.vigilo.no.parentapplication.widgets.DefaultSpacer
import parent.vigilo.no.parentapplication.widgets.HorizontalChildSelectorView
import parent.vigilo.no.parentapplication.widgets.RecipientView
import parent.vigilo.no.parentapplication.widgets.SubjectInput
import parent.vigilo.no.parentapplication.widgets.VigiloTopAppBar

/**
 * Top-level screen that wires the view model to the stateless content composable. The top bar,
 * child selector and scrolling form are stacked in a full-size column.
 */
@Composable
fun CreateMessageScreen(
    viewModel: CreateMessageViewModel,
    resourceProvider: ResourceProvider,
    onBackPressed: () -> Unit
) {
    // observeAsState yields null until the LiveData first emits, so every value below falls back
    // to null, an empty list or false until then.
    val uiData by viewModel.uiModelData.observeAsState()

    // Each derivedStateOf reads uiData through its delegate, so it recomputes whenever the model
    // changes. Recomposition is then limited to readers of the field that actually changed.
    // remember without keys keeps the same derived object across recompositions.
    val orgUnit by remember { derivedStateOf { uiData?.orgUnit } }
    val recipients by remember { derivedStateOf { uiData?.contacts ?: emptyList() } }
    val subject by remember { derivedStateOf { uiData?.subject } }
    val text by remember { derivedStateOf { uiData?.text } }
    val attachments by remember { derivedStateOf { uiData?.attachments ?: emptyList() } }
    // The child is kept here only to hand it to selectContactsRequested when the recipients edit
    // is triggered.
    val child by remember { derivedStateOf { uiData?.child } }
    val orgUnits by remember { derivedStateOf { uiData?.orgUnits ?: emptyList() } }
    // Defaults to false, so the recipients block stays hidden until the model says otherwise.
    val areContactsVisible by remember { derivedStateOf { uiData?.areContactsVisible ?: false } }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
    ) {
        // The back icon sits in the actions slot. The whole 56dp box is clickable, and the 16dp
        // inner padding is applied after clickable, so the touch target is larger than the drawn
        // icon.
        VigiloTopAppBar(
            title = { CreateMessageScreenTitle() },
            modifier = Modifier.wrapContentHeight(),
            actions = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_button_back),
                    contentDescription = stringResource(id = R.string.content_description_back),
                    modifier = Modifier
                        .size(56.dp)
                        .clickable { onBackPressed() }
                        .padding(16.dp),
                    tint = Color.White
                )
            },
            backgroundColor = MaterialTheme.colors.primary
        )
        // collectAsState without an initial value requires a StateFlow, so a current value is
        // always available.
        val children by viewModel.childSelectionData.collectAsState()
        // Sorting on a Boolean descending puts selected children first, and the stable sort keeps
        // the others in order. For example, [A, B selected, C] becomes [B, A, C]. Dropdown toggles
        // are ignored here.
        HorizontalChildSelectorView(
            children.sortedByDescending { it.isSelected },
            resourceProvider,
            onDropdownToggle = { },
            onAvatarClick = { child ->
                viewModel.selectChild(child)
            }
        )

        // weight(1f) gives the list all height left below the selector. imePadding keeps the form
        // above the soft keyboard while typing.
        LazyColumn(
            Modifier
                .weight(1f)
                .imePadding()
        ) {
            item {
                Card(
                    modifier = Modifier
                        .padding(16.dp)
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(16.dp),
                    elevation = 8.dp
                ) {
                    // The org unit lambda ignores the unit it receives and only calls
                    // selectOrgUnitRequested. Submit goes straight to the view model; the button's
                    // enabled state is decided inside the content.
                    CreateMessageScreenContent(
                        unit = orgUnit,
                        orgUnits = orgUnits,
                        enabled = areContactsVisible,
                        recipients = recipients,
                        subject = subject,
                        body = text,
                        attachments = attachments,
                        onOrgUnitChangeRequested = { viewModel.selectOrgUnitRequested() },
                        onRemoveAttachmentRequested = { viewModel.removeAttachment(it) },
                        onTextChanged = { viewModel.onTextChanged(it) },
                        onSubjectChanged = { viewModel.onSubjectChanged(it) },
                        onRecipientsEditRequested = {
                            viewModel.selectContactsRequested(child)
                        },
                        onAddAttachmentRequested = { viewModel.pickAttachmentRequested() },
                        onSubmitClicked = { viewModel.submit() }
                    )
                }
            }
            // Trailing item after the card so the bottom of the form is not flush with the screen
            // edge.
            item {
                CreateMessageScreenSpacer()
            }
        }
    }
}

/**
 * Stateless form: it only renders the values passed in and reports edits through the callbacks,
 * which makes it usable from the preview with dummy data.
 */
@Composable
fun CreateMessageScreenContent(
    unit: OrgUnit?,
    orgUnits: List<OrgUnit>,
    enabled: Boolean,
    recipients: List<MessageContact>,
    subject: String?,
    body: String?,
    attachments: List<AttachmentData>,
    onOrgUnitChangeRequested: (OrgUnit?) -> Unit,
    onRemoveAttachmentRequested: (AttachmentData) -> Unit,
    onTextChanged: (String) -> Unit,
    onSubjectChanged: (String) -> Unit,
    onRecipientsEditRequested: () -> Unit,
    onAddAttachmentRequested: () -> Unit,
    onSubmitClicked: () -> Unit
) {
    Column(modifier = Modifier.padding(16.dp)) {
        OrgUnitSection(
            modifier = Modifier
                .heightIn(min = 52.dp)
                .fillMaxWidth(),
            unit,
            orgUnits,
            onOrgUnitChangeRequested
        )

        StandardDivider(Modifier)
        // The visibility flag comes from areContactsVisible. Editing is locked when the unit is
        // SFO or childcare. A null unit yields false for both checks, so recipients stay editable.
        RecipientsView(
            Modifier.fillMaxWidth(),
            enabled,
            recipients,
            // Recipients can't be edited for SFO and childcare units
            isDisabled = unit?.isSfo == true || unit?.isChildcare == true,
            onRecipientsEditRequested
        )

        StandardDivider(Modifier)
        // A null subject or body is shown as an empty field rather than passed on as null.
        val subjectHint = stringResource(id = R.string.create_message_subject_hint)
        SubjectInput(
            modifier = Modifier.fillMaxWidth(),
            subject = subject ?: "",
            hint = subjectHint,
            onTextChanged = onSubjectChanged
        )

        // The divider above the attachments is drawn only when there is at least one attachment.
        if (attachments.isNotEmpty()) {
            StandardDivider(Modifier)
        }
        // Tapping an attachment is wired to removal, not to opening it.
        AttachmentsView(
            attachments,
            onAttachmentClicked = onRemoveAttachmentRequested
        )

        StandardDivider(Modifier)
        val commentsTitle = stringResource(id = R.string.create_message_input_title)
        CommentInput(
            modifier = Modifier.padding(vertical = 8.dp),
            title = commentsTitle,
            isRequired = true,
            value = body ?: "",
            onValueChanged = onTextChanged
        )

        // Sending is enabled only with at least one recipient and a subject and body that are
        // neither null nor blank. For example, subject "   " is blank, so the row stays disabled
        // even with recipients and body present. The body length passed along is 0 when the body
        // is null.
        ControlsRow(
            Modifier.fillMaxWidth(),
            recipients.isNotEmpty() && !subject.isNullOrBlank() && !body.isNullOrBlank(),
            true,
            onAddAttachmentRequested,
            (body ?: "").length,
            0,
            onSubmitClicked
        )
    }
}

/**
 * The whole row is clickable and passes the current unit, even when null. The edit icon only
 * signals that a change is possible.
 */
@Composable
fun OrgUnitSection(
    modifier: Modifier = Modifier,
    unit: OrgUnit?,
    orgUnits: List<OrgUnit>,
    onOrgUnitChangeRequested: (OrgUnit?) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clickable { onOrgUnitChangeRequested(unit) }
            .fillMaxWidth()
    ) {
        // weight(1f) lets the title and name share the remaining width, so the edit icon is pushed
        // to the end of the row.
        Row(Modifier.weight(1f), Arrangement.spacedBy(16.dp)) {
            Text(
                text = stringResource(R.string.create_message_org_unit_title),
                style = MaterialTheme.typography.subtitle1,
            )
            // With no unit chosen, a prompt to select one is shown instead of a name.
            Text(
                text = unit?.name ?: stringResource(R.string.select_org_unit),
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
            )
        }
        // The edit icon appears only with two or more units. With zero or one unit the row is
        // still clickable, but no icon is drawn.
        if (orgUnits.size > 1) {
            Icon(
                Icons.Filled.Edit,
                contentDescription = stringResource(R.string.action_edit_content_description),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                tint = MaterialTheme.colors.secondary
            )
        }
    }
}

/**
 * Collapsible recipients block: it is shown or hidden by the visible flag, expanded or collapsed
 * by the header, and editable unless isDisabled.
 */
@Composable
fun RecipientsView(
    modifier: Modifier = Modifier,
    visible: Boolean,
    recipients: List<MessageContact>,
    isDisabled: Boolean,
    onRecipientsEditRequested: () -> Unit
) {
    // Starts expanded. remember without keys keeps the choice across recompositions, but it resets
    // if the block leaves the composition.
    var isExpanded by remember { mutableStateOf(true) }

    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        Column(modifier = modifier) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { isExpanded = !isExpanded }
                    .padding(vertical = 16.dp)
            ) {
                // The recipient count is passed as the format argument of the title string.
                val title = stringResource(
                    R.string.create_message_recipients_title,
                    recipients.size
                )
                val a11yTitle = stringResource(id = R.string.field_required_content_description)
                // A red asterisk marks the field as required. After appending " *", the last
                // character is the asterisk, so the style covers length - 1 to length. A
                // 14-character title becomes 16 characters with the span on 15..16.
                Text(
                    text = buildAnnotatedString {
                        append(title)
                        append(" *")
                        addStyle(
                            SpanStyle(color = red),
                            start = length - 1,
                            end = length
                        )
                    },
                    modifier = Modifier.clearAndSetSemantics {
                        // clearAndSetSemantics replaces the text's own semantics, so screen
                        // readers announce the title plus the required-field description instead
                        // of reading the asterisk.
                        contentDescription = "$title $a11yTitle"
                    },
                    style = MaterialTheme.typography.subtitle1
                )
                // One down-arrow drawable serves both states. It is rotated 180 degrees to point
                // up while expanded, and its description switches to match.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_down),
                    contentDescription = if (isExpanded) stringResource(R.string.action_collapse_content_description)
                    else stringResource(R.string.action_expand_content_description),
                    modifier = Modifier
                        .rotate(if (isExpanded) 180f else 0f)
                        .padding(horizontal = 16.dp)
                )
            }
            AnimatedVisibility(visible = isExpanded) {
                Column {
                    DefaultSpacer(8.dp)
                    // The list itself is also a click target for editing, with an edit label for
                    // accessibility. The click is switched off when recipients are locked.
                    Column(
                        modifier = Modifier
                            .wrapContentHeight()
                            .clickable(
                                enabled = !isDisabled,
                                onClickLabel = stringResource(R.string.action_edit_content_description),
                                onClick = onRecipientsEditRequested
                            )
                    ) {
                        for (recipient in recipients) {
                            RecipientView(recipient = recipient)
                        }
                        // With no recipients, a placeholder text keeps the tappable area from
                        // collapsing to nothing.
                        if (recipients.isEmpty()) {
                            Text(
                                text = stringResource(id = R.string.create_message_no_recipients_text),
                                modifier = Modifier.fillMaxWidth(),
                                color = MaterialTheme.colors.onBackground
                            )
                        }
                    }

                    // The explicit edit button is offered only when editing is allowed. Otherwise
                    // an 8dp spacer keeps similar bottom spacing.
                    if (!isDisabled) {
                        Button(
                            onClick = onRecipientsEditRequested,
                            modifier = Modifier.align(Alignment.End)
                        ) {
                            CreateMessageScreenEditLabel()
                        }
                    } else {
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
        }
    }
}


/**
 * Preview with no org units, so no edit icon, and no recipients, so the placeholder text shows and
 * the send controls are disabled.
 */
@Preview(showBackground = true, showSystemUi = false)
@Composable
fun previewCreateMessageScreen() {
    CreateMessageScreenContent(
        unit = OrgUnit(id = "123", name = "Name", type = OrgUnitType.SCHOOL, alias = null, avatarColor = 0),
        orgUnits = emptyList(),
        enabled = true,
        recipients = emptyList(),
        subject = "Subject",
        body = "Text",
        attachments = emptyList(),
        onOrgUnitChangeRequested = {},
        onRemoveAttachmentRequested = {},
        onTextChanged = {},
        onSubjectChanged = {},
        onRecipientsEditRequested = {},
        onAddAttachmentRequested = {},
        onSubmitClicked = {}
    )
}
