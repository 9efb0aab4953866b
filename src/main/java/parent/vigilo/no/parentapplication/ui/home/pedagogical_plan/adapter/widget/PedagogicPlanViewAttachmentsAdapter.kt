/*
 * Lists a plan item's file attachments, each row showing the attachment's name, progress and load
 * status. ListAdapter diffs each submitted list with the given `BaseDiffer` and binds rows through
 * `AttachmentViewHolder`. A tap on a row goes to a callback that the owning view sets after
 * construction.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.widget

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.PedagogicPlanAttachmentItemBinding
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer
import parent.vigilo.no.parentapplication.ui.base.adapter.BaseViewHolder
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments.AttachmentUiModel

class PedagogicPlanViewAttachmentsAdapter @Inject constructor(
    differ: BaseDiffer<AttachmentUiModel<*>>
) : ListAdapter<AttachmentUiModel<*>, RecyclerView.ViewHolder>(differ) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // `onCreateViewHolder` creates only `AttachmentViewHolder`, so the check passes for every
        // row; it gives the smart cast that `bindModel` needs.
        if (holder is AttachmentViewHolder) {
            holder.bindModel(getItem(position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = PedagogicPlanAttachmentItemBinding.inflate(parent.inflater(), parent, false)
        return AttachmentViewHolder(binding)
    }

    /**
     * This defaults to a no-op, so taps before a callback is set do nothing. The holder reads this
     * field at tap time, so replacing the callback also redirects rows that are already bound.
     */
    private var attachmentClickedCallback: (AttachmentUiModel<*>) -> Unit = {}
    fun setOnAttachmentClickedCallback(callback: (AttachmentUiModel<*>) -> Unit) {
        attachmentClickedCallback = callback
    }

    /**
     * The holder is `inner` so its click listener can reach the adapter's current callback field.
     */
    inner class AttachmentViewHolder(
        private val binding: PedagogicPlanAttachmentItemBinding
    ) : BaseViewHolder<AttachmentUiModel<*>>(binding.root) {
        override fun bindModel(model: AttachmentUiModel<*>) {
            binding.attachmentView.apply {
                setTitle(model.attachment.name)
                setProgress(model.progress)
                setLoadStatus(model.status)
                setOnClickListener { attachmentClickedCallback(model) }
            }
        }
    }

}
