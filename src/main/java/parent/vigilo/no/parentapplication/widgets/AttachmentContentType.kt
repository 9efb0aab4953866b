/*
 * Wraps an attachment list and a transform as an index-based function. Calling it with an index
 * applies the transform to the attachment at that position.
 */
package parent.vigilo.no.parentapplication.widgets

import parent.vigilo.no.parentapplication.domain.attachments.AttachmentData

class AttachmentContentType(
    private val transform: (AttachmentData) -> Any?,
    private val attachments: List<AttachmentData>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // An index outside the list throws, and a null result from the transform is passed
        // through.
        return transform(attachments[index])
    }
}
