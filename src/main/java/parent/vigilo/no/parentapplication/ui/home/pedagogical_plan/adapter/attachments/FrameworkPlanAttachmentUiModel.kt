/*
 * Pairs one framework plan attachment with its pedagogic plan, load status and progress for the
 * attachment list.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments

import parent.vigilo.no.parentapplication.domain.plan.model.FrameworkPlan
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicalPlanAttachment
import parent.vigilo.no.parentapplication.widgets.attachment.AttachmentLoadStatus

/**
 * Attachment comes first here and the plan before the entity, unlike the base constructor; the
 * super call reorders them, so keep both in step when editing.
 */
data class FrameworkPlanAttachmentUiModel(
    override val attachment: PedagogicalPlanAttachment,
    override val pedagogicPlan: PedagogicPlan,
    override val entity: FrameworkPlan,
    override val progress: Int,
    override val status: AttachmentLoadStatus
) : AttachmentUiModel<FrameworkPlan>(
    attachment,
    entity,
    pedagogicPlan,
    status,
    progress
)
