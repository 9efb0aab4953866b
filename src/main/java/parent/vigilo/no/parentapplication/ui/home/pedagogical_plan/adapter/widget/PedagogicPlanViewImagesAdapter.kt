/*
 * Shows a plan item's image attachments as previews, and each tap reports the tapped attachment to
 * a callback set by the owning view. ListAdapter diffs submitted lists with the given
 * `BaseDiffer`. The item count it reports also feeds the span sizes that the owning views' grids
 * compute.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.widget

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.PedagogicPlanImageItemBinding
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer
import parent.vigilo.no.parentapplication.ui.base.adapter.BaseViewHolder
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments.AttachmentUiModel

class PedagogicPlanViewImagesAdapter @Inject constructor(
    differ: BaseDiffer<AttachmentUiModel<*>>
) : ListAdapter<AttachmentUiModel<*>, RecyclerView.ViewHolder>(differ) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            holder.bindModel(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PedagogicPlanImageItemBinding.inflate(parent.inflater(), parent, false)
        return ImageViewHolder(binding)
    }

    /**
     * This is a no-op by default. `ImageViewHolder` reads the field when tapped, so a newly set
     * callback also applies to rows already on screen.
     */
    private var attachmentClickedCallback: (AttachmentUiModel<*>) -> Unit = {}
    fun setOnImageAttachmentClickedCallback(callback: (AttachmentUiModel<*>) -> Unit) {
        attachmentClickedCallback = callback
    }

    inner class ImageViewHolder(
        private val binding: PedagogicPlanImageItemBinding
    ) : BaseViewHolder<AttachmentUiModel<*>>(binding.root) {

        override fun bindModel(model: AttachmentUiModel<*>) {

            // The whole item view takes the tap, and the listener is set again on each bind, so a
            // recycled holder reports its current model.
            itemView.setOnClickListener { attachmentClickedCallback(model) }

            // Every image attachment must carry a url, because `!!` throws when it is null.
            binding.planAttachmentView.setImagePreview(model.attachment.url!!)
        }
    }

}
