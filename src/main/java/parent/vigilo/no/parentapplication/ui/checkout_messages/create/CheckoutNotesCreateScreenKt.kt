package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.theme.placeholderColor
import parent.vigilo.no.parentapplication.ui.theme.red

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
    var input by remember {
        // Starts with the cursor after the last character. This remember has no key, so later
        // changes to text arrive through the effect below.
        mutableStateOf(TextFieldValue(text, TextRange(text.length)))
    }

    // Keep the field in sync when the caller changes the text.
    LaunchedEffect(text) {
        // Text the caller echoes back from onTextChanged equals input.text, so it is skipped.
        // Otherwise each keystroke would move the cursor to the end.
        if (text != input.text) {
            input = TextFieldValue(text, TextRange(text.length))
        }
    }

    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(autoFocus) {
        if (autoFocus) {
            delay(100)
            focusRequester.requestFocus()
        }
    }

    Row(
        modifier = modifier.padding(vertical = 16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val title = buildAnnotatedString {
            append(label)
            append(" *")
            // Colors only the last character, the asterisk. For label "Note", the title has length
            // 6 and the range 5..6 covers "*".
            addStyle(SpanStyle(color = red), length - 1, length)
        }
        val fieldRequiredDescription = stringResource(R.string.field_required_content_description)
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
                    // bringIntoView suspends, so it runs in the composition scope. This keeps the
                    // field visible as it grows by a line.
                    coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .bringIntoViewRequester(bringIntoViewRequester)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                    }
                }
                .semantics {
                    // The title Text is hidden from accessibility services, so the field carries
                    // the label and asterisk plus the required-field phrase, and screen readers
                    // announce them once.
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
                    // The placeholder shows only while the field is empty. Without a placeholder
                    // argument it falls back to the subject hint.
                    if (input.text.isEmpty()) {
                        Text(
                            text = placeholder
                                ?: stringResource(id = R.string.create_message_subject_hint),
                            style = MaterialTheme.typography.body1.copy(color = placeholderColor),
                        )
                    }
                    // Drawn after the placeholder so the text field sits on top of it in the Box.
                    innerTextField()
                }
            },
        )
    }
}
