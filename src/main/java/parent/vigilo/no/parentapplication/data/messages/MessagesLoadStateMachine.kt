/*
 * Steps a message feed through widening time windows (MONTH, then THREE_MONTHS, SIX_MONTHS and
 * LAST_YEAR), kept on a stack whose top is the current window. state pairs that window with a
 * loading phase. nextLoadingState alternates DISPLAY_ITEM and LOAD, nextLimit widens the window,
 * and update widens it until a given date fits. reset restarts the cycle and finish stops it.
 */
package parent.vigilo.no.parentapplication.data.messages

import java.time.LocalDate
import java.util.Stack

class MessagesLoadStateMachine {
    data class AppendState(
        val loadingState: LoadingState,
        val limit: MessagesLimit
    )

    enum class LoadingState {
        DISPLAY_ITEM, LOAD, END
    }

    private val limitStack: Stack<MessagesLimit> = Stack()

    var state: AppendState
        private set

    /**
     * reset already assigns state, but the compiler cannot see an assignment made inside a called
     * function, so this direct assignment is needed for the property to count as initialized.
     */
    init {
        reset()
        state = AppendState(
            LoadingState.DISPLAY_ITEM,
            limitStack.peek()
        )
    }

    /**
     * Example: LOAD with THREE_MONTHS gives DISPLAY_ITEM, LOAD with LAST_YEAR gives END,
     * DISPLAY_ITEM gives LOAD, and END stays END.
     */
    private fun computeNextLoadingState(state: AppendState): LoadingState {
        return when {
            state.loadingState == LoadingState.LOAD && state.limit == MessagesLimit.LAST_YEAR -> LoadingState.END
            state.loadingState != LoadingState.DISPLAY_ITEM -> if (state.loadingState == LoadingState.LOAD) LoadingState.DISPLAY_ITEM else state.loadingState
            else -> LoadingState.LOAD
        }
    }

    fun finish() {
        state = AppendState(
            LoadingState.END,
            limitStack.peek()
        )
    }

    fun nextLimit() {
        // The bottom entry, LAST_YEAR, is never popped, so the peek below always finds a value.
        if (limitStack.size > 1) {
            limitStack.pop()
        }

        state = state.copy(limit = limitStack.peek())
    }

    fun nextLoadingState() {
        state = state.copy(
            loadingState = computeNextLoadingState(state)
        )
    }

    fun reset() {
        limitStack.clear()
        limitStack.push(MessagesLimit.LAST_YEAR)
        limitStack.push(MessagesLimit.SIX_MONTHS)
        limitStack.push(MessagesLimit.THREE_MONTHS)
        limitStack.push(MessagesLimit.MONTH)

        state = AppendState(
            LoadingState.DISPLAY_ITEM,
            limitStack.peek()
        )
    }

    fun update(lastItemDate: LocalDate) {
        while (limitStack.isNotEmpty()) {
            val filter = state.limit.toDateFilter()

            // A missing start or end date never satisfies a condition
            when {
                limitStack.size == 1 && (filter.endDate?.compareTo(lastItemDate) ?: -1) >= 0 -> return
                (filter.startDate?.compareTo(lastItemDate) ?: 1) <= 0
                        && (filter.endDate?.compareTo(lastItemDate) ?: 1) <= 0 -> return
                else -> nextLimit()
            }
        }
    }
}
