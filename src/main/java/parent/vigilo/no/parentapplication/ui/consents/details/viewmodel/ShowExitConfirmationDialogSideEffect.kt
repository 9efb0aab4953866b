/*
 * Signals the screen to ask for confirmation before leaving with unsent changes.
 */
package parent.vigilo.no.parentapplication.ui.consents.details.viewmodel

object ShowExitConfirmationDialogSideEffect: ConsentDetailsSideEffects()
