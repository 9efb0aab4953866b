/*
 * Provides shared Compose widgets: subject and comment inputs, a digits-only date field,
 * attachment tiles, recipient rows, a URL-backed image, collapsible and expandable text, a
 * downloadable attachment card and a logout dialog. The text inputs keep their own remembered
 * text, seeded once from their parameters, and report every edit through a callback. They also
 * scroll themselves into view on each edit and on focus. The date field sends its digits through
 * the private helpers at the end of the file, which clamp month and day to a real calendar range
 * and parse only complete eight-digit values. Many views hide decorative children from
 * accessibility and give one combined description to the node a screen reader reaches.
 */
@file:OptIn(ExperimentalComposeUiApi::class, ExperimentalFoundationApi::class)

package parent.vigilo.no.parentapplication.widgets

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import java.time.LocalDate
import java.time.format.DateTimeParseException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.data.files.DownloadingProgress
import parent.vigilo.no.parentapplication.data.files.FileAvailable
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.data.files.Idle
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.attachments.AttachmentData
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.AdministrationContact
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.ChildcareContact
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.LegalGuardianContact
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.SfoContact
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.TeacherContact
import parent.vigilo.no.parentapplication.ui.theme.lightColors
import parent.vigilo.no.parentapplication.ui.theme.placeholderColor
import parent.vigilo.no.parentapplication.ui.theme.red
import parent.vigilo.no.parentapplication.ui.theme.textColor
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Default for the `limit` parameter of CommentInput and ControlsRow; ControlsRow skips the counter
 * entirely when the limit is zero or less.
 */
const val DEFAULT_COMMENT_LIMIT = 250

/**
 * Single-line subject field with a red-starred label. Its text is remembered from `subject` on
 * first composition only, so a later change to `subject` does not replace what is shown; the
 * caller learns of edits through `onTextChanged`.
 */
@Composable
fun SubjectInput(
    modifier: Modifier,
    subject: String,
    hint: String? = null,
    requestFocus: Boolean = false,
    onTextChanged: (String) -> Unit
) {
    val text = remember { mutableStateOf(subject) }
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on `requestFocus`, so it runs again only when the flag changes; focus is requested
    // after a 100 ms delay and only when the flag is true.
    LaunchedEffect(requestFocus) {
        if (requestFocus) {
            delay(100L)
            focusRequester.requestFocus()
        }
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        val textFieldLabel = stringResource(R.string.create_message_subject_title)
        // Builds the label plus " *" and styles just the last character, so only the asterisk
        // turns red. For example, "Subject *" has length 9, and the style covers range 8..9.
        val annotatedLabel = AnnotatedString.Builder().apply {
            append(textFieldLabel)
            append(" *")
            addStyle(SpanStyle(color = red), length - 1, length)
        }.toAnnotatedString()
        // Hidden from accessibility because the text field's own content description repeats the
        // label together with the "required" text, so a screen reader announces it once.
        Text(
            text = annotatedLabel,
            style = MaterialTheme.typography.subtitle1,
            modifier = Modifier.semantics { invisibleToUser() }
        )
        val requiredContentDescription = stringResource(R.string.field_required_content_description)
        // Each edit is cut to its first 190 characters before it is stored and passed on; a
        // 200-character paste keeps 190, and the callback sees the cut value. After each edit the
        // field asks to be brought into view inside any scrolling parent.
        BasicTextField(
            value = text.value,
            onValueChange = {
                text.value = it.take(190)
                onTextChanged(text.value)
                coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
            },
            textStyle = MaterialTheme.typography.body1,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 16.dp)
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .bringIntoViewRequester(bringIntoViewRequester)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                    }
                }
                .semantics { contentDescription = "$annotatedLabel $requiredContentDescription" },
            decorationBox = { innerTextField ->
                Box {
                    // The hint shows only while the field is empty, and `innerTextField` is drawn
                    // after it so the cursor and typed text sit above the placeholder.
                    if (text.value.isEmpty()) {
                        Text(
                            text = hint ?: stringResource(R.string.create_message_subject_hint),
                            style = MaterialTheme.typography.body1.copy(color = placeholderColor)
                        )
                    }
                    innerTextField()
                }
            }
        )
    }
}

