/*
 * Base for attachment list items, generic over the plan object that owns the attachment, carrying
 * load status and progress (default 0).
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments

import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicalPlanAttachment
import parent.vigilo.no.parentapplication.ui.base.BaseDifferItem
import parent.vigilo.no.parentapplication.widgets.attachment.AttachmentLoadStatus

abstract class AttachmentUiModel<PedagogicPlanEntity>(
    open val attachment: PedagogicalPlanAttachment,
    open val entity: PedagogicPlanEntity,
    open val pedagogicPlan: PedagogicPlan,
    open val status: AttachmentLoadStatus,
    open val progress: Int = 0,
) : BaseDifferItem {
    val isImage
        get() = attachment.mimeType.isImage

    /**
     * Identity is the attachment id alone, so the same attachment keeps its identity while its
     * status or progress changes.
     */
    override val itemIdentifier: Any
        get() = attachment.id
}
