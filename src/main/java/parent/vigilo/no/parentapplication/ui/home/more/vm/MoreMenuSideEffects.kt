/*
 * Sealed base type for one-time side effects that the more menu screen handles.
 */
package parent.vigilo.no.parentapplication.ui.home.more.vm

import parent.vigilo.no.parentapplication.core.base.SideEffect

sealed class MoreMenuSideEffects : SideEffect