/**
 * Multi-line comment field whose title is starred only when `isRequired`. Unlike SubjectInput,
 * edits are stored and reported without any length cut, and the remembered text is also seeded
 * from `value` only once.
 */
@Composable
fun CommentInput(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.create_absence_comment_title),
    hint: String = stringResource(R.string.create_message_input_hint),
    isRequired: Boolean,
    value: String,
    limit: Int = DEFAULT_COMMENT_LIMIT,
    requestFocus: Boolean = false,
    onValueChanged: (String) -> Unit
) {
    val text = remember { mutableStateOf(value) }
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(requestFocus) {
        if (requestFocus) {
            delay(100L)
            focusRequester.requestFocus()
        }
    }
    Column(
        modifier = modifier
    ) {
        // The asterisk styling works as in SubjectInput: the range length-1..length covers only
        // the trailing "*".
        val titleText = if (isRequired) {
            AnnotatedString.Builder().apply {
                append(title)
                append(" *")
                addStyle(SpanStyle(color = red), length - 1, length)
            }.toAnnotatedString()
        } else {
            AnnotatedString(title)
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = titleText,
                color = lightColors.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.subtitle1,
                modifier = Modifier.semantics { invisibleToUser() }
            )
        }

        val requiredContentDescription = stringResource(R.string.field_required_content_description)
        BasicTextField(
            value = text.value,
            onValueChange = {
                text.value = it
                onValueChanged(text.value)
                coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
            },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .heightIn(min = 48.dp)
                .focusRequester(focusRequester)
                .bringIntoViewRequester(bringIntoViewRequester)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                    }
                }
                .semantics {
                    // The spoken description adds the "required" phrase only for required fields,
                    // because the visible starred title is hidden from accessibility.
                    contentDescription = title + if (isRequired) " $requiredContentDescription" else ""
                },
            decorationBox = { innerTextField ->
                Box {
                    if (text.value.isEmpty()) {
                        Text(
                            text = hint,
                            style = MaterialTheme.typography.body1.copy(color = placeholderColor)
                        )
                    }
                    innerTextField()
                }
            },
            textStyle = MaterialTheme.typography.body1
        )
    }
}

/**
 * Date input that accepts up to eight digits. It corrects day and month once all eight are typed
 * and calls `onDateEntered` only with a parsed date that differs from the last one reported.
 */
@Composable
fun DateTextField(
    date: LocalDate,
    onDateEntered: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
    isRequired: Boolean = false,
    label: String = ""
) {
    remember { mutableStateOf(label) }
    // Last date passed to `onDateEntered`. Re-typing the same date, or an edit that parses to the
    // same value, does not fire the callback again.
    val lastDate = remember { mutableStateOf<LocalDate?>(null) }
    val dateFormatter = localDateFormatter.current
    val resourceProvider = localResourceProvider.current
    // Destructures a single FocusRequester from the ref factory; it is used only to focus the
    // field on first composition.
    val (focusRequester) = remember { FocusRequester.createRefs() }
    val textFieldValue = remember { mutableStateOf(TextFieldValue("")) }

    // Whenever `date` changes, the field text is replaced with that date in the input formatter's
    // form. This also resets the cursor and selection.
    LaunchedEffect(date) {
        textFieldValue.value = TextFieldValue(date.format(dateFormatter.checkoutNotesDateInputFormatter()))
    }

    // Non-digit characters are stripped first. At most eight digits are kept as typed; a ninth
    // digit clears the whole field, so "123456789" becomes "".
    BasicTextField(
        value = textFieldValue.value,
        onValueChange = {
            val newValue = it.text.filter { digit -> digit.isDigit() }
            if (newValue.length <= 8) {
                // Correction changes only a full eight-digit string, so partial input stays
                // exactly as typed until the last digit is entered.
                val correctedValue = newValue.autoCorrectEnteredDate(resourceProvider)
                textFieldValue.value = it.copy(text = correctedValue)
                val localDate = correctedValue.parseDate(dateFormatter)
                // A null result (incomplete or unparseable text) and an unchanged date are both
                // ignored, so the caller sees only new valid dates.
                if (localDate != null && localDate != lastDate.value) {
                    lastDate.value = localDate
                    onDateEntered(localDate)
                }
            } else {
                textFieldValue.value = it.copy(text = "")
            }
        },
        modifier = modifier
            .clickable { textFieldValue.value = textFieldValue.value.selectAll() }
            .onFocusChanged {
                // Selecting everything on tap and on focus means the next typed digit replaces the
                // whole date instead of being appended.
                if (it.isFocused) {
                    textFieldValue.value = textFieldValue.value.selectAll()
                }
            }
            .focusRequester(focusRequester),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        singleLine = true,
        visualTransformation = DateVisualTransformation()
    )

    // Runs once per entry into composition, giving this field focus as soon as it appears.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
fun DefaultSpacer(height: Dp = 16.dp) {
    // The semantics are cleared so the spacer adds no empty node for screen readers.
    Spacer(modifier = Modifier.height(height).clearAndSetSemantics { invisibleToUser() })
}

@Composable
fun TitleText(
    text: String,
    fontSize: TextUnit = TextUnit.Unspecified,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        fontSize = fontSize,
        style = MaterialTheme.typography.subtitle1,
        modifier = modifier
    )
}

