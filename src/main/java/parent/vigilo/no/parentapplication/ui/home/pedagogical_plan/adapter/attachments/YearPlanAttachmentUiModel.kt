/*
 * Pairs one year plan attachment with its pedagogic plan, load status and progress for the
 * attachment list.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments

import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicalPlanAttachment
import parent.vigilo.no.parentapplication.domain.plan.model.YearPlan
import parent.vigilo.no.parentapplication.widgets.attachment.AttachmentLoadStatus

/**
 * As a data class, equality covers all five properties, so a progress update gives an unequal item
 * even though itemIdentifier stays the attachment id.
 */
data class YearPlanAttachmentUiModel(
    override val pedagogicPlan: PedagogicPlan,
    override val attachment: PedagogicalPlanAttachment,
    override val entity: YearPlan,
    override val progress: Int,
    override val status: AttachmentLoadStatus
) : AttachmentUiModel<YearPlan>(
    attachment,
    entity,
    pedagogicPlan,
    status,
    progress
)
