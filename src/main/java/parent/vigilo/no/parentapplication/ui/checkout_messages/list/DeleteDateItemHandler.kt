/*
 * Forwards a delete action on a date item straight to the view model's onDeleteClicked, with no
 * checks of its own.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import parent.vigilo.no.parentapplication.ui.checkout_messages.list.vm.CheckoutNotesListViewModel

internal class DeleteDateItemHandler(private val model: CheckoutNotesListViewModel) :
    (CheckoutDateGridItem.DateItem) -> Unit {
    override fun invoke(item: CheckoutDateGridItem.DateItem) {
        model.onDeleteClicked(item)
    }
}
