/*
 * Shows a paged news feed that mixes dates, posts, routines, allergy notices, pedagogical plans
 * and consent requests in one RecyclerView. getItemViewType maps each item's runtime class to a
 * view type number, onCreateViewHolder turns that number into the matching binding and holder, and
 * onBindViewHolder casts the item back to the holder's model type. Holders receive the adapter's
 * dispatch methods rather than the callbacks themselves, so callbacks set later still reach rows
 * that already exist. A null item hides its row instead of filling it.
 */
package parent.vigilo.no.parentapplication.ui.home.newsfeed

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.time.LocalDate
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.core.extensions.toSpanned
import parent.vigilo.no.parentapplication.core.extensions.trimRedundantLineBreaks
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.data.newsfeed.NewsPost
import parent.vigilo.no.parentapplication.databinding.LayoutPinnedPostViewBinding
import parent.vigilo.no.parentapplication.databinding.NewsListItemConsentBinding
import parent.vigilo.no.parentapplication.databinding.NewsListItemDateBinding
import parent.vigilo.no.parentapplication.databinding.NewsListItemPedagogicalPlanBinding
import parent.vigilo.no.parentapplication.databinding.NewsListItemPostBinding
import parent.vigilo.no.parentapplication.databinding.NewsListItemRoutineBinding
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.newsfeed.AllergyAction
import parent.vigilo.no.parentapplication.domain.newsfeed.ConsentAction
import parent.vigilo.no.parentapplication.domain.newsfeed.DateFeedItem
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedItem
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan
import parent.vigilo.no.parentapplication.domain.plan.model.PlanItemType
import parent.vigilo.no.parentapplication.domain.routine.Routine
import parent.vigilo.no.parentapplication.ui.base.adapter.BaseViewHolder
import parent.vigilo.no.parentapplication.utils.formatTime

/**
 * The differ is handed to PagingDataAdapter to compare pages, and dateFormatter is shared with the
 * inner holders that format dates.
 */
