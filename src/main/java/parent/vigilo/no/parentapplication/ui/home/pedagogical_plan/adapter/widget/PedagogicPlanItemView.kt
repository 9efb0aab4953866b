/*
 * Renders one plan entry as a card with a title, a label chosen by plan type, a period, a full and
 * a short text, a list of file attachments and a grid of image previews. The constructor wires the
 * two list adapters into their RecyclerViews once. `init` then fills every view from a
 * `PedagogicPlanItemUiModel` and passes the click callbacks on to the adapters. Because `init`
 * sets every field and visibility on each call, the view can be refilled with another item without
 * earlier state showing through.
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
import parent.vigilo.no.parentapplication.databinding.ItemPedagogicPlanLayoutBinding
import parent.vigilo.no.parentapplication.domain.plan.model.PlanItemType
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.PedagogicPlanItemUiModel
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments.AttachmentUiModel

class PedagogicPlanItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * `attachToRoot` is true, so the inflated layout becomes this view's child. Property
     * initializers run before the init block below, so the binding and both adapters already exist
     * when it wires them.
     */
    private val binding = ItemPedagogicPlanLayoutBinding.inflate(inflater(), this, true)

    private val attachmentsAdapter = PedagogicPlanViewAttachmentsAdapter(BaseDiffer())
    private val imagesAdapter = PedagogicPlanViewImagesAdapter(BaseDiffer())

    init {
        binding.tvPedPlanText.movementMethod = LinkMovementMethod.getInstance()

        binding.rvPedPlanAttachments.adapter = attachmentsAdapter
        binding.rvPedPlanAttachments.layoutManager = LinearLayoutManager(context)

        binding.rvPedPlanImages.adapter = imagesAdapter
        binding.rvPedPlanImages.layoutManager = GridLayoutManager(context, 12).apply {
            // Full rows hold four images; the images left over share the last row evenly.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Worked example with 6 images: `lastFullRowMaxIndex` is 4, so positions 0 to 3
                // take 3 of 12 spans (four per row), and positions 4 and 5 take 12 / 2 = 6 each.
                // With 8 images the remainder is 0, so every position takes the first branch and
                // the division is never reached.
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

    /**
     * The `when` has no else branch, so as an expression it must cover every `PlanItemType`. A new
     * type will not compile until it gets a label here.
     */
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

    fun init(
        data: PedagogicPlanItemUiModel,
        onImageAttachmentClicked: (AttachmentUiModel<*>) -> Unit,
        onAttachmentClicked: (AttachmentUiModel<*>) -> Unit
    ) {

        binding.tvPedPlanTitle.setText(data.title)
        binding.tvPedPlanStaticTitle.setText(typeLabel(data.type))

        binding.tvPedPlanPeriod.setText(data.dateText)

        with(binding.tvPedPlanText) {
            text = data.description

            // The full text shows only while the item is expanded, whereas the short text below is
            // set on every call regardless.
            isVisible = data.isExpanded
        }

        binding.tvPedPlanShortText.text = data.shortText
        attachmentsAdapter.submitList(data.attachments)
        attachmentsAdapter.setOnAttachmentClickedCallback(onAttachmentClicked)

        imagesAdapter.submitList(data.imageAttachments)
        imagesAdapter.setOnImageAttachmentClickedCallback(onImageAttachmentClicked)

        // Each list hides its RecyclerView when it is empty, so no blank area is left in the card.
        binding.rvPedPlanImages.isGone = data.imageAttachments.isEmpty()

        binding.rvPedPlanAttachments.isGone = data.attachments.isEmpty()
    }

    companion object

}
