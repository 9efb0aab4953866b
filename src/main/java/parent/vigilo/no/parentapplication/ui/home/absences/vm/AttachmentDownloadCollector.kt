package parent.vigilo.no.parentapplication.ui.home.absences.vm

import kotlinx.coroutines.flow.FlowCollector
import parent.vigilo.no.parentapplication.data.files.FileAvailable
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.widgets.attachment.AttachmentLoadStatus

/**
 * Implementation of [FlowCollector] that responds to download status.
 *
 * When the input is [FileAvailable] the download is marked as completed and
 * the attachment is opened by invoking the open attachment side effect.
 */
@Suppress("LongParameterList")
internal class AttachmentDownloadCollector(
    private val model: AbsenceThreadViewModel,
    private val position: Int,
    private val attachmentId: String
) : FlowCollector<FileStateData> {
    override suspend fun emit(fileState: FileStateData) {
        // Only FileAvailable is acted on. Every other state is ignored, so no progress or failure
        // is posted from here.
        if (fileState is FileAvailable) {
            model.postNullableSideEffect(
                AttachmentDownloadCompleteSideEffect(
                    position,
                    attachmentId,
                    AttachmentLoadStatus.COMPLETED
                )
            )
            // Completion is posted before the open request, so the attachment is marked COMPLETED
            // before it opens.
            model.postNullableSideEffect(OpenAttachmentSideEffect(fileState.uri))
        }
    }
}