/**
 * Bottom bar for an input screen: an optional attachment button and length counter on the left,
 * and a pill-shaped submit button on the right that is enabled only when `isSubmitEnabled`.
 */
@Composable
fun ControlsRow(
    modifier: Modifier = Modifier,
    isSubmitEnabled: Boolean,
    showAttachments: Boolean,
    onAddAttachmentClicked: () -> Unit,
    currentLength: Int = 0,
    limit: Int = DEFAULT_COMMENT_LIMIT,
    onSubmitClicked: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            if (showAttachments) {
                IconButton(onClick = onAddAttachmentClicked) {
                    CommonUiLambdas.lambda1()
                }
            }
            // A `limit` of zero or less hides the counter completely.
            if (limit > 0) {
                // Strictly greater than the limit: 250 / 250 stays in the normal colour, and 251 /
                // 250 turns to the error colour.
                val isOverLimit = currentLength > limit
                val limitDescription = stringResource(
                    id = R.string.comment_input_limit_template,
                    currentLength,
                    limit
                )
                // The visible "current / limit" text is replaced for screen readers by the
                // localized template filled with the same two numbers.
                Text(
                    text = "$currentLength / $limit",
                    color = if (isOverLimit) MaterialTheme.colors.error else MaterialTheme.colors.onSurface,
                    fontSize = 10.sp,
                    modifier = Modifier.clearAndSetSemantics { contentDescription = limitDescription }
                )
            }
        }
        // A RoundedCornerShape of 50 percent rounds each short side into a half circle, giving a
        // pill-shaped button.
        Button(
            onClick = onSubmitClicked,
            modifier = Modifier,
            enabled = isSubmitEnabled,
            shape = RoundedCornerShape(50)
        ) {
            CommonUiLambdas.lambda2(this)
        }
    }
}

/**
 * Clickable caption row. It shows a down arrow while `expanded` and an up arrow otherwise; the
 * arrow's semantics are cleared, so only the text is announced.
 */
@Composable
fun CollapsibleCaption(
    modifier: Modifier = Modifier,
    text: String,
    expanded: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier.clickable(onClick = onClick)
    ) {
        Text(text = text)
        Icon(
            imageVector = if (expanded) Icons.Filled.KeyboardArrowDown else Icons.Filled.KeyboardArrowUp,
            contentDescription = null,
            modifier = Modifier.clearAndSetSemantics { }
        )
    }
}

@Composable
fun AttachmentsView(
    attachments: List<AttachmentData>,
    onAttachmentClicked: (AttachmentData) -> Unit
) {
    // The row fades in when the list stops being empty and fades out when it becomes empty. When
    // hidden, nothing is laid out.
    AnimatedVisibility(visible = attachments.isNotEmpty()) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // Each tile's callback passes its own AttachmentData, so the caller knows which
            // attachment was tapped.
            items(attachments) { attachment ->
                FileAttachmentView(
                    name = attachment.fileName,
                    onAttachmentClicked = { onAttachmentClicked(attachment) }
                )
            }
        }
    }
}

/**
 * Square attachment tile with a file icon and the file name. `modifier` goes on the inner card,
 * not on the outer clickable box, and `size` sets only the corner radius.
 */
