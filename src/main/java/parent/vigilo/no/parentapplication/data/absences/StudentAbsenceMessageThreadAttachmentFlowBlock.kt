/*
 * Block for a flow builder that emits exactly one FileAvailable state for a message thread
 * attachment Uri that is already available, then returns.
 */
package parent.vigilo.no.parentapplication.data.absences

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import parent.vigilo.no.parentapplication.data.files.FileAvailable
import parent.vigilo.no.parentapplication.data.files.FileStateData

internal class StudentAbsenceMessageThreadAttachmentFlowBlock(
    private val uri: Uri,
) : suspend (FlowCollector<FileStateData>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<FileStateData>
    ) {
        collector.emit(FileAvailable(uri = uri))
    }
}
