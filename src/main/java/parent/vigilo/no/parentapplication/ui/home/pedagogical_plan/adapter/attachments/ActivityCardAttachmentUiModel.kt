/*
 * Pairs one activity card attachment with its pedagogic plan, load status and progress for the
 * attachment list.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments

import parent.vigilo.no.parentapplication.domain.plan.model.ActivityCard
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicalPlanAttachment
import parent.vigilo.no.parentapplication.widgets.attachment.AttachmentLoadStatus

/**
 * The super call passes these in the base constructor's own order (attachment, entity, plan,
 * status, progress), so any reordering must keep both sides matched.
 */
data class ActivityCardAttachmentUiModel(
    override val pedagogicPlan: PedagogicPlan,
    override val attachment: PedagogicalPlanAttachment,
    override val entity: ActivityCard,
    override val progress: Int,
    override val status: AttachmentLoadStatus
) : AttachmentUiModel<ActivityCard>(
    attachment,
    entity,
    pedagogicPlan,
    status,
    progress
)
