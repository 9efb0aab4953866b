/*
 * Reports a delete tap from an image attachment preview, passing the view and its name.
 */
package parent.vigilo.no.parentapplication.ui.practicalmessages.interfaces

import parent.vigilo.no.parentapplication.ui.practicalmessages.views.ImageAttachmentView

interface DeleteImageAttachmentListener {
    fun onDeleteImageAttachmentClick(view: ImageAttachmentView, name: String)
}
