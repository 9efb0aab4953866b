/*
 * Bundles an attachment list with one selected attachment into a single side effect; the star
 * projection accepts attachment models of any type argument, and nothing here checks that the
 * selected one is in the list.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm

import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments.AttachmentUiModel

data class OpenImageAttachmentSideEffect(
    val attachments: List<AttachmentUiModel<*>>,
    val selectedAttachment: AttachmentUiModel<*>
) : PedagogicPlanSideEffect()
