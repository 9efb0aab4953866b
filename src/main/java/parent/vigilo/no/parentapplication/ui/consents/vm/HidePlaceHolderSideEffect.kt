package parent.vigilo.no.parentapplication.ui.consents.vm

/**
 * Singleton, because hiding the placeholder needs no data.
 */
object HidePlaceHolderSideEffect : ConsentsListSideEffects()
