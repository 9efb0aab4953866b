/*
 * Shows a user-added attachment with its name and a delete button. A click on the button reports
 * this view and the displayed title to the current DeleteAttachmentListener, which
 * setDeleteAttListener can replace at any time.
 */
package parent.vigilo.no.parentapplication.widgets.attachment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.ViewAttachmentUserBinding
import parent.vigilo.no.parentapplication.ui.base.DeleteAttachmentListener

class UsersAttachmentView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    // No-op until a listener is set
    private var deleteAttachmentListener: DeleteAttachmentListener = object :
        DeleteAttachmentListener {
        override fun onDeleteAttachmentClick(view: UsersAttachmentView, name: String) {
        }
    }

    private val binding: ViewAttachmentUserBinding =
        ViewAttachmentUserBinding.inflate(inflater(), this, true)

    init {
        // The listener field is read only at click time, so a listener set after construction
        // still receives the click.
        binding.imageViewDeleteAttachment.setOnClickListener { onDeleteButtonClicked(this, it) }
    }

    private fun onDeleteButtonClicked(view: UsersAttachmentView, v: View) {
        // The name passed is whatever text the title view holds at click time: the last setTitle
        // value, or its initial text if setTitle was never called.
        deleteAttachmentListener.onDeleteAttachmentClick(view, binding.textViewAttachmentTitle.text.toString())
    }

    fun setDeleteAttListener(listener: DeleteAttachmentListener) {
        deleteAttachmentListener = listener
    }

    fun setTitle(title: String) {
        binding.textViewAttachmentTitle.text = title
    }
}
