package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteRegistrationDeadlineConfiguration
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteTypeData
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNotesCreateUiModel

// Reason section of the checkout note create screen: the note type selector
// with its popup list of types, and the comment input.
@Composable
private fun CheckoutNoteReasonSection(
    modifier: Modifier = Modifier,
    data: CheckoutNoteTypeData,
    onCheckoutNoteTypeSelected: (CheckoutNoteTypeData) -> Unit
) {

    // These local copies let a type choice or typed comment show at once, before the caller sends
    // back new data; the LaunchedEffect below overwrites them whenever a different data value
    // arrives.
    var selectedCheckoutNoteType by remember { mutableStateOf(data.selectedType) }
    var types by remember { mutableStateOf(data.types) }
    var text by remember { mutableStateOf(data.text.orEmpty()) }

    // Keyed on the whole data object, so any change in types, selection or text resyncs all three
    // copies.
    LaunchedEffect(data) {
        types = data.types
        selectedCheckoutNoteType = data.selectedType
        text = data.text.orEmpty()
    }

    var isPopupVisible by remember { mutableStateOf(false) }

    // Pixel size of the selector row, 0 until its first layout; the popup uses it for its offset
    // and width.
    var selectorWidth by remember { mutableStateOf(0) }
    var selectorHeight by remember { mutableStateOf(0) }
    val density = LocalDensity.current


    Column(
        modifier = modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.checkout_note_type_selection_title),
            modifier = Modifier,
            style = MaterialTheme.typography.body1
        )
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        selectorWidth = coordinates.size.width
                        // Used as the popup's vertical offset so the list opens directly below the
                        // selector.
                        selectorHeight = coordinates.size.height
                    }
                    .clickable {
                        // With zero or one type there is nothing to pick, so the row ignores taps.
                        if (types.size > 1) {
                            isPopupVisible = !isPopupVisible
                        }
                    }
                    .border(1.dp, MaterialTheme.colors.primary, RoundedCornerShape(100))
                    .clip(RoundedCornerShape(100))
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,

                ) {
                // Falls back to the prompt text while no type is selected.
                Text(
                    text = selectedCheckoutNoteType?.name
                        ?: stringResource(R.string.checkout_note_create_select_checkout_note_type_text),
                    modifier = Modifier
                        .weight(1f)
                        .padding(8.dp),
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.primary,
                        fontWeight = FontWeight.Bold
                    )
                )

                if (types.size > 1) {
                    // The arrow only signals that the list can open; its semantics are cleared so
                    // screen readers skip it.
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowDown,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(8.dp)
                            .clearAndSetSemantics { },
                        tint = MaterialTheme.colors.primary,
                    )
                }
            }

            // Checks the type count again, so an open popup disappears if new data leaves one type
            // or none.
            if (isPopupVisible && types.size > 1) {

                Popup(
                    alignment = Alignment.TopStart,
                    offset = IntOffset(0, selectorHeight),
                    onDismissRequest = { isPopupVisible = false },
                    properties = PopupProperties(focusable = true)
                ) {
                    Card(
                        modifier = Modifier
                            .width(with(density) { selectorWidth.toDp() })

                            .padding(top = 4.dp),
                        shape = RoundedCornerShape(16.dp),
                        elevation = 8.dp
                    ) {
                        // Choosing a type reports it together with the current comment and closes the popup.
                        Column {
                            types.forEach { type ->
                                Text(
                                    text = type.name.orEmpty(),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            isPopupVisible = false
                                            // Sends the current comment along with the type, so
                                            // switching type keeps what was typed.
                                            onCheckoutNoteTypeSelected(data.copy(selectedType = type, text = text))
                                        }
                                        .padding(16.dp)
                                )
                            }
                        }
                    }
                }

            }
        }
        // Set from data.displayError and also on every edit, so typing clears the error and
        // erasing the text brings it back.
        var shouldDisplayError by remember {
            mutableStateOf(false)
        }
        // Runs only when displayError changes, so a repeated value does not overwrite the flag set
        // while typing.
        LaunchedEffect(key1 = data.displayError) {
            shouldDisplayError = data.displayError
        }

        AnimatedVisibility(
            visible = data.isTextRequired,
            content = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The handler keeps only the first 200 characters, so pasting 300 keeps the
                    // first 200, and it reports every edit with the current selected type.
                    CheckoutNoteTypeCommentInput(
                        modifier = Modifier,
                        title = stringResource(R.string.checkout_note_create_provide_comment_title),
                        placeholder = stringResource(R.string.checkout_note_create_provide_comment_placeholder),
                        maxLines = 250,
                        isRequired = true,
                        text = text,
                        onTextChanged = {
                            text = it.take(200)
                            shouldDisplayError = text.isBlank()
                            onCheckoutNoteTypeSelected(data.copy(selectedType = selectedCheckoutNoteType, text = text))
                        }
                    )
                    // Also checks isTextRequired, so a stale error stays hidden after switching to
                    // a type that needs no comment.
                    AnimatedVisibility(visible = shouldDisplayError && data.isTextRequired,
                        content = {
                            Text(
                                text = stringResource(R.string.checkout_note_create_comment_required_error),
                                color = MaterialTheme.colors.error,
                                style = MaterialTheme.typography.caption
                            )
                        }
                    )
                }
            }
        )


    }
}

/**
 * Returns null when there is no UI model yet or it has no current configuration.
 */
private fun findRegistrationDeadlineConfiguration(uiState: State<CheckoutNotesCreateUiModel?>): CheckoutNoteRegistrationDeadlineConfiguration? {
    return uiState.value?.currentConfiguration
}