@Composable
fun FileAttachmentView(
    modifier: Modifier = Modifier,
    name: String,
    size: Dp = 16.dp,
    onAttachmentClicked: () -> Unit
) {
    // The whole box is one button, so a tap anywhere, including on the corner icon, calls
    // `onAttachmentClicked`.
    Box(
        modifier = Modifier.clickable(role = Role.Button, onClick = onAttachmentClicked)
    ) {
        Card(
            shape = RoundedCornerShape(size),
            modifier = modifier.aspectRatio(1f)
        ) {
            Column(
                modifier = Modifier.padding(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Icon and name are hidden from accessibility; the tile is announced through the
                // corner icon's description, which includes the file name.
                Image(
                    painter = painterResource(id = R.drawable.file_attachment),
                    contentDescription = "",
                    modifier = Modifier.semantics { invisibleToUser() },
                )
                Text(
                    text = name,
                    style = MaterialTheme.typography.body1.copy(fontSize = 11.sp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier
                        .semantics { invisibleToUser() },
                )
            }
        }
        // Drawn after the card inside the Box, so it sits on top, pinned to the top-end corner on
        // a white circle.
        Icon(
            painter = painterResource(id = R.drawable.delete_absence),
            contentDescription = stringResource(id = R.string.attachment_content_description, name),
            tint = MaterialTheme.colors.onSurface,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(18.dp)
                .background(Color.White, CircleShape)
        )
    }
}

/**
 * Image version of the attachment tile. It loads `url` through UrlImageView inside a square card,
 * with the same corner icon and click behaviour as FileAttachmentView.
 */
@Composable
fun ImageAttachmentView(
    modifier: Modifier = Modifier,
    name: String,
    url: String,
    size: Dp = 16.dp,
    onAttachmentClicked: () -> Unit
) {
    // Merging descendants makes the box, its image and the corner icon read as one accessible
    // node.
    Box(
        modifier = Modifier
            .clickable(role = Role.Button, onClick = onAttachmentClicked)
            .semantics(mergeDescendants = true) {}
    ) {
        Card(
            shape = RoundedCornerShape(size),
            modifier = modifier.aspectRatio(1f)
        ) {
            UrlImageView(
                contentDescription = name,
                url = url, modifier = Modifier
                    .semantics { invisibleToUser() }
                    .fillMaxSize()
            )
        }
        Icon(
            painter = painterResource(id = R.drawable.delete_absence),
            contentDescription = stringResource(id = R.string.attachment_content_description, name),
            tint = MaterialTheme.colors.onSurface,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(18.dp)
                .background(Color.White, CircleShape)
        )
    }
}

/**
 * Contact row: an avatar on the left, and on the right the full name above a subtitle chosen by
 * contact type.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun RecipientView(
    modifier: Modifier = Modifier,
    recipient: MessageContact,
    size: Dp = 40.dp
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(vertical = 4.dp)
    ) {
        // Font size is chosen from the alias length, or from the abbreviation when there is no
        // alias. For example, a null alias with abbreviation "ABCD" gives length 4 and 10.sp. Only
        // `alias` is passed on as AvatarView's abbreviation.
        val abbreviationLength = (recipient.alias ?: recipient.abbreviation).length
        AvatarView(
            modifier = Modifier,
            firstName = recipient.firstName,
            lastName = recipient.lastName,
            avatarColor = recipient.avatarColor,
            textColor = recipient.avatarTextColor,
            abbreviation = recipient.alias,
            imageUrl = recipient.profilePictureUrl,
            size = size,
            // Shrink the initials as the abbreviation gets longer
            fontSize = when (abbreviationLength) {
                in 0..2 -> 16.sp
                3 -> 12.sp
                4 -> 10.sp
                in 5..6 -> 8.sp
                in 7..8 -> 7.sp
                else -> 4.sp
            }
        )
        Column(
            modifier = Modifier
                .heightIn(min = size)
                .padding(start = 8.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = recipient.fullName,
                style = MaterialTheme.typography.subtitle1.copy(color = textColor, fontWeight = FontWeight.Medium)
            )
            // Subtitle by subtype: title, role, job title or recipients text. Any other contact
            // falls back to the string form of its type.
            Text(
                text = when (recipient) {
                    is TeacherContact -> recipient.title
                    is LegalGuardianContact -> recipient.role
                    is AdministrationContact -> recipient.jobTitle
                    is SfoContact -> recipient.recipientsText
                    is ChildcareContact -> recipient.recipientsText
                    else -> recipient.type.toString()
                },
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * Loads `url` as a centre-cropped bitmap into remembered state and fades the image in once it
 * arrives. While no bitmap is held, including after a failed load, a progress indicator is shown.
 */
@Composable
fun UrlImageView(
    modifier: Modifier = Modifier,
    url: String,
    contentDescription: String? = null
) {
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    // A new target object is created on every recomposition; the effect below uses the one from
    // the composition in which it ran for that url.
    val target = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            bitmap.value = resource
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            bitmap.value = null
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            bitmap.value = null
        }
    }
    val context = LocalContext.current
    // Loaded once per url; the previous request is cleared first, so a late result of an earlier
    // url can't replace the current image.
    DisposableEffect(url) {
        Glide.with(context).asBitmap().centerCrop().load(url).into(target)
        onDispose { Glide.with(context).clear(target) }
    }
    // The fade-in and fade-out follow the bitmap going from null to loaded and back. `modifier`
    // applies to the Image only, not to the progress indicator.
    AnimatedVisibility(
        visible = bitmap.value != null,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        bitmap.value?.let { imageBitmap ->
            Image(
                bitmap = imageBitmap.asImageBitmap(),
                contentDescription = contentDescription,
                contentScale = ContentScale.Crop,
                modifier = modifier
            )
        }
    }
    // Shown beside the animated area whenever the bitmap is null; a failed load also sets null, so
    // the indicator then stays visible.
    if (bitmap.value == null) {
        CircularProgressIndicator(modifier = Modifier.padding(24.dp))
    }
}

