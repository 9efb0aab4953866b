/*
 * Holds the offered note types, the chosen type, any optional text and a flag for showing an
 * error.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm

import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteType

data class CheckoutNoteTypeData(
    val types: List<CheckoutNoteType>,
    val selectedType: CheckoutNoteType?,
    val text: String? = null,
    val displayError: Boolean = false,
) {
    /**
     * Text is needed only when a type is selected and its useComment is true; no selected type
     * gives false.
     */
    fun isTextRequired() = selectedType?.useComment == true

    companion object {
        val empty =
            CheckoutNoteTypeData(
                types = emptyList(),
                selectedType = null,
                text = null,
            )
    }
}
