/*
 * Wraps an attachment that belongs directly to a pedagogic plan, with its load status and
 * progress.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments

import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicalPlanAttachment
import parent.vigilo.no.parentapplication.widgets.attachment.AttachmentLoadStatus

/**
 * There is no separate entity: the plan is passed as both entity and pedagogicPlan, so both base
 * properties return the same object.
 */
data class PedagogicPlanAttachmentUiModel(
    override val attachment: PedagogicalPlanAttachment,
    override val pedagogicPlan: PedagogicPlan,
    override val progress: Int,
    override val status: AttachmentLoadStatus
) : AttachmentUiModel<PedagogicPlan>(
    attachment,
    pedagogicPlan,
    pedagogicPlan,
    status,
    progress
)