/**
 * Text clamped to `maxLines` while collapsed, with a "read more" label pinned to the bottom end.
 * When the text overflows, the text is shortened so its last line ends before the label's left
 * edge.
 */
@Composable
fun ExpandableText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 4,
    expanded: Boolean,
    onExpandToggled: () -> Unit
) {
    // Reset to null whenever `text` changes, so a stale cut of earlier text is never shown.
    var truncatedText: String? by remember(text) { mutableStateOf(null) }
    // Filled from the main Text's layout callback. The layout is rebuilt when the text is
    // shortened, which restarts the effect below.
    var truncatedTextLayout: TextLayoutResult? by remember { mutableStateOf(null) }
    var seeMoreSize: IntSize? by remember { mutableStateOf(null) }
    var seeMoreOffset: Offset? by remember { mutableStateOf(null) }

    // Runs again after each layout and label measurement, so it waits until both sizes are known.
    LaunchedEffect(text, expanded, truncatedTextLayout, seeMoreSize) {
        val textLayout = truncatedTextLayout
        val seeMoreSizeValue = seeMoreSize
        val lastLineIndex = maxLines - 1

        // Works only while collapsed and only when the laid-out text fills exactly `maxLines`
        // lines with the last one cut by an ellipsis. After shortening, the new layout usually no
        // longer ellipsizes, and the loop settles.
        if (!expanded && textLayout != null && seeMoreSizeValue != null &&
            maxLines == textLayout.lineCount && textLayout.isLineEllipsized(lastLineIndex)
        ) {
            // Offset just past the last visible character of the final line; the search starts one
            // character after it.
            val lastCharIndex = textLayout.getLineEnd(lineIndex = lastLineIndex, visibleEnd = true)
            var charIndex = lastCharIndex + 1

            // The start offset may lie past the text. If the lookup throws, the error is logged
            // and reported, and the box of the last visible character is used instead.
            var charRect = try {
                textLayout.getBoundingBox(offset = charIndex)
            } catch (ex: Throwable) {
                Timber.e(ex)

                // Cancellation is only logged. A server-side ReportableException sends just its
                // code and message to Crashlytics; any other error is recorded in full.
                if (ex !is CancellationException) {
                    if (ex is ReportableException && ex.isServerError) {
                        FirebaseCrashlytics.getInstance()
                            .log("Server error (${ex.code}): ${ex.message}")

                        PlutoLog.e("Pluto", "Server error: ${ex.message}", ex)
                    } else {
                        with(FirebaseCrashlytics.getInstance()) {
                            log(ex.message ?: "")
                            recordException(ex)
                        }
                        PlutoLog.e("Pluto", "", ex)
                    }
                }
                textLayout.getBoundingBox(lastCharIndex)
            }

            // Step back until the "read more" label fits after the last visible character
            while (charRect.left >= textLayout.size.width - seeMoreSizeValue.width) {
                charIndex -= 1
                charRect = textLayout.getBoundingBox(charIndex)
            }

            // For example, with a layout 300 px wide and a 60 px label, the loop above steps back
            // until a character starts left of 240 px, and that character's box gives this offset.
            seeMoreOffset = Offset(charRect.left, charRect.top - seeMoreSizeValue.height)
            // Keeps the text before `charIndex - 1`, clamped at zero so a search that reaches the
            // start yields "" rather than a negative end index.
            val adjustedText = text.substring(startIndex = 0, endIndex = (charIndex - 1).coerceAtLeast(0))
            truncatedText = adjustedText
        }
    }

    Box(modifier = modifier) {
        // Expanded shows the full text without a line limit; collapsed shows the shortened text
        // once computed, and the full text until then.
        Text(
            text = if (expanded) text else truncatedText ?: text,
            maxLines = if (expanded) Int.MAX_VALUE else maxLines,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.fillMaxWidth(),
            onTextLayout = { truncatedTextLayout = it }
        )
        if (!expanded) {
            // Counts as truncated only when a shortened version exists and differs from the full
            // text once surrounding whitespace is ignored. The label is then red instead of black.
            val isTruncated = truncatedText != null && text.trim() != truncatedText?.trim()

            Text(
                text = stringResource(R.string.meetings_registrations_read_more),
                color = if (isTruncated) Color.Red else Color.Black,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(start = 4.dp),
                onTextLayout = { seeMoreSize = IntSize(it.size.width, it.size.height) }
            )
        }
    }
}

