/*
 * Turns an index into onItem's result for the CheckoutNoteType at that position in items.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteType

private class CheckoutNoteItemLookup(
    val onItem: (CheckoutNoteType) -> Any?,
    val items: List<CheckoutNoteType>
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? {
        // An index outside items throws.
        return onItem(items[it])
    }
}
