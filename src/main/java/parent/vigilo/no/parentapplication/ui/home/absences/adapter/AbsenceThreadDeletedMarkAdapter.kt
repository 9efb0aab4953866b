/*
 * Renders a list of AbsenceDeletedItem rows, each holding one formatted timestamp. ListAdapter
 * compares items with the injected differ. onCreateViewHolder always builds an
 * AbsenceDeletedItemViewHolder from a freshly inflated binding. onBindViewHolder hands that holder
 * the item at the position, and the holder formats its date through the shared DateFormatter.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.ItemAbsenceNotificationDeletedBinding
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer
import parent.vigilo.no.parentapplication.ui.base.adapter.BaseViewHolder

/**
 * Shows a mark with the time an absence was deleted.
 */
class AbsenceThreadDeletedMarkAdapter @Inject constructor(
    differ: BaseDiffer<AbsenceDeletedItem>,
    private val dateFormatter: DateFormatter
) : ListAdapter<AbsenceDeletedItem, RecyclerView.ViewHolder>(differ) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The declared holder type is the general RecyclerView.ViewHolder, so this check narrows
        // it; any other holder would be left unbound.
        if (holder is AbsenceDeletedItemViewHolder) {
            val item = getItem(position)
            holder.bindModel(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAbsenceNotificationDeletedBinding.inflate(parent.inflater(), parent, false)
        return AbsenceDeletedItemViewHolder(binding)
    }


    /**
     * Inner so that bindModel can reach the adapter's dateFormatter.
     */
    inner class AbsenceDeletedItemViewHolder(private val binding: ItemAbsenceNotificationDeletedBinding) : BaseViewHolder<AbsenceDeletedItem>(binding.root) {
        override fun bindModel(model: AbsenceDeletedItem) {
            binding.datetime.text = dateFormatter.formatMessageTime(model.date)
        }
    }
}