/**
 * Attachment row whose trailing icon follows a download state. It starts at `initialState`, and
 * every tap collects the flow returned by `onItemClicked` into that state, so the icon shows idle,
 * in-progress or completed.
 */
@Composable
fun FileAttachmentCard(
    attachment: Attachment,
    initialState: FileStateData,
    modifier: Modifier = Modifier,
    onItemClicked: suspend (Attachment) -> Flow<FileStateData>
) {
    val coroutineScope = rememberCoroutineScope()
    // Seeded once; a later change to `initialState` does not replace a state that a download has
    // already moved.
    val stateData = remember { mutableStateOf(initialState) }
    val contentDescriptionResId = R.string.file_attachment_content_description
    Card(
        modifier = modifier.clickable {
            // Launched in the composition's scope, so collection stops when the card leaves
            // composition. Each tap starts a new collection of a new flow.
            coroutineScope.launch {
                onItemClicked(attachment).collect { stateData.value = it }
            }
        }
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.pin),
                contentDescription = stringResource(id = contentDescriptionResId)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = attachment.name,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Each emission replaces the state. An Idle, DownloadingProgress or FileAvailable
            // value picks the download icon, a spinner or the completed icon.
            when (stateData.value) {
                is Idle -> {
                    Image(
                        painter = painterResource(id = R.drawable.ic_download),
                        contentDescription =
                        stringResource(id = R.string.action_download_content_description)
                    )
                }

                is DownloadingProgress -> {
                    CircularProgressIndicator(modifier = Modifier.width(8.dp))
                }

                is FileAvailable -> {
                    Image(
                        painter = painterResource(id = R.drawable.ic_download_complete),
                        contentDescription =
                        stringResource(id = R.string.download_complete_message_success)
                    )
                }
            }
        }
    }
}

/**
 * Modal confirm/cancel dialog. It stays shown while it is composed, so the caller must stop
 * composing it from `onDismissRequest` or `onConfirmClicked`.
 */
