/*
 * Sealed root, so when-expressions over messages-list side effects can be exhaustive.
 */
package parent.vigilo.no.parentapplication.ui.home.messages.vm

import parent.vigilo.no.parentapplication.core.base.SideEffect

sealed class MessagesListSideEffects : SideEffect
