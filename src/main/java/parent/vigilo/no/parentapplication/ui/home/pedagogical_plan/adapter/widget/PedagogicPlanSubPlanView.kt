/*
 * Shows one plan entry as a collapsible row with a title, type label, body text, short text and an
 * attachment indicator, plus a file list and an image grid while expanded. Construction wires the
 * two list adapters once, and `init` fills everything from a `PedagogicPlanItemUiModel`. Its
 * `isExpanded` flag sets the body's line limit, the arrow's rotation and description, and the
 * lists' visibility. The view never flips that flag itself: the arrow only reports the model
 * through `onItemToggleRequested`, so the row changes only when `init` is called again with a
 * model whose flag differs.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.widget

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.ItemPedagogicalPlanInnerBinding
import parent.vigilo.no.parentapplication.domain.plan.model.PlanItemType
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.PedagogicPlanItemUiModel
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments.AttachmentUiModel

class PedagogicPlanSubPlanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemPedagogicalPlanInnerBinding.inflate(inflater(), this, true)

    private val attachmentsAdapter = PedagogicPlanViewAttachmentsAdapter(BaseDiffer())
    private val imagesAdapter = PedagogicPlanViewImagesAdapter(BaseDiffer())

    init {
        binding.textViewBody.movementMethod = LinkMovementMethod.getInstance()

        binding.rvPedPlanAttachments.adapter = attachmentsAdapter
        binding.rvPedPlanAttachments.layoutManager = LinearLayoutManager(context)

        binding.rvPedPlanImages.adapter = imagesAdapter
        // Worked example with 5 images: `lastFullRowMaxIndex` is 4, so positions 0 to 3 take 3
        // spans each, and position 4 takes 12 / 1 = 12, a whole row. With 7 images the last three
        // take 12 / 3 = 4 each.
        binding.rvPedPlanImages.layoutManager = GridLayoutManager(context, 12).apply {
            // Full rows hold four images; the images left over share the last row evenly.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val itemsPerRow = 4
                    val spanCount = imagesAdapter.itemCount
                    val lastFullRowMaxIndex = (spanCount / itemsPerRow) * itemsPerRow

                    return if (position < lastFullRowMaxIndex) {
                        3
                    } else {
                        12 / (spanCount - lastFullRowMaxIndex)
                    }
                }
            }
        }
    }

    private fun typeLabel(type: PlanItemType): String {
        return context.getString(
            when (type) {
                PlanItemType.PEDAGOGIC_PLAN -> R.string.item_pedagogical_plan_label
                PlanItemType.YEAR_PLAN -> R.string.news_feed_pedagogical_plan_item_year_plan
                PlanItemType.FRAMEWORK_PLAN -> R.string.news_feed_pedagogical_plan_item_framework_plan
                PlanItemType.ACTIVITY_CARD -> R.string.news_feed_pedagogical_plan_item_activity_card
            }
        )
    }

    /**
     * `onItemToggleRequested` defaults to a no-op, so a caller that leaves it out gets an arrow
     * that follows the state but does nothing when tapped.
     */
    fun init(
        data: PedagogicPlanItemUiModel,
        onImageAttachmentClicked: (AttachmentUiModel<*>) -> Unit,
        onAttachmentClicked: (AttachmentUiModel<*>) -> Unit,
        onItemToggleRequested: (PedagogicPlanItemUiModel) -> Unit = {}
    ) {
        binding.textViewTitle.text = data.title
        binding.textViewLabel.text = typeLabel(data.type)

        binding.textViewBody.text = data.description
        // When collapsed, the body is clipped to two lines rather than hidden; `Int.MAX_VALUE`
        // lifts the limit when expanded.
        binding.textViewBody.maxLines = if (data.isExpanded) Int.MAX_VALUE else 2

        binding.textViewShortText.text = data.shortText
        attachmentsAdapter.submitList(data.attachments)
        attachmentsAdapter.setOnAttachmentClickedCallback(onAttachmentClicked)

        imagesAdapter.submitList(data.imageAttachments)
        imagesAdapter.setOnImageAttachmentClickedCallback(onImageAttachmentClicked)

        binding.imageButtonArrow.apply {
            // A 180 degree turn flips the arrow while expanded, and the content description
            // switches with it so the action announced matches what a tap requests.
            rotation = if (data.isExpanded) 180f else 0f
            contentDescription = context.getString(
                if (data.isExpanded) R.string.action_collapse_content_description else R.string.action_expand_content_description
            )
            // The listener captures the model from this call. A later `init` replaces the
            // listener, so a tap reports the model bound most recently.
            setOnClickListener { onItemToggleRequested(data) }
        }
        // The indicator reflects either kind of attachment and stays visible while collapsed,
        // where both lists are hidden.
        binding.imageViewAttachmentIndicator.isGone = data.imageAttachments.isEmpty() && data.attachments.isEmpty()
        binding.rvPedPlanImages.isVisible = data.isExpanded && data.imageAttachments.isNotEmpty()
        binding.rvPedPlanAttachments.isVisible = data.isExpanded && data.attachments.isNotEmpty()
    }

    companion object

}
