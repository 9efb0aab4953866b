/*
 * Renders the centred toolbar title for the current ToolbarState. It picks one string resource per
 * state and marks the text as an accessibility heading, so screen readers can navigate to it.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.activity.model.ToolbarState
import parent.vigilo.no.parentapplication.ui.theme.toolbarTextStyle

@Composable
internal fun HomeScreenToolbarTitle(toolbarState: State<ToolbarState>) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center,
    ) {
        // The when is used as an argument expression and has no else branch, so it must cover
        // every ToolbarState and fails to compile if a state is added. MORE shows the settings
        // string and HIDDEN shows the app name.
        Text(
            text = stringResource(
                id = when (toolbarState.value) {
                    ToolbarState.NEWS -> R.string.news
                    ToolbarState.MESSAGES -> R.string.messages
                    ToolbarState.ABSENCES -> R.string.absence
                    ToolbarState.MORE -> R.string.settings
                    ToolbarState.HIDDEN -> R.string.app_name
                }
            ),
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) {
                    // mergeDescendants is false, so the heading applies to this text node alone.
                    heading()
                }
                .align(Alignment.Center),
            textAlign = TextAlign.Center,
            style = toolbarTextStyle,
        )
    }
}
