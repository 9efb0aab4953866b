/*
 * Shows a centred message built from a string template filled with the child's first name, read
 * from observed state.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.domain.children.model.Child

/**
 * Reading state.value during composition means the text recomposes when the child changes; a null
 * child fills the template with an empty string.
 */
internal class NoActiveSfoPlacementText(private val state: State<Child?>) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(thisItem: LazyItemScope) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Padding of 24dp on each side and 48dp above and below keeps the message clear of the
            // list edges; the align call repeats the Box's centre alignment.
            Text(
                text = stringResource(
                    id = R.string.checkout_note_no_active_sfo_placement_template,
                    state.value?.firstName ?: ""
                ),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 24.dp, vertical = 48.dp)
            )
        }
    }
}
