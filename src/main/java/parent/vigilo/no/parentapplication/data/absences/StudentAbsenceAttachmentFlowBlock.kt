/*
 * Block for a flow builder that emits a single FileAvailable state for an attachment Uri that is
 * already known, then returns without any other states.
 */
package parent.vigilo.no.parentapplication.data.absences

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import parent.vigilo.no.parentapplication.data.files.FileAvailable
import parent.vigilo.no.parentapplication.data.files.FileStateData

internal class StudentAbsenceAttachmentFlowBlock(
    private val uri: Uri
) : suspend (FlowCollector<FileStateData>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<FileStateData>
    ) {
        collector.emit(FileAvailable(uri))
    }
}