class NewsAdapter(
    differ: DiffUtil.ItemCallback<NewsFeedItem>,
    private val dateFormatter: DateFormatter
) : PagingDataAdapter<NewsFeedItem, RecyclerView.ViewHolder>(differ) {

    /**
     * Each click callback starts as a matching ignore method, so clicks do nothing until a setter
     * replaces it, and the dispatch methods read these fields only at click time.
     */
    private var onRoutineClicked: (routine: Routine) -> Unit = this::ignoreRoutineClick
    private var onPostClicked: (post: NewsPost) -> Unit = this::ignorePostClick
    private var onAllergyClicked: (action: AllergyAction) -> Unit = this::ignoreAllergyClick
    private var onPedagogicalPlanClicked: (action: PedagogicPlan) -> Unit =
        this::ignorePedagogicalPlanClick
    private var onPlanItemClicked: (plan: PedagogicPlan, type: PlanItemType) -> Unit =
        this::ignorePlanItemClick
    private var onConsentClicked: (action: ConsentAction) -> Unit = this::ignoreConsentClick

    /**
     * The numbers here must match the branches of onCreateViewHolder, for example a Routine gives
     * 2, which builds a RoutineHolder. A null item, which PagingDataAdapter returns for a
     * placeholder, matches no branch and falls to 1 like any unlisted type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DateFeedItem -> 0
            is NewsPost -> 1
            is Routine -> 2
            is AllergyAction -> 3
            is PedagogicPlan -> 4
            is ConsentAction -> 5
            else -> 1
        }
    }

    /**
     * Each binding is inflated with attachToParent false because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            0 -> DateHolder(NewsListItemDateBinding.inflate(parent.inflater(), parent, false))
            // A function reference to dispatchPostClick is passed rather than the current
            // onPostClicked value, so a callback set after this holder exists is still used.
            1 -> PostHolder(
                NewsListItemPostBinding.inflate(parent.inflater(), parent, false),
                ::dispatchPostClick
            )
            2 -> RoutineHolder(
                NewsListItemRoutineBinding.inflate(parent.inflater(), parent, false),
                ::dispatchRoutineClick
            )
            3 -> PinnedItemHolder(
                LayoutPinnedPostViewBinding.inflate(parent.inflater(), parent, false),
                ::dispatchAllergyClick
            )
            // This holder gets two handlers: one for the whole card and one for its plan chips,
            // which also report which chip was tapped.
            4 -> PedagogicalPlanHolder(
                NewsListItemPedagogicalPlanBinding.inflate(parent.inflater(), parent, false),
                ::dispatchPedagogicalPlanClick,
                ::dispatchPlanItemClick
            )
            5 -> ConsentItemHolder(
                NewsListItemConsentBinding.inflate(parent.inflater(), parent, false),
                ::dispatchConsentClick
            )
            else -> PostHolder(
                NewsListItemPostBinding.inflate(parent.inflater(), parent, false),
                ::dispatchPostClick
            )
        }
    }

    /**
     * The holder class is checked instead of the view type; the cast holds because the holder was
     * built from the view type of the same item. A null placeholder passes the nullable cast and
     * the holder hides itself.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DateHolder) {
            holder.bindModel(getItemSafely(position) as DateFeedItem?)
        } else if (holder is PostHolder) {
            holder.bindModel(getItemSafely(position) as NewsPost?)
        } else if (holder is RoutineHolder) {
            holder.bindModel(getItemSafely(position) as Routine?)
        } else if (holder is PinnedItemHolder) {
            holder.bindModel(getItemSafely(position) as AllergyAction?)
        } else if (holder is PedagogicalPlanHolder) {
            holder.bindModel(getItemSafely(position) as PedagogicPlan?)
        } else if (holder is ConsentItemHolder) {
            holder.bindModel(getItemSafely(position) as ConsentAction?)
        }
    }

    /**
     * Each setter only swaps the stored callback; holders already on screen see the new one on
     * their next click through the dispatch methods.
     */
    fun setOnRoutineClickedCallback(callback: (routine: Routine) -> Unit) {
        this.onRoutineClicked = callback
    }

    fun setOnPostClickedCallback(callback: (post: NewsPost) -> Unit) {
        this.onPostClicked = callback
    }

    fun setOnAllergyClickedCallback(callback: (action: AllergyAction) -> Unit) {
        this.onAllergyClicked = callback
    }

    fun setOnPedagogicalPlanClickedCallback(callback: (action: PedagogicPlan) -> Unit) {
        this.onPedagogicalPlanClicked = callback
    }

    fun setOnPlanItemClickedCallback(callback: (action: PedagogicPlan, planItemType: PlanItemType) -> Unit) {
        this.onPlanItemClicked = callback
    }

    fun setOnConsentItemClickedCallback(callback: (action: ConsentAction) -> Unit) {
        this.onConsentClicked = callback
    }

    /**
     * Positions greater than itemCount throw an ArrayIndexOutOfBoundsException naming both
     * numbers; all others go straight to getItem, which may return null for a placeholder.
     */
    private fun getItemSafely(position: Int): Any? {
        if(position <= itemCount) {
            return getItem(position)
        }
        throw ArrayIndexOutOfBoundsException("List size is $itemCount, and you`re requesting $position. Something is no right.")
    }

    /**
     * Reads onRoutineClicked when the click happens, not when the holder was created, so the
     * latest setter wins.
     */
    private fun dispatchRoutineClick(routine: Routine) {
        onRoutineClicked(routine)
    }

    private fun dispatchPostClick(post: NewsPost) {
        onPostClicked(post)
    }

    private fun dispatchAllergyClick(action: AllergyAction) {
        onAllergyClicked(action)
    }

    private fun dispatchPedagogicalPlanClick(plan: PedagogicPlan) {
        onPedagogicalPlanClicked(plan)
    }

    private fun dispatchPlanItemClick(plan: PedagogicPlan, planItemType: PlanItemType) {
        onPlanItemClicked(plan, planItemType)
    }

    private fun dispatchConsentClick(action: ConsentAction) {
        onConsentClicked(action)
    }

    /**
     * These empty methods are the starting values of the callback fields, so an unset callback
     * swallows the click.
     */
    private fun ignorePostClick(post: NewsPost) {

    }

    private fun ignoreRoutineClick(routine: Routine) {

    }

    private fun ignoreAllergyClick(action: AllergyAction) {

    }

    private fun ignorePedagogicalPlanClick(action: PedagogicPlan) {

    }

    private fun ignoreConsentClick(action: ConsentAction) {

    }

    private fun ignorePlanItemClick(action: PedagogicPlan, planItemType: PlanItemType) {

    }

    /**
     * Inner so it can reach the adapter's dateFormatter.
     */
    inner class DateHolder(private val binding: NewsListItemDateBinding) :
        BaseViewHolder<DateFeedItem?>(binding.root) {

        override fun bindModel(model: DateFeedItem?) {

            // Visibility is set before the null check so a recycled row that showed an item
            // earlier is hidden when it is rebound to a placeholder.
            itemView.visibility = model?.let { View.VISIBLE } ?: View.GONE
            model ?: return
            binding.newsItemDate.text = formatDateLabel(model.localDate)
        }

        /**
         * LocalDate.now() is read at bind time, so with today on the 10th, the 10th shows the
         * today string, the 9th the yesterday string and the 8th the formatted date; a row changes
         * its label only when it is bound again.
         */
        private fun formatDateLabel(date: LocalDate): String {
            return when {
                date == LocalDate.now() -> itemView.context.getString(R.string.today)
                date == LocalDate.now().minusDays(1) -> itemView.context.getString(R.string.yesterday)
                else -> dateFormatter.formatNewsFeedDate(date)
            }
        }
    }

    /**
     * Inner so it can reach dateFormatter for the send time.
     */
    inner class PostHolder(
        private val binding: NewsListItemPostBinding,
        val onPostClicked: (post: NewsPost) -> Unit
    ) : BaseViewHolder<NewsPost?>(binding.root) {

        override fun bindModel(model: NewsPost?) {

            itemView.visibility = model?.let { View.VISIBLE } ?: View.GONE
            model ?: return

            binding.apply {
                textViewTitle.text = model.title
                // The body has redundant line breaks removed, is turned into styled text and then
                // has outer whitespace trimmed; a null text stays null at every step.
                textViewBody.text = model.text
                    ?.trimRedundantLineBreaks()
                    ?.toSpanned()
                    ?.trim()
                // Clearing the movement method keeps the body text from handling link taps or
                // scrolling itself.
                textViewBody.movementMethod = null
                textViewSenderNameAndTime.text =
                    "${model.author?.fullName} - ${dateFormatter.formatPostSendTime(model.createdAt)}"
                circleAvatarViewSender.apply {
                    // The avatar falls back to yellow when the author or its color is missing, and
                    // shows the alias in preference to the abbreviation.
                    setColor(model.author?.avatarColor ?: Color.YELLOW)
                    setText(model.author?.alias ?: model.author?.abbreviation)
                    load(
                        model.author?.profilePictureUrl,
                        model.author?.fullName
                    )
                }
            }

            // The listener is replaced on every bind, so a recycled row always reports the post it
            // now shows.
            itemView.setOnClickListener {
                onPostClicked(model)
            }

            binding.ivPostUnreadBadge.visibility =
                if (model.isSeen) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            // Attachments are split by type: image ones feed the preview and counter, and any
            // non-image attachment turns on the pin icon. For example, three images and one
            // document show the first image, the counter "+ 2" and the pin.
            val imageAttachments = model.attachments.filter { it.mimeType.isImage }

            loadPreviewImages(imageAttachments, model.id)

            binding.imageViewPin.visibility =
                if (model.attachments.any { !it.mimeType.isImage }) View.VISIBLE else View.GONE
        }

        private fun loadPreviewImages(
            imageAttachments: List<Attachment>,
            postId: String?
        ) {
            val previewImageUrl = imageAttachments.firstOrNull()?.url

            // With no image, or a first image without a URL, the preview and counter are hidden
            // and no load starts.
            if (imageAttachments.isEmpty() || previewImageUrl == null) {
                binding.imageViewPreview.visibility = View.GONE
                binding.textViewImageCounter.visibility = View.GONE
                return
            }
            // The progress bar is shown before the request; both listener methods hide it again,
            // whichever way the load ends.
            binding.imageLoadingProgressBar.visibility = View.VISIBLE
            Glide.with(itemView.context)
                .load(previewImageUrl)
                .apply(RequestOptions().transform(CenterCrop()))
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(R.drawable.error_image_loading)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide go on to put the error drawable into the preview.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {

                        binding.imageLoadingProgressBar.visibility = View.GONE

                        return false
                    }

                    // Returning false lets Glide set the image itself with the cross-fade.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.imageLoadingProgressBar.visibility = View.GONE

                        return false
                    }
                })
                .into(binding.imageViewPreview)
            // The preview is made visible right away so the loading bar and then the image or
            // error drawable appear in its place.
            binding.imageViewPreview.visibility = View.VISIBLE

            // The counter counts images beyond the one previewed: two images give "+ 1", one image
            // hides the counter.
            if (imageAttachments.size > 1) {
                binding.textViewImageCounter.visibility = View.VISIBLE
                binding.textViewImageCounter.text = "+ ${imageAttachments.size - 1}"
            } else {
                binding.textViewImageCounter.visibility = View.GONE
            }
        }
    }

    /**
     * Inner so the adapter's dateFormatter can be passed to the routine view, which fills itself
     * from the model.
     */
    inner class RoutineHolder(
        private val binding: NewsListItemRoutineBinding,
        val onRoutineClicked: (routine: Routine) -> Unit
    ) :
        BaseViewHolder<Routine?>(binding.root) {
        override fun bindModel(model: Routine?) {

            itemView.visibility = model?.let { View.VISIBLE } ?: View.GONE
            model ?: return

            binding.newsItemRoutine.fillWithRoutine(model, dateFormatter)

            itemView.setOnClickListener {
                onRoutineClicked(model)
            }
        }
    }

    /**
     * Nested rather than inner because it needs no adapter state; the click is attached to the pin
     * card instead of the whole row.
     */
    private class PinnedItemHolder(
        private val binding: LayoutPinnedPostViewBinding,
        val onAllergyClicked: (action: AllergyAction) -> Unit,
    ) : BaseViewHolder<AllergyAction?>(binding.root) {
        override fun bindModel(model: AllergyAction?) {
            itemView.visibility = model?.let { View.VISIBLE } ?: View.GONE
            model ?: return

            binding.pinCardView.setOnClickListener {
                onAllergyClicked(model)
            }
            // The body is turned into styled text before display, and the sender name goes in a
            // separate view.
            binding.pinTextView.text = model.body.toSpanned()
            binding.orgUnitNameTextView.text = model.senderName
        }
    }

    /**
     * Inner so the period label can use the adapter's dateFormatter.
     */
    inner class PedagogicalPlanHolder(
        private val binding: NewsListItemPedagogicalPlanBinding,
        val onPedagogicalPlanClicked: (action: PedagogicPlan) -> Unit,
        val onPlanItemClicked: (action: PedagogicPlan, type: PlanItemType) -> Unit
    ) :
        BaseViewHolder<PedagogicPlan?>(binding.root) {
        override fun bindModel(model: PedagogicPlan?) {

            itemView.visibility = model?.let { View.VISIBLE } ?: View.GONE
            model ?: return

            // Tapping anywhere outside the chips opens the plan as a whole.
            itemView.setOnClickListener { onPedagogicalPlanClicked.invoke(model) }

            binding.apply {
                tvPedagogicalPlanItemDatesInterval.text =
                    dateFormatter.formatPedagogicalPlanPeriod(model)
                tvPedagogicalPlanItemTitle.text = model.title
                civPedagogicalPlanItemPublisherAvatar.apply {
                    setText(model.publisher.alias ?: model.publisher.abbreviation)
                    setColor(model.publisher.avatarColor)
                    load(
                        model.publisher.profilePictureUrl,
                        model.publisher.fullName
                    )
                }
                tvPedagogicalPlanItemPublisherInfo.text =
                    "${model.publisher.fullName} - ${model.createdAt.formatTime()}"
                // The clip icon shows if the plan or any of its year plans, framework plans or
                // activity cards has an attachment, for example a plan with none of its own but
                // one activity card with a file still shows it.
                val hasAttachments = model.attachments.isNotEmpty() ||
                        model.frameworkPlans.any { it.attachments.isNotEmpty() } ||
                        model.yearPlans.any { it.attachments.isNotEmpty() } ||
                        model.activityCards.any { it.attachments.isNotEmpty() }
                ivPedagogicalPlanItemAttachmentsIndicator.visibility =
                    if (hasAttachments) View.VISIBLE else View.GONE

                // The whole text section hides when the text is empty, while the text is still
                // assigned so the view never keeps a recycled value.
                grPedagogicalPlanItemTextSection.visibility =
                    if (model.text.isNotEmpty()) View.VISIBLE else View.GONE
                tvPedagogicalPlanItemText.text = model.text
                tvPedagogicalPlanItemText.movementMethod = null

                // The chip group hides only when all three lists are empty; otherwise each chip
                // shows only if its own list has entries, so a plan with just year plans shows the
                // group with one chip.
                cgPedagogicalPlanItemChips.visibility =
                    if (model.yearPlans.isEmpty() && model.frameworkPlans.isEmpty() && model.activityCards.isEmpty()) View.GONE else View.VISIBLE
                cPedagogicalPlanItemChipYearPlan.visibility =
                    if (model.yearPlans.isEmpty()) View.GONE else View.VISIBLE
                cPedagogicalPlanItemChipFrameworkPlan.visibility =
                    if (model.frameworkPlans.isEmpty()) View.GONE else View.VISIBLE
                cPedagogicalPlanItemChipActivityCard.visibility =
                    if (model.activityCards.isEmpty()) View.GONE else View.VISIBLE

                // Each chip reports the plan together with its fixed PlanItemType, so one callback
                // serves all three chips.
                cPedagogicalPlanItemChipYearPlan.setOnClickListener {
                    onPlanItemClicked.invoke(model, PlanItemType.YEAR_PLAN)
                }
                cPedagogicalPlanItemChipFrameworkPlan.setOnClickListener {
                    onPlanItemClicked.invoke(model, PlanItemType.FRAMEWORK_PLAN)
                }
                cPedagogicalPlanItemChipActivityCard.setOnClickListener {
                    onPlanItemClicked.invoke(model, PlanItemType.ACTIVITY_CARD)
                }
            }
        }
    }

    /**
     * Nested rather than inner since it uses only its binding and callback.
     */
    private class ConsentItemHolder(
        private val binding: NewsListItemConsentBinding,
        val onConsentClicked: (action: ConsentAction) -> Unit,
    ) : BaseViewHolder<ConsentAction?>(binding.root) {
        override fun bindModel(model: ConsentAction?) {
            itemView.visibility = model?.let { View.VISIBLE } ?: View.GONE
            model ?: return

            binding.apply {
                tvConsentItemOrgUnit.text = model.organizationalUnitName
                // The child's first and last name are inserted into the string resource, then the
                // result is turned into styled text.
                tvConsentItemDescription.text =
                    itemView.context.getString(
                        R.string.news_feed_consent_item_text,
                        model.childFirstName,
                        model.childLastName,
                    ).toSpanned()
                // The movement method is cleared so the description does not handle taps itself,
                // and the row listener set next receives them.
                tvConsentItemDescription.movementMethod = null
                itemView.setOnClickListener {
                    onConsentClicked(model)
                }
            }
        }
    }
}
