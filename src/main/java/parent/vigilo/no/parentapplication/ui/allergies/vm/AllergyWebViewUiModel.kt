/*
 * UI state type for the allergy web view, holding only a Unit value.
 */
package parent.vigilo.no.parentapplication.ui.allergies.vm

data class AllergyWebViewUiModel(val test: Unit)
