/*
 * Turns an index into a non-null key by applying the transform to the attachment at that position
 * in the list.
 */
package parent.vigilo.no.parentapplication.widgets

import parent.vigilo.no.parentapplication.domain.attachments.AttachmentData

class AttachmentItemKey(
    private val transform: (AttachmentData) -> Any,
    private val attachments: List<AttachmentData>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return transform(attachments[index])
    }
}
