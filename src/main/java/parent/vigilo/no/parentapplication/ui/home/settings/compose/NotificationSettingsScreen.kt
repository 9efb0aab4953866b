/*
 * Shows the notification settings screen: a top bar over a lazy list with one block for each
 * UserNotificationSettings entry emitted by the view model's observeSettings flow. Each block
 * shows the tenant name and four switch cards. A change in any card is passed up through
 * NotificationToggles, which adds the toggle type and the entry's userId, then goes to
 * updateNotificationSettings on the view model. Each switch keeps a local copy of its checked
 * value so it flips at once, and that copy is reset when the value passed in changes.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.domain.settings.UserNotificationSettings
import parent.vigilo.no.parentapplication.ui.home.settings.vm.SettingsFragmentViewModel
import parent.vigilo.no.parentapplication.widgets.VigiloTopAppBar

@Composable
fun NotificationSettingsScreen(
    viewModel: SettingsFragmentViewModel,
    onBackPressed: () -> Unit
) {
    // The initial value is an empty list, so the list shows no blocks until the flow first emits;
    // each later emission recomposes the list with the new entries.
    val settingsState = viewModel.observeSettings().collectAsState(initial = emptyList())
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
    ) {
        VigiloTopAppBar(
            title = stringResource(id = R.string.settings_notifications_screen_title),
            onBackPressed = onBackPressed,
        )
        LazyColumn(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // No key is given, so remembered item state, such as each switch's local checked
            // value, follows list position rather than a particular entry.
            items(settingsState.value) {
                NotificationToggles(
                    modifier = Modifier,
                    settings = it,
                    onValueChanged = { newValue, toggleType, userId ->
                        viewModel.updateNotificationSettings(
                            enabled = newValue,
                            type = toggleType,
                            userId = userId,
                        )
                    }
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun NotificationSwitch(
    text: String,
    description: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The local copy lets the switch move as soon as it is tapped, before any updated settings
    // come back through the flow.
    val checkedState = remember { mutableStateOf(checked) }
    // This runs only when checked differs from the previous value passed in. For example, if true
    // is passed, the user taps to false and the flow emits true again, the switch stays false.
    LaunchedEffect(checked) { checkedState.value = checked }
    // Tapping anywhere on the card has the same effect as using the switch: it inverts the local
    // value and reports the new value.
    Card(
        onClick = {
            checkedState.value = !checkedState.value
            onCheckedChange(checkedState.value)
        },
        modifier = Modifier.wrapContentHeight(),
        shape = RoundedCornerShape(50)
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight gives the text column all remaining width, so the switch keeps its own
            // size at the right edge.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(text = text, style = MaterialTheme.typography.subtitle1)
                Text(text = description, style = MaterialTheme.typography.body2)
            }
            Switch(
                checked = checkedState.value,
                onCheckedChange = {
                    checkedState.value = it
                    onCheckedChange(checkedState.value)
                }
            )
        }

    }

}

/**
 * The preview renders one switch card rather than the whole screen, because the screen needs a
 * view model.
 */
@Preview
@Composable
fun NotificationsScreenPreview() {
    NotificationSwitch(
        text = "News",
        description = "News description",
        checked = true,
        onCheckedChange = { }
    )
}

@Composable
private fun NotificationToggles(
    modifier: Modifier = Modifier,
    settings: UserNotificationSettings,
    onValueChanged: (
        newValue: Boolean,
        toggleType: SettingsFragmentViewModel.PushNotificationSettingsType,
        userId: String
    ) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The tenant name heads each block, which tells the entries apart when the list holds
        // several.
        Text(text = settings.tenant.name, style = MaterialTheme.typography.subtitle1)
        // The trailing lambda is onCheckedChange. It tags the new value with MESSAGES and this
        // entry's userId, and the three switches below follow the same pattern with their own
        // type.
        NotificationSwitch(
            checked = settings.settings.areMessagesEnabled,
            text = stringResource(id = R.string.messages),
            description = stringResource(id = R.string.settings_messages_toggle_description)
        ) { newValue ->
            onValueChanged(
                newValue,
                SettingsFragmentViewModel.PushNotificationSettingsType.MESSAGES,
                settings.userId
            )
        }
        NotificationSwitch(
            checked = settings.settings.areAbsencesEnabled,
            text = stringResource(id = R.string.settings_absences),
            description = stringResource(id = R.string.settings_absences_toggle_description)
        ) { newValue ->
            onValueChanged(
                newValue,
                SettingsFragmentViewModel.PushNotificationSettingsType.ABSENCES,
                settings.userId
            )
        }
        NotificationSwitch(
            checked = settings.settings.areNewsEnabled,
            text = stringResource(id = R.string.news_posts),
            description = stringResource(id = R.string.settings_news_toggle_description)
        ) { newValue ->
            onValueChanged(
                newValue,
                SettingsFragmentViewModel.PushNotificationSettingsType.NEWS,
                settings.userId
            )
        }
        // Call order sets the on-screen order: messages, absences, news, then routines.
        NotificationSwitch(
            checked = settings.settings.areRoutinesEnabled,
            text = stringResource(id = R.string.routines),
            description = stringResource(id = R.string.settings_routines_toggle_description)
        ) { newValue ->
            onValueChanged(
                newValue,
                SettingsFragmentViewModel.PushNotificationSettingsType.ROUTINES,
                settings.userId
            )
        }
    }
}
