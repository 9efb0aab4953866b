/*
 * Contract for loading pedagogical plans per child, once or as an observed stream, and for
 * fetching their attachments and checking whether they are already downloaded.
 */
package parent.vigilo.no.parentapplication.domain.plan

import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan

interface PedagogicalPlanRepository {

    suspend fun getPedagogicalPlanById(
        planId: String,
        childId: String,
        shouldRefresh: Boolean
    ): PedagogicPlan

    suspend fun observePedagogicalPlanById(
        planId: String,
        childId: String
    ): Flow<PedagogicPlan>

    /**
     * Returns a Flow of FileStateData rather than one value, so several file states may be emitted
     * for one request.
     */
    suspend fun getAttachment(
        childId: String,
        attachmentURL: String,
        attachmentId: String,
        attachmentName: String
    ): Flow<FileStateData>

    suspend fun checkAttachmentDownloaded(
        attachmentURL: String,
        attachmentId: String
    ): Boolean
}
