/*
 * Checkout-note failures as a sealed Throwable hierarchy; MissingComment is one shared instance.
 */
package parent.vigilo.no.parentapplication.domain.checkout_notes

sealed class CheckoutNoteErrors : Throwable() {
    object MissingComment : CheckoutNoteErrors()
}