@Composable
fun LogoutDialog(
    title: String,
    text: String,
    confirmText: String,
    cancelText: String,
    onConfirmClicked: () -> Unit,
    onDismissRequest: () -> Unit
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Card(modifier = Modifier) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text = title, fontWeight = FontWeight.Bold)
                Text(text = text)
                Row(horizontalArrangement = Arrangement.End, modifier = Modifier.fillMaxWidth()) {
                    // Cancel calls the same callback as a tap outside or the back button, so both
                    // close the dialog the same way.
                    Button(onClick = onDismissRequest) {
                        Text(text = cancelText)
                    }
                    Button(onClick = onConfirmClicked) {
                        Text(text = confirmText)
                    }
                }
            }
        }
    }
}

/**
 * Fixed sample strings so the dialog can be shown in the IDE preview.
 */
@Preview
@Composable
fun Logout_dialog_preview() {
    LogoutDialog(
        title = "Confirm logout",
        text = "Do you wish to logout from everywhere?",
        confirmText = "Log out",
        cancelText = "Cancel",
        onConfirmClicked = {},
        onDismissRequest = {}
    )
}

/**
 * Clamps an eight-digit entry to a real date while keeping its digit order. English locales read
 * MMddyyyy and others ddMMyyyy; any other length is returned unchanged.
 */
private fun String.autoCorrectEnteredDate(resourceProvider: ResourceProvider): String {
    // Only the language is compared, so every English region uses month-first order.
    val isEnglish = resourceProvider.getLocale().language == Locale.ENGLISH.language
    return if (this.length >= 8) {
        val day = substring(
            startIndex = if (isEnglish) 2 else 0,
            endIndex = if (isEnglish) 4 else 2
        ).toIntOrNull() ?: 0
        val month = substring(
            startIndex = if (isEnglish) 0 else 2,
            endIndex = if (isEnglish) 2 else 4
        ).toIntOrNull() ?: 0
        // The year digits are returned as typed. The parsed year serves only the leap-year check
        // and falls back to 2000 when it is not numeric.
        val yearText = substring(startIndex = 4, endIndex = 8)
        val year = yearText.toIntOrNull() ?: 2000
        // A month above 12 becomes 12, and 00 becomes 01.
        val updatedMonth = when {
            month > 12 -> 12
            month == 0 -> 1
            else -> month
        }
        // A day past the month's end is clamped to its last day. For example, "31022023" in
        // day-first order becomes day 28, giving "28022023"; month-first "13452024" becomes
        // "12312024".
        val updatedDay = day.takeIf { it <= updatedMonth.getDaysInMonth(year) } ?: updatedMonth.getDaysInMonth(year)
        // Day 00 passes the check above and is written as "01"; single digits are zero-padded to
        // two characters.
        val dayPrefix = if (updatedDay == 0) "01" else if (updatedDay < 10) "0$updatedDay" else "$updatedDay"
        val monthPrefix =
            if (updatedMonth == 0) "01" else if (updatedMonth < 10) "0$updatedMonth" else "$updatedMonth"

        if (isEnglish) {
            monthPrefix +
                dayPrefix +
                yearText
        } else {
            dayPrefix +
                monthPrefix +
                yearText
        }
    } else {
        this
    }
}

/**
 * Days in a month numbered 1 to 12, using the Gregorian leap rule: 2024 and 2000 give 29 days for
 * February, and 1900 and 2023 give 28. Any number outside 2, 4, 6, 9 and 11 gives 31.
 */
private fun Int.getDaysInMonth(year: Int): Int = when (this) {
    2 -> if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) 29 else 28
    4, 6, 9, 11 -> 30
    else -> 31
}

private fun String.parseDate(dateFormatter: DateFormatter): LocalDate? {
    // Anything other than exactly eight characters returns null without an attempt to parse.
    if (length != 8) return null
    return try {
        LocalDate.parse(
            this,
            dateFormatter.checkoutNotesDateInputFormatter()
        )
    } catch (e: DateTimeParseException) {
        // A string in the wrong form, or a date that does not exist, is printed and returns null,
        // which the caller treats as "no date yet".
        e.printStackTrace()
        null
    }
}

/**
 * Selection from 0 to the text length, so the whole value is highlighted and the next keystroke
 * replaces it.
 */
private fun TextFieldValue.selectAll(): TextFieldValue = this.copy(selection = TextRange(0, text.length))
