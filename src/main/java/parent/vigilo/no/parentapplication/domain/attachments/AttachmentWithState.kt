/*
 * Pairs an attachment with its current file state so callers receive both together.
 */
package parent.vigilo.no.parentapplication.domain.attachments

import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.data.files.FileStateData

data class AttachmentWithState(val attachment: Attachment, val state: FileStateData)
