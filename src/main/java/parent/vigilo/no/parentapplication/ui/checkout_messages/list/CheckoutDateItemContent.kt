/*
 * Renders the date entry at a given lazy-list index through CheckoutNoteListItem, wiring its edit
 * and delete actions to handlers that forward to the view model.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.ui.checkout_messages.list.vm.CheckoutNotesListViewModel

class CheckoutDateItemContent(
        private val items: List<Any?>,
        private val formatter: DateFormatter,
        private val model: CheckoutNotesListViewModel
    ) : @Composable (LazyItemScope, Int) -> Unit {
        @Composable
        override fun invoke(lazyItem: LazyItemScope, index: Int) {
            // The cast is unchecked, so the entry at index must be a DateItem; any other element
            // throws ClassCastException here.
            @Suppress("UNCHECKED_CAST")
            CheckoutNoteListItem(
                item = (items as List<CheckoutDateGridItem.DateItem>)[index],
                formatter = formatter,
                onEdit = EditDateItemHandler(model),
                onDelete = DeleteDateItemHandler(model)
            )
        }
    }
