/*
 * Shows a mixed news feed list in a RecyclerView: dated headers, posts, routines, allergy and
 * consent prompts, pedagogical plans, meetings and registrations. getItemViewType picks a
 * view-type constant from each item's runtime class, and onCreateViewHolder inflates the matching
 * binding and holder for that constant. onBindViewHolder then casts the item back to that class
 * and calls bindModel. Click callbacks live in mutable adapter fields that start as no-ops and are
 * replaced by the set...Callback methods. The holders read those fields only when a click happens,
 * so a callback set after holders exist still takes effect.
 */
package parent.vigilo.no.parentapplication.ui.home.newsfeed

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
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
import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.core.extensions.toSpanned
import parent.vigilo.no.parentapplication.core.extensions.trimRedundantLineBreaks
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.data.newsfeed.NewsPost
import parent.vigilo.no.parentapplication.databinding.LayoutPinnedPostViewBinding
import parent.vigilo.no.parentapplication.databinding.NewsListItemConsentBinding
import parent.vigilo.no.parentapplication.databinding.NewsListItemDateBinding
import parent.vigilo.no.parentapplication.databinding.NewsListItemMeetingBinding
import parent.vigilo.no.parentapplication.databinding.NewsListItemPedagogicalPlanBinding
import parent.vigilo.no.parentapplication.databinding.NewsListItemPostBinding
import parent.vigilo.no.parentapplication.databinding.NewsListItemRoutineBinding
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.meetings.Meeting
import parent.vigilo.no.parentapplication.domain.newsfeed.AllergyAction
import parent.vigilo.no.parentapplication.domain.newsfeed.ConsentAction
import parent.vigilo.no.parentapplication.domain.newsfeed.DateFeedItem
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedItem
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan
import parent.vigilo.no.parentapplication.domain.plan.model.PlanItemType
import parent.vigilo.no.parentapplication.domain.registrations.Registration
import parent.vigilo.no.parentapplication.domain.routine.Routine
import parent.vigilo.no.parentapplication.ui.base.adapter.BaseViewHolder
import parent.vigilo.no.parentapplication.utils.formatTime

/**
 * ListAdapter that diffs NewsFeedItem lists with the supplied ItemCallback and formats every date
 * shown in the rows with the shared DateFormatter.
 */
