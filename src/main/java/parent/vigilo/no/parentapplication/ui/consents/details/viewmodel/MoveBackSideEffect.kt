/*
 * Signals the screen to close, and hasAnswerChanged tells whether an answer was submitted.
 */
package parent.vigilo.no.parentapplication.ui.consents.details.viewmodel

data class MoveBackSideEffect(
    val hasAnswerChanged: Boolean = false
): ConsentDetailsSideEffects()
