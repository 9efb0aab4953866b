/*
 * Declares the one-off actions the checkout notes list emits, either opening an existing note with
 * its edit permissions or creating a note for a date.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list.vm

import java.time.LocalDate

import parent.vigilo.no.parentapplication.core.base.SideEffect

sealed interface CheckoutNotesListSideEffect : SideEffect {
    data class UpdateCheckoutNoteSideEffect(val canUpdate: Boolean, val canUpdateToDateOnly: Boolean, val checkoutNoteId: String) :
        CheckoutNotesListSideEffect
    data class CreateCheckoutNoteSideEffect(val date: LocalDate) : CheckoutNotesListSideEffect
}
