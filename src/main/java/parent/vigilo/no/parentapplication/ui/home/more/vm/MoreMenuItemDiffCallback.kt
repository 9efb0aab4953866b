package parent.vigilo.no.parentapplication.ui.home.more.vm

import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject
import parent.vigilo.no.parentapplication.ui.home.more.MoreMenuItem

/**
 * A row is the same row while its type is the same; a changed badge only rebinds it.
 */
class MoreMenuItemDiffCallback @Inject constructor() : DiffUtil.ItemCallback<MoreMenuItem>() {

    override fun areItemsTheSame(oldItem: MoreMenuItem, newItem: MoreMenuItem): Boolean =
        oldItem.itemType == newItem.itemType

    override fun areContentsTheSame(oldItem: MoreMenuItem, newItem: MoreMenuItem): Boolean =
        oldItem == newItem
}
