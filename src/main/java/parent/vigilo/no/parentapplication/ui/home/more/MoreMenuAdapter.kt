/*
 * Shows the More menu rows from a list that ListAdapter diffs with MoreMenuItemDiffCallback,
 * binding each row's badge, icon and title. A tap passes the row's item type to one callback that
 * can be replaced. Until setListener is called, taps only log "Not implemented".
 */
package parent.vigilo.no.parentapplication.ui.home.more

import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.ItemMoreMenuBinding
import parent.vigilo.no.parentapplication.ui.base.adapter.BaseViewHolder
import parent.vigilo.no.parentapplication.ui.home.more.vm.MoreMenuItemDiffCallback

import timber.log.Timber

class MoreMenuAdapter @Inject constructor(
    val resourceProvider: ResourceProvider
) : ListAdapter<MoreMenuItem, MoreMenuAdapter.ViewHolder>(MoreMenuItemDiffCallback()) {

    /**
     * The default callback logs to Timber, Crashlytics and Pluto, so a tap before setListener is
     * recorded instead of ignored.
     */
    private var listener: (MoreMenuItemType) -> Unit = {
        Timber.d("Not implemented")
        FirebaseCrashlytics.getInstance().log("Not implemented")
        PlutoLog.d("Pluto", "Not implemented")
    }

    /**
     * Holders read listener when a click happens, so rows that are already bound use the new
     * callback without being rebound.
     */
    fun setListener(listener: (MoreMenuItemType) -> Unit) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindModel(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemMoreMenuBinding.inflate(parent.inflater(), parent, false)
        return ViewHolder(binding)
    }

    /**
     * It is inner so it can reach the adapter's listener and resourceProvider.
     */
    inner class ViewHolder(
        private val binding: ItemMoreMenuBinding
    ) : BaseViewHolder<MoreMenuItem>(binding.root) {

        override fun bindModel(model: MoreMenuItem) {
            binding.imageViewUnreadIndicator.isVisible = model.showNotificationBadge
            binding.imageViewIcon.setImageResource(model.itemType.icon)
            binding.textViewTitle.text = resourceProvider.getString(model.itemType.title)

            // The click listener is set again on every bind, so a recycled row reports its current
            // model rather than the one it showed before.
            itemView.setOnClickListener {
                handleItemClick(model, it)
            }
        }

        private fun handleItemClick(item: MoreMenuItem, view: View) {
            listener.invoke(item.itemType)
        }
    }
}
