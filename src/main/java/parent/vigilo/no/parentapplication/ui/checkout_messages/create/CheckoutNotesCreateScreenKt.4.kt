package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.widgets.localResourceProvider

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun RepeatingSection(
    modifier: Modifier = Modifier.fillMaxWidth(),
    checked: Boolean,
    onRepeatingChanged: (Boolean) -> Unit,
) {
    // Local copy lets the switch flip at once on tap; without the effect below, a new `checked`
    // from the caller would be ignored, because `remember` has no key.
    var checkedState by remember { mutableStateOf(checked) }
    LaunchedEffect(checked) {
        checkedState = checked
    }
    val resourceProvider = localResourceProvider.current
    // Row tap path: flips the local state and reports the new value, the same as the switch's own
    // handler.
    val toggleRepeating = {
        val nextValue = !checkedState
        checkedState = nextValue
        onRepeatingChanged(nextValue)
    }
    Row(
        modifier = modifier
            .clickable(onClick = toggleRepeating)
            // The whole row is announced as a single switch.
            .clearAndSetSemantics {
                role = Role.Switch
                val roleDescription = resourceProvider.getString(
                    R.string.checkout_note_create_repeating_section_title,
                )
                // Read from the local state, so the spoken on/off follows a tap before the caller
                // updates `checked`.
                stateDescription = if (checkedState) {
                    resourceProvider.getString(R.string.accessibility_switch_state_on)
                } else {
                    resourceProvider.getString(R.string.accessibility_switch_state_off)
                }
                contentDescription = roleDescription
            }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Title
        Text(
            text = stringResource(R.string.checkout_note_create_repeating_section_title),
            modifier = Modifier.semantics(mergeDescendants = false) {
                // Kept out of the accessibility tree; the row already speaks this title as its
                // description.
                invisibleToUser()
            },
            style = MaterialTheme.typography.subtitle1,
        )
        // Repeating selection switch
        Switch(
            checked = checkedState,
            onCheckedChange = onRepeatingCheckedChange@{ isChecked ->
                checkedState = isChecked
                onRepeatingChanged(isChecked)
            },
            modifier = Modifier.semantics(mergeDescendants = false) {
                // Marks the inner switch disabled only for accessibility, so it is not offered as
                // a second control; touch input still works.
                disabled()
            },
        )
    }
}

@Composable
internal fun SubmitButtonRow(
    enabled: Boolean,
    onSubmitClicked: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // Takes the free width so the button sits at the end.
        Spacer(Modifier.weight(1f))
        // The Int is a percent, so the button gets fully rounded ends.
        Button(
            onClick = onSubmitClicked,
            enabled = enabled,
            shape = RoundedCornerShape(100),
            content = {
                Text(
                    text = stringResource(id = R.string.checkout_note_create_submit),
                    color = Color.White,
                )
            },
        )
    }
}
