/*
 * Turns a list of repeat frequencies into a function of an index that returns the transform of the
 * option at that position.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteRepeatFrequency

class IndexedOptionMapper(
    private val transform: (CheckoutNoteRepeatFrequency) -> Any?,
    private val options: List<CheckoutNoteRepeatFrequency>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // An index outside 0 until options.size throws IndexOutOfBoundsException.
        val option = options[index]
        return transform(option)
    }
}
