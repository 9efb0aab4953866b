/*
 * Shows plan items in a RecyclerView, choosing one of four holders from each item's PlanItemType.
 * getItemViewType turns the type into an integer code, onCreateViewHolder turns that code into a
 * holder built on either the full plan binding or the shared card binding, and onBindViewHolder
 * passes the item at the position to that holder's bindModel. The holders are inner classes, so
 * every holder uses the same three click callbacks given to the constructor. The injected differ
 * is passed to ListAdapter, which compares each submitted list against the previous one.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.ItemPedagogicPlanBinding
import parent.vigilo.no.parentapplication.databinding.ItemPedagogicPlanCardBinding
import parent.vigilo.no.parentapplication.domain.plan.model.PlanItemType
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer
import parent.vigilo.no.parentapplication.ui.base.adapter.BaseViewHolder
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments.AttachmentUiModel

import timber.log.Timber

/**
 * Every callback defaults to a no-op, so a caller can pass only the callbacks it handles.
 */
class PedagogicPlanAdapter @Inject constructor(
    differ: BaseDiffer<PedagogicPlanItemUiModel>,
    private val onAttachmentClicked: (AttachmentUiModel<*>) -> Unit = {},
    private val onImageAttachmentClicked: (AttachmentUiModel<*>) -> Unit = {},
    private val onItemToggleRequested: (item: PedagogicPlanItemUiModel) -> Unit = {},
) : ListAdapter<PedagogicPlanItemUiModel, RecyclerView.ViewHolder>(
    differ
) {
    // This when has no else branch, so it must cover every PlanItemType, and a new enum value will
    // not compile until it gets a code here. For example, a YEAR_PLAN item yields 1.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            PlanItemType.PEDAGOGIC_PLAN -> VIEW_TYPE_PEDAGOGIC_PLAN
            PlanItemType.YEAR_PLAN -> VIEW_TYPE_YEAR_PLAN
            PlanItemType.FRAMEWORK_PLAN -> VIEW_TYPE_FRAMEWORK_PLAN
            PlanItemType.ACTIVITY_CARD -> VIEW_TYPE_ACTIVITY_CARD
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder class gets the item at the same position. A holder of any other class is
        // left unbound.
        when (holder) {
            is PedagogicPlanViewHolder -> holder.bindModel(getItem(position))
            is YearPlanViewHolder -> holder.bindModel(getItem(position))
            is FrameworkPlanViewHolder -> holder.bindModel(getItem(position))
            is ActivityCardViewHolder -> holder.bindModel(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Three of the codes inflate the same card binding and differ only in holder class.
        // attachToParent is false because RecyclerView adds the item view itself.
        return when (viewType) {
            VIEW_TYPE_PEDAGOGIC_PLAN -> PedagogicPlanViewHolder(
                ItemPedagogicPlanBinding.inflate(
                    parent.inflater(),
                    parent,
                    false
                )
            )
            VIEW_TYPE_YEAR_PLAN -> YearPlanViewHolder(
                ItemPedagogicPlanCardBinding.inflate(
                    parent.inflater(),
                    parent,
                    false
                )
            )
            VIEW_TYPE_FRAMEWORK_PLAN -> FrameworkPlanViewHolder(
                ItemPedagogicPlanCardBinding.inflate(
                    parent.inflater(),
                    parent,
                    false
                )
            )
            VIEW_TYPE_ACTIVITY_CARD -> ActivityCardViewHolder(
                ItemPedagogicPlanCardBinding.inflate(
                    parent.inflater(),
                    parent,
                    false
                )
            )
            else -> {
                // Unknown view type: log it and fall back to the pedagogic plan layout
                Timber.d("VIEW_TYPE_NOT_FOUND")
                // getItemViewType only returns codes 0 to 3, so this branch runs only for a code
                // that comes from somewhere else.
                FirebaseCrashlytics.getInstance().log("VIEW_TYPE_NOT_FOUND")
                PlutoLog.d("Pluto", "VIEW_TYPE_NOT_FOUND")
                PedagogicPlanViewHolder(
                    ItemPedagogicPlanBinding.inflate(
                        parent.inflater(),
                        parent,
                        false
                    )
                )
            }
        }
    }

    // Uses the full item binding. Unlike the card holders, it does not pass the toggle callback
    // into init, so here a toggle comes only from a tap on the whole row.
    inner class PedagogicPlanViewHolder(private val binding: ItemPedagogicPlanBinding) :
        BaseViewHolder<PedagogicPlanItemUiModel>(
            binding.root
        ) {
        override fun bindModel(model: PedagogicPlanItemUiModel) {
            binding.vPedPlanItemView.init(
                data = model,
                onImageAttachmentClicked = onImageAttachmentClicked,
                onAttachmentClicked = onAttachmentClicked
            )

            // The listener is set again on every bind, so after recycling the captured model is
            // the item now shown.
            itemView.setOnClickListener { onItemClick(model, it) }
        }

        /**
         * Forwards the bound model. The adapter keeps no expanded state, so isExpanded changes
         * only when a new list is submitted.
         */
        private fun onItemClick(model: PedagogicPlanItemUiModel, view: View) {
            onItemToggleRequested(model)
        }
    }

    // Card holder for year plans. It gives the card view the toggle callback and listens for taps
    // on the card view, not on the root.
    inner class YearPlanViewHolder(private val binding: ItemPedagogicPlanCardBinding) :
        BaseViewHolder<PedagogicPlanItemUiModel>(
            binding.root
        ) {
        override fun bindModel(model: PedagogicPlanItemUiModel) {
            binding.vCardPedPlanItemView.init(
                data = model,
                onImageAttachmentClicked = onImageAttachmentClicked,
                onAttachmentClicked = onAttachmentClicked,
                onItemToggleRequested = onItemToggleRequested,
            )

            // This is set after init, so it replaces any click listener that init may have put on
            // the same view.
            binding.vCardPedPlanItemView.setOnClickListener { onItemClick(model, it) }
        }

        private fun onItemClick(model: PedagogicPlanItemUiModel, view: View) {
            onItemToggleRequested(model)
        }
    }

    // Same card binding and wiring as YearPlanViewHolder; it is kept as its own class only for
    // FRAMEWORK_PLAN items.
    inner class FrameworkPlanViewHolder constructor(private val binding: ItemPedagogicPlanCardBinding) :
        BaseViewHolder<PedagogicPlanItemUiModel>(
            binding.root
        ) {
        override fun bindModel(model: PedagogicPlanItemUiModel) {
            binding.vCardPedPlanItemView.init(
                model,
                onImageAttachmentClicked = onImageAttachmentClicked,
                onAttachmentClicked = onAttachmentClicked,
                onItemToggleRequested = onItemToggleRequested,
            )

            binding.vCardPedPlanItemView.setOnClickListener { onItemClick(model, it) }
        }

        private fun onItemClick(model: PedagogicPlanItemUiModel, view: View) {
            onItemToggleRequested(model)
        }
    }

    // Same card wiring, used for ACTIVITY_CARD items.
    inner class ActivityCardViewHolder constructor(private val binding: ItemPedagogicPlanCardBinding) :
        BaseViewHolder<PedagogicPlanItemUiModel>(
            binding.root
        ) {
        override fun bindModel(model: PedagogicPlanItemUiModel) {
            binding.vCardPedPlanItemView.init(
                model,
                onImageAttachmentClicked = onImageAttachmentClicked,
                onAttachmentClicked = onAttachmentClicked,
                onItemToggleRequested = onItemToggleRequested,
            )

            binding.vCardPedPlanItemView.setOnClickListener { onItemClick(model, it) }
        }

        private fun onItemClick(model: PedagogicPlanItemUiModel, view: View) {
            onItemToggleRequested(model)
        }
    }

    // These codes mean something only inside this adapter, and getItemViewType and
    // onCreateViewHolder must agree on them.
    companion object {
        private const val VIEW_TYPE_PEDAGOGIC_PLAN = 0
        private const val VIEW_TYPE_YEAR_PLAN = 1
        private const val VIEW_TYPE_FRAMEWORK_PLAN = 2
        private const val VIEW_TYPE_ACTIVITY_CARD = 3
    }
}
