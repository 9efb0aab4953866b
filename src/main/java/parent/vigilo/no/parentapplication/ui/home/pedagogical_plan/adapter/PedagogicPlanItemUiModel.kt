/*
 * Holds one display-ready plan entry for the adapter. The text fields are already styled Spanned
 * values, and isExpanded is part of the immutable data, so changing it means making a new copy.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter

import android.text.Spanned

import parent.vigilo.no.parentapplication.domain.plan.model.PlanItemType
import parent.vigilo.no.parentapplication.ui.base.BaseDifferItem
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments.AttachmentUiModel

data class PedagogicPlanItemUiModel constructor(
    val id: String,
    val title: String,
    val description: Spanned,
    val shortText: Spanned,
    val attachments: List<AttachmentUiModel<*>>,
    val imageAttachments: List<AttachmentUiModel<*>>,
    val type: PlanItemType,
    val isExpanded: Boolean,
    val dateText: String? = null
) : BaseDifferItem {
    /**
     * Returns id, so two entries with equal ids share one identifier for diffing, whatever their
     * other fields hold.
     */
    override val itemIdentifier: String
        get() = id
}
