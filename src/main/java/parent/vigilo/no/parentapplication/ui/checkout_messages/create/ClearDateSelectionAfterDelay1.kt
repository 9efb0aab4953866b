/*
 * Waits one second and then resets the shared date-selection state to None, which clears whatever
 * selection the UI draws from that state.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import parent.vigilo.no.parentapplication.widgets.calendar.DateSelectionType

class ClearDateSelectionAfterDelay1(
    private val state: MutableState<DateSelectionType>,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        // If the calling coroutine is cancelled during this delay, the reset below never runs.
        delay(1000)
        state.value = DateSelectionType.None
    }
}
