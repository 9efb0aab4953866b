/*
 * Singleton side effect signalling that the allergy submission flow has finished.
 */
package parent.vigilo.no.parentapplication.ui.allergies.vm

object AllergiesSubmittedSideEffect : AllergiesWebViewSideEffect()
