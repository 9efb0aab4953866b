package parent.vigilo.no.parentapplication.ui.home.absences.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject
import parent.vigilo.no.parentapplication.domain.absences.model.BaseAbsenceMessageItem

/**
 * Items of an absence thread are the same when their item ids match, and their contents are the
 * same when they are equal.
 */
class AbsenceMessageItemDiffCallback @Inject constructor() : DiffUtil.ItemCallback<BaseAbsenceMessageItem>() {

    override fun areItemsTheSame(oldItem: BaseAbsenceMessageItem, newItem: BaseAbsenceMessageItem): Boolean =
        oldItem.itemId == newItem.itemId

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: BaseAbsenceMessageItem, newItem: BaseAbsenceMessageItem): Boolean =
        oldItem == newItem
}
