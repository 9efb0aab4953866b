/*
 * Data-free side effect; every emission is the same singleton instance.
 */
package parent.vigilo.no.parentapplication.ui.home.messages.vm

object MessagesRefreshSideEffect : MessagesListSideEffects()
