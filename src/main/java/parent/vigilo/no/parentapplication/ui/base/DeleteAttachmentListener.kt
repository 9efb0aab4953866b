/*
 * Callback receiving the UsersAttachmentView tapped for deletion and that attachment's path
 * string.
 */
package parent.vigilo.no.parentapplication.ui.base

import parent.vigilo.no.parentapplication.widgets.attachment.UsersAttachmentView

interface DeleteAttachmentListener {
    fun onDeleteAttachmentClick(view: UsersAttachmentView, attachmentPath: String)
}
