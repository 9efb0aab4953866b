/*
 * Two repeat intervals for a recurring checkout note: weekly or every second week.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm

enum class CheckoutNoteRepeatFrequency {
    EVERY_WEEK,
    EVERY_TWO_WEEKS,
}