class RequiredActionsAdapter(
        differ: DiffUtil.ItemCallback<NewsFeedItem>,
        private val dateFormatter: DateFormatter
) : ListAdapter<NewsFeedItem, RecyclerView.ViewHolder>(differ) {

    /**
     * Inner class, so it can use the adapter's dateFormatter for older dates.
     */
    inner class DateHolder(
            private val binding: NewsListItemDateBinding
    ) : BaseViewHolder<DateFeedItem?>(binding.root) {
        /**
         * A null item hides the whole row rather than leaving stale text from a recycled view
         * visible.
         */
        override fun bindModel(item: DateFeedItem?) {
            itemView.isVisible = item != null
            if (item != null) {
                binding.newsItemDate.text = formatDateLabel(item.localDate)
            }
        }

        /**
         * Compares against LocalDate.now() at bind time, so a row bound yesterday keeps "today"
         * until it is rebound. For example, a date two days back falls through to
         * formatNewsFeedDate.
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
     * Holder for a NewsPost row; onPostClicked is the adapter-supplied lambda that forwards to the
     * current onPostClicked field.
     */
    inner class PostHolder(
            private val binding: NewsListItemPostBinding,
            val onPostClicked: (NewsPost) -> Unit
    ) : BaseViewHolder<NewsPost?>(binding.root) {

        /**
         * Every view's visibility and listener is reassigned on each bind, because recycled
         * holders would otherwise keep the previous post's badge, pin or images.
         */
        override fun bindModel(post: NewsPost?) {
            itemView.isVisible = post != null;
            if (post != null) {
                binding.textViewTitle.text = post.title;
                // Body text runs through trimRedundantLineBreaks, then toSpanned, then trim; each
                // step is skipped when text is null.
                binding.textViewBody.text = post.text?.trimRedundantLineBreaks()?.toSpanned()?.trim();
                // Clears any movement method so the body text view does not scroll or handle links
                // itself.
                binding.textViewBody.movementMethod = null;

                val sender = post.author;
                // A missing author shows as "null - <time>", since the template prints the
                // nullable fullName as-is.
                binding.textViewSenderNameAndTime.text =
                        "${sender?.fullName} - ${dateFormatter.formatPostSendTime(post.createdAt)}";

                // Set sender color and avatar alias
                binding.circleAvatarViewSender.setColor(sender?.avatarColor
                        ?: Color.YELLOW);
                // The avatar shows the alias when present and otherwise the abbreviation.
                binding.circleAvatarViewSender.setText(sender?.alias ?: sender?.abbreviation);
                binding.circleAvatarViewSender.load(sender?.profilePictureUrl, sender?.fullName);

                // The listener is set on every bind so the click reports the post now shown, not
                // the one bound earlier to this recycled view.
                itemView.setOnClickListener { onPostClicked.invoke(post) }
                // The unread badge appears only while isSeen is false.
                binding.ivPostUnreadBadge.isVisible = !post.isSeen;

                // Only image attachments feed the preview; loadImagePreviews receives them in
                // their original order.
                val imageAttachments = post.attachments.filter { it.mimeType.isImage }
                loadImagePreviews(imageAttachments, post.id)

                // The pin icon signals at least one non-image attachment, independent of whether a
                // preview is shown.
                binding.imageViewPin.isVisible = post.attachments.any { !it.mimeType.isImage };
            }
        }

        /**
         * Shows only the first image as a preview and summarizes the rest as a counter; postId is
         * passed in but not read here.
         */
        private fun loadImagePreviews(imageAttachments: List<Attachment>, postId: String) {
            val firstImageAttachment = imageAttachments.firstOrNull()
            val attachmentUrl = firstImageAttachment?.url
            // Both conditions are needed: a non-empty list whose first attachment still has a null
            // url falls to the else branch and hides the preview.
            if (imageAttachments.isNotEmpty() && attachmentUrl != null) {
                // The progress bar is shown before the request and hidden by either listener
                // callback below.
                binding.imageLoadingProgressBar.isVisible = true
                Glide.with(itemView.context)
                        .load(attachmentUrl)
                        .apply(RequestOptions().transform(CenterCrop()))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.error_image_loading)
                        .listener(object : RequestListener<Drawable> {
                            // Hides the progress bar on failure; returning false lets Glide
                            // continue its normal failure handling on the target.
                            override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                            ): Boolean {
                                binding.imageLoadingProgressBar.isVisible = false
                                return false
                            }

                            // Hides the progress bar once the image is ready; returning false lets
                            // Glide still set the drawable on imageViewPreview with the
                            // cross-fade.
                            override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                            ): Boolean {
                                binding.imageLoadingProgressBar.isVisible = false
                                return false
                            }
                        })
                        .into(binding.imageViewPreview)

                binding.imageViewPreview.isVisible = true

                // The counter shows the images beyond the preview: three images give "+ 2", one
                // image hides it.
                if (imageAttachments.size > 1) {
                    binding.textViewImageCounter.isVisible = true
                    binding.textViewImageCounter.text = "+ ${imageAttachments.size - 1}"
                } else {
                    binding.textViewImageCounter.isVisible = false
                }
            } else {
                // Hides both views when there is nothing to preview, so a recycled row does not
                // show another post's image.
                binding.imageViewPreview.isVisible = false
                binding.textViewImageCounter.isVisible = false
            }
        }
    }

    /**
     * Holder for a Routine row; the routine view fills itself using the adapter's dateFormatter.
     */
    inner class RoutineHolder(
            private val binding: NewsListItemRoutineBinding,
            val onRoutineClicked: (Routine) -> Unit
    ) : BaseViewHolder<Routine?>(binding.root) {
        /**
         * A null routine hides the row; otherwise the click is rebound to this routine.
         */
        override fun bindModel(routine: Routine?) {
            itemView.isVisible = routine != null;
            if (routine != null) {
                binding.newsItemRoutine.fillWithRoutine(routine, dateFormatter)
                itemView.setOnClickListener { onRoutineClicked.invoke(routine) }
            }
        }

    }


    /**
     * Click callbacks default to no-ops so clicks before a set...Callback call do nothing; they
     * are var because the setters replace them.
     */
    private var onRoutineClicked: (Routine) -> Unit = { _: Routine -> }
    private var onPostClicked: (NewsPost) -> Unit = { _: NewsPost -> }
    private var onPedagogicalPlanClicked: (PedagogicPlan) -> Unit = { _: PedagogicPlan -> }
    private var onPlanItemClicked: (PedagogicPlan, PlanItemType) -> Unit = { _: PedagogicPlan, _: PlanItemType -> }
    private var onAllergyClicked: (AllergyAction) -> Unit = { _: AllergyAction -> }
    private var onConsentItemClicked: (ConsentAction) -> Unit = { _: ConsentAction -> }
    private var onMeetingClicked: (Meeting) -> Unit = { _: Meeting -> }
    private var onRegistrationClicked: (Registration) -> Unit = { _: Registration -> }

    /**
     * View-type ids; each must be distinct and must agree between getItemViewType and
     * onCreateViewHolder.
     */
    companion object {
        private const val DATE = 0
        private const val POST = 1
        private const val ROUTINE = 2
        private const val ALLERGY = 3
        private const val PLAN = 4
        private const val CONSENT = 5
        private const val MEETING = 6
        private const val REGISTRATION = 7
    }

    /**
     * Throws with a descriptive message when position is larger than itemCount; otherwise it
     * returns ListAdapter's getItem.
     */
    private fun getItemOrThrow(position: Int): Any {
        if (position > itemCount) {
            throw ArrayIndexOutOfBoundsException(
                    "List size is $itemCount, and you`re requesting $position. Something is no right."
            )
        }
        return getItem(position)
    }

    /**
     * The first matching `is` branch wins, and any class not listed is treated as a post view
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DateFeedItem -> DATE
            is NewsPost -> POST
            is AllergyAction -> ALLERGY
            is Routine -> ROUTINE
            is PedagogicPlan -> PLAN
            is ConsentAction -> CONSENT
            is Meeting -> MEETING
            is Registration -> REGISTRATION
            else -> POST
        }
    }

    /**
     * The cast is chosen by the holder's class, which was decided from the same position's item
     * type in getItemViewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DateHolder -> holder.bindModel(getItemOrThrow(position) as DateFeedItem)
            is PostHolder -> holder.bindModel(getItemOrThrow(position) as NewsPost)
            is RoutineHolder -> holder.bindModel(getItemOrThrow(position) as Routine)
            is PinnedItemHolder -> holder.bindModel(getItemOrThrow(position) as AllergyAction)
            is PedagogicalPlanHolder -> holder.bindModel(getItemOrThrow(position) as PedagogicPlan)
            is ConsentItemHolder -> holder.bindModel(getItemOrThrow(position) as ConsentAction)
            is MeetingViewHolder -> holder.bindModel(getItemOrThrow(position) as Meeting)
            is RegistrationViewHolder -> holder.bindModel(getItemOrThrow(position) as Registration)
            else -> {}
        }
    }

    /**
     * Each click lambda reads the adapter field when it is invoked, not when the holder is
     * created, so later setter calls reach existing holders.
     */
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            DATE -> DateHolder(
                    NewsListItemDateBinding.inflate(parent.inflater(), parent, false)
            )
            // Also used by the else branch, so unknown view types get a post row.
            POST -> PostHolder(
                    binding = NewsListItemPostBinding.inflate(parent.inflater(), parent, false),
                    onPostClicked = { onPostClicked.invoke(it) }
            )
            ROUTINE -> RoutineHolder(
                    binding = NewsListItemRoutineBinding.inflate(parent.inflater(), parent, false),
                    onRoutineClicked = { onRoutineClicked.invoke(it) }
            )
            // Allergy actions reuse the pinned-post layout.
            ALLERGY -> PinnedItemHolder(
                    binding = LayoutPinnedPostViewBinding.inflate(parent.inflater(), parent, false),
                    onAllergyClicked = { onAllergyClicked.invoke(it) }
            )
            // The plan holder gets two callbacks: one for the whole plan and one for a specific
            // plan section chip.
            PLAN -> PedagogicalPlanHolder(
                    binding = NewsListItemPedagogicalPlanBinding.inflate(parent.inflater(), parent, false),
                    onPedagogicalPlanClicked = { onPedagogicalPlanClicked.invoke(it) },
                    onPlanItemClicked = { p, t -> onPlanItemClicked.invoke(p, t) }
            )
            CONSENT -> ConsentItemHolder(
                    binding = NewsListItemConsentBinding.inflate(parent.inflater(), parent, false),
                    onConsentClicked = { onConsentItemClicked.invoke(it) }
            )
            MEETING -> MeetingViewHolder(
                    binding = NewsListItemMeetingBinding.inflate(parent.inflater(), parent, false),
                    onClick = { onMeetingClicked.invoke(it) }
            )
            // Registrations reuse the meeting layout; both holders fill the same title,
            // creationDate, author and action views.
            REGISTRATION -> RegistrationViewHolder(
                    binding = NewsListItemMeetingBinding.inflate(parent.inflater(), parent, false),
                    onClick = { onRegistrationClicked.invoke(it) }
            )
            else -> PostHolder(
                    binding = NewsListItemPostBinding.inflate(parent.inflater(), parent, false),
                    onPostClicked = { onPostClicked.invoke(it) }
            )
        }
    }

    /**
     * Replaces the post click handler; it takes effect for existing rows on their next click,
     * because holders read the field at click time.
     */
    fun setOnPostClickedCallback(callback: (NewsPost) -> Unit) {
        onPostClicked = callback
    }

    fun setOnPedagogicalPlanClickedCallback(callback: (PedagogicPlan) -> Unit) {
        onPedagogicalPlanClicked = callback
    }

    fun setOnPlanItemClickedCallback(callback: (PedagogicPlan, PlanItemType) -> Unit) {
        onPlanItemClicked = callback
    }

    fun setOnAllergyClickedCallback(callback: (AllergyAction) -> Unit) {
        onAllergyClicked = callback
    }

    fun setOnConsentItemClickedCallback(callback: (ConsentAction) -> Unit) {
        onConsentItemClicked = callback
    }

    fun setOnMeetingClickedCallback(callback: (Meeting) -> Unit) {
        onMeetingClicked = callback
    }

    fun setOnRegistrationClickedCallback(callback: (Registration) -> Unit) {
        onRegistrationClicked = callback
    }

    fun setOnRoutineClickedCallback(callback: (Routine) -> Unit) {
        onRoutineClicked = callback
    }

    /**
     * Nested rather than inner, so it has no access to adapter state and relies only on its
     * constructor arguments.
     */
    private class PinnedItemHolder(
            private val binding: LayoutPinnedPostViewBinding,
            val onAllergyClicked: (AllergyAction) -> Unit
    ) : BaseViewHolder<AllergyAction?>(binding.root) {
        /**
         * Both the card and the action button report the same allergy action.
         */
        override fun bindModel(action: AllergyAction?) {
            itemView.isVisible = action != null
            if (action != null) {
                binding.pinCardView.setOnClickListener { onAllergyClicked.invoke(action) }
                binding.pinTextView.text = action.body.toSpanned()
                binding.orgUnitNameTextView.text = action.senderName
                binding.action.setOnClickListener { onAllergyClicked.invoke(action) }
            }
        }
    }

    /**
     * Holder for a Meeting row; its model type is non-null, so there is no hide-on-null step here.
     */
    inner class MeetingViewHolder(
            private val binding: NewsListItemMeetingBinding,
            private val onClick: (Meeting) -> Unit
    ) : BaseViewHolder<Meeting>(binding.root) {
        /**
         * The action label is chosen from the selection state and the deadline, as traced on the
         * lines below.
         */
        override fun bindModel(model: Meeting) {
            binding.title.text = model.title
            binding.creationDate.text = dateFormatter.formatDDMMYYYY(model.createdAt)
            binding.author.text = model.author.fullName
            binding.action.setOnClickListener { onClick.invoke(model) }
            binding.action.setText(
                    if (model.selectedOccurrences.isEmpty()) {
                        R.string.meetings_feed_title_open
                    } else {
                        val deadline = model.registrationDeadline
                        // With selections and either no deadline or a deadline still in the
                        // future, the label offers editing. For example, a selection with a
                        // deadline that passed an hour ago goes back to the open label.
                        if (deadline == null || deadline.isAfter(ZonedDateTime.now())) {
                            R.string.meetings_feed_title_edit
                        } else {
                            R.string.meetings_feed_title_open
                        }
                    }
            )
        }
    }

    /**
     * Same pattern as MeetingViewHolder, driven by selectedChoices and registration-specific
     * strings.
     */
    inner class RegistrationViewHolder(
            private val binding: NewsListItemMeetingBinding,
            private val onClick: (Registration) -> Unit
    ) : BaseViewHolder<Registration>(binding.root) {
        /**
         * Empty selectedChoices yields the open label; with choices, the edit label is used until
         * a non-null deadline is no longer after now.
         */
        override fun bindModel(model: Registration) {
            binding.title.text = model.title
            binding.creationDate.text = dateFormatter.formatDDMMYYYY(model.createdAt)
            binding.author.text = model.author.fullName
            binding.action.setOnClickListener { onClick.invoke(model) }
            binding.action.setText(
                    if (model.selectedChoices.isEmpty()) {
                        R.string.registrations_feed_title_open
                    } else {
                        val deadline = model.registrationDeadline
                        if (deadline == null || deadline.isAfter(ZonedDateTime.now())) {
                            R.string.registrations_feed_title_edit
                        } else {
                            R.string.registrations_feed_title_open
                        }
                    }
            )
        }
    }

    /**
     * Holder for a PedagogicPlan row; the whole card and each section chip report clicks
     * separately.
     */
    inner class PedagogicalPlanHolder(
            private val binding: NewsListItemPedagogicalPlanBinding,
            val onPedagogicalPlanClicked: (PedagogicPlan) -> Unit,
            val onPlanItemClicked: (PedagogicPlan, PlanItemType) -> Unit
    ) : BaseViewHolder<PedagogicPlan?>(binding.root) {
        /**
         * A null plan hides the row; otherwise every view, including chip visibility, is reset for
         * the bound plan.
         */
        override fun bindModel(plan: PedagogicPlan?) {
            itemView.isVisible = plan != null
            if (plan != null) {
                itemView.setOnClickListener { onPedagogicalPlanClicked.invoke(plan) }

                binding.tvPedagogicalPlanItemDatesInterval.text = dateFormatter.formatPedagogicalPlanPeriod(plan)
                binding.tvPedagogicalPlanItemTitle.text = plan.title

                with(binding.civPedagogicalPlanItemPublisherAvatar) {
                    // The avatar shows the publisher alias when present and otherwise the
                    // abbreviation.
                    setText(plan.publisher.alias ?: plan.publisher.abbreviation)
                    setColor(plan.publisher.avatarColor)
                    load(plan.publisher.profilePictureUrl, plan.publisher.fullName)
                }

                // Unlike posts, the publisher time uses the formatTime extension rather than
                // dateFormatter.
                binding.tvPedagogicalPlanItemPublisherInfo.text = "${plan.publisher.fullName} - ${plan.createdAt.formatTime()}"

                // The attachment icon shows if the plan itself or any framework plan, year plan or
                // activity card has at least one attachment.
                binding.ivPedagogicalPlanItemAttachmentsIndicator.isVisible = plan.attachments.any()
                        || plan.frameworkPlans.any { it.attachments.any() }
                        || plan.yearPlans.any { it.attachments.any() }
                        || plan.activityCards.any { it.attachments.any() }

                // An empty text hides the whole text section, while the text is still assigned.
                binding.grPedagogicalPlanItemTextSection.isVisible = plan.text.isNotEmpty()
                binding.tvPedagogicalPlanItemText.text = plan.text
                // Clears the movement method on the plan text view, as done for the post body.
                binding.tvPedagogicalPlanItemText.movementMethod = null;

                with(binding) {
                    // The chip group shows if any section list is non-empty. For example, with
                    // only yearPlans the group appears with just the year-plan chip.
                    cgPedagogicalPlanItemChips.isVisible = plan.yearPlans.isNotEmpty() || plan.frameworkPlans.isNotEmpty() || plan.activityCards.isNotEmpty()
                    cPedagogicalPlanItemChipYearPlan.isVisible = plan.yearPlans.isNotEmpty()
                    cPedagogicalPlanItemChipFrameworkPlan.isVisible = plan.frameworkPlans.isNotEmpty()
                    cPedagogicalPlanItemChipActivityCard.isVisible = plan.activityCards.isNotEmpty()
                    // Each chip passes its own PlanItemType, so one shared callback can tell the
                    // sections apart.
                    cPedagogicalPlanItemChipYearPlan.setOnClickListener { onPlanItemClicked.invoke(plan, PlanItemType.YEAR_PLAN) }
                    cPedagogicalPlanItemChipFrameworkPlan.setOnClickListener { onPlanItemClicked.invoke(plan, PlanItemType.FRAMEWORK_PLAN) }
                    cPedagogicalPlanItemChipActivityCard.setOnClickListener { onPlanItemClicked.invoke(plan, PlanItemType.ACTIVITY_CARD) }
                }
            }
        }
    }

    /**
     * Nested holder for a consent prompt; it needs no adapter state.
     */
    private class ConsentItemHolder(
            private val binding: NewsListItemConsentBinding,
            val onConsentClicked: (ConsentAction) -> Unit
    ) : BaseViewHolder<ConsentAction?>(binding.root) {
        override fun bindModel(action: ConsentAction?) {
            itemView.isVisible = action != null
            if (action != null) {
                binding.tvConsentItemOrgUnit.text = action.organizationalUnitName
                // Fills the string resource with the child's first and last name, then converts
                // the result with toSpanned.
                binding.tvConsentItemDescription.text = itemView.context.getString(
                        R.string.news_feed_consent_item_text,
                        action.childFirstName,
                        action.childLastName
                ).toSpanned()
                binding.tvConsentItemDescription.movementMethod = null

                // The whole row opens the consent action; the description does not take clicks
                // itself because its movement method is cleared above.
                itemView.setOnClickListener { onConsentClicked.invoke(action) }
            }
        }
    }
}
