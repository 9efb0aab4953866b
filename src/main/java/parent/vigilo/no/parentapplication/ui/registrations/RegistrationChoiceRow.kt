/*
 * Renders one registration choice as a row of text with a trailing control picked by the choice
 * type: a radio button for single choice, a checkbox for multiple choice and no control for
 * ordering. Clicks are not resolved here but reported to onItemClicked with the choice and its
 * type, so the caller owns the selection state and hands it back through selected or
 * selectedAllList.
 */
package parent.vigilo.no.parentapplication.ui.registrations

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.domain.registrations.RegistrationChoice
import parent.vigilo.no.parentapplication.domain.registrations.RegistrationChoiceType
import parent.vigilo.no.parentapplication.utils.applyIf

@Composable
fun RegistrationChoiceRow(type: RegistrationChoiceType,
                          choice: RegistrationChoice,
                          selected: RegistrationChoice?,
                          onItemClicked: (RegistrationChoice, RegistrationChoiceType) -> Unit,
                          isEnabled: Boolean,
                          selectedAllList: Map<RegistrationChoice,Boolean>) {
    Row(
        modifier = Modifier
            .padding(16.dp)
            .applyIf(type == RegistrationChoiceType.Order) {
                Modifier.pointerInput(Unit) {}
            }, verticalAlignment = Alignment.CenterVertically
    ) {
        // Only Order rows prefix the number, giving text like "2. Text".
        Text(
            text = if(type == RegistrationChoiceType.Order)"${choice.number}. ${choice.text}" else choice.text,
            style = MaterialTheme.typography.body1
        )
        Spacer(modifier = Modifier.weight(1f))
        when(type) {
            // On only when this choice equals selected; while selected is null no radio button is
            // on.
            RegistrationChoiceType.Single -> RadioButton(selected = choice == selected,
                onClick = { onItemClicked(choice,type) },
                enabled = isEnabled)
            // A choice missing from the map counts as unchecked; the new checked value is ignored
            // and the caller decides how to toggle.
            RegistrationChoiceType.Multiple -> Checkbox(
                checked = selectedAllList[choice] == true,
                onCheckedChange = {
                    onItemClicked(choice, type)
                },
                enabled = isEnabled
            )
            else -> { }
        }
    }
}
