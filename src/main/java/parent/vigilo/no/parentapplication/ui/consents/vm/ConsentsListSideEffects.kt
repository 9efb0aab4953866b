package parent.vigilo.no.parentapplication.ui.consents.vm

import parent.vigilo.no.parentapplication.core.base.SideEffect

/**
 * Sealed, so subclasses must live in this package and module.
 */
sealed class ConsentsListSideEffects : SideEffect
