/*
 * Shows a child's news screen as one RecyclerView that stacks loading rows, required actions,
 * meetings, registrations, a paged news feed and a spacer footer through a ConcatAdapter. Each UI
 * model update cancels the four collection jobs and starts new ones for the model's child, and
 * their results go into the matching adapters. Clicks and view-model side effects become
 * NewsActions passed to send, mostly carrying the current child's id. Two debounced flows drive
 * the loading rows and an empty-state placeholder. A data observer re-checks the placeholder and
 * restores the saved scroll position once per view after items arrive at the top.
 */
package parent.vigilo.no.parentapplication.ui.home.news

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.post.NewsPostToNewsViewModelMapper
import parent.vigilo.no.parentapplication.data.tabs.LinkOpener
import parent.vigilo.no.parentapplication.databinding.FragmentNewsBinding
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.routine.Routine
import parent.vigilo.no.parentapplication.ui.base.FragmentRefreshListener
import parent.vigilo.no.parentapplication.ui.base.errors.ReportableExceptionDialogFragment
import parent.vigilo.no.parentapplication.ui.tabs.news.model.NewsItemViewModel
import parent.vigilo.no.parentapplication.ui.home.news.vm.DisplayErrorDialogSideEffect
import parent.vigilo.no.parentapplication.ui.home.news.vm.HidePlaceHolderSideEffect
import parent.vigilo.no.parentapplication.ui.home.news.vm.NewsSideEffect
import parent.vigilo.no.parentapplication.ui.home.news.vm.NewsUiModel
import parent.vigilo.no.parentapplication.ui.home.news.vm.NewsViewModel
import parent.vigilo.no.parentapplication.ui.home.news.vm.OpenAllergiesSideEffect
import parent.vigilo.no.parentapplication.ui.home.news.vm.OpenConsentsSideEffect
import parent.vigilo.no.parentapplication.ui.home.news.vm.OpenMeetingDetailsSideEffect
import parent.vigilo.no.parentapplication.ui.home.news.vm.OpenRegistrationDetailsSideEffect
import parent.vigilo.no.parentapplication.ui.home.news.vm.RefreshFeedSideEffect
import parent.vigilo.no.parentapplication.ui.home.news.vm.RetryListLoadSideEffect
import parent.vigilo.no.parentapplication.ui.home.newsfeed.EmptySpaceFooterAdapter
import parent.vigilo.no.parentapplication.ui.home.newsfeed.FeedLoadingStateAdapter
import parent.vigilo.no.parentapplication.ui.home.newsfeed.NewsAdapter
import parent.vigilo.no.parentapplication.ui.home.newsfeed.NewsFeedAdapterItemDiffCallback
import parent.vigilo.no.parentapplication.ui.home.newsfeed.RequiredActionsAdapter
import parent.vigilo.no.parentapplication.ui.home.root.ScrollStateManager
import parent.vigilo.no.parentapplication.ui.home.root.adapter.HomeTabItem
import parent.vigilo.no.parentapplication.ui.navigation.NewsActions
import parent.vigilo.no.parentapplication.utils.viewBinding
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager
import timber.log.Timber

@AndroidEntryPoint
@FlowPreview
class NewsFragment : Hilt_NewsFragment<NewsViewModel, NewsUiModel, NewsSideEffect>(),
    FragmentRefreshListener {


    /**
     * Holds the position saved under HomeTabItem.NEWS. It is written on pause and on view
     * teardown, and read at most once per view when items first land at the top.
     */
    @Inject
    lateinit var scrollStateManager: ScrollStateManager

    /**
     * Built in onViewCreated and null until then, so every read uses ?. and counts 0 items when
     * absent.
     */
    private var concatAdapter: ConcatAdapter? = null
    /**
     * True once the saved position has been applied to the current view, so later inserts at the
     * top don't pull the list back. It is cleared whenever a view is created or destroyed.
     */
    private var scrollRestored = false

    companion object {
        fun newInstance() = NewsFragment()
    }

    override val contentView: Int = R.layout.fragment_news

    /**
     * Reloads only the paged news feed through Paging's refresh. Swipe-to-refresh goes through the
     * view model instead.
     */
    override fun onRefreshRequested() {
        refreshNews()
    }

    @Inject
    lateinit var childSelectionManager: ChildSelectionManager

    @Inject
    lateinit var linkOpener: LinkOpener

    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * Injected rather than built here; it is the last section of the ConcatAdapter.
     */
    @Inject
    lateinit var footerAdapter: EmptySpaceFooterAdapter

    /**
     * Turns a tapped post into the NewsItemViewModel that NewsActions.OpenPost carries.
     */
    @Inject
    lateinit var newsPostToNewsViewModelMapper: NewsPostToNewsViewModelMapper

    override val viewModel by viewModels<NewsViewModel>()

    private val binding by viewBinding { FragmentNewsBinding.bind(it) }

    /**
     * One collector job per section, kept so onUiModelUpdated can cancel the previous child's
     * collectors before starting new ones. Without this, an old child's data could keep landing in
     * the adapters.
     */
    private var newsFeedJob: Job? = null
    private var requiredActionsJob: Job? = null
    private var meetingsJob: Job? = null
    private var registrationsJob: Job? = null

    /**
     * Read from the latest UI model on each access. While it is null, every click handler and
     * swipe refresh below does nothing.
     */
    private val currentChild get() = currentUiModel?.child

    private fun refreshNews() {
        newsAdapter.refresh()
    }
    /**
     * Lazy because dateFormatter is a Hilt field set only after the fragment is constructed. An
     * eager initializer would read the lateinit property too early and throw.
     */
    private val requiredActionsAdapter by lazy {
        RequiredActionsAdapter(NewsFeedAdapterItemDiffCallback(), dateFormatter)
    }

    private val newsAdapter by lazy {
        NewsAdapter(NewsFeedAdapterItemDiffCallback(), dateFormatter)
    }
    /**
     * Separate instances of the same adapter class as requiredActionsAdapter, each fed its own
     * list and wired to its own click callback.
     */
    private val registrationsAdapter by lazy {
        RequiredActionsAdapter(NewsFeedAdapterItemDiffCallback(), dateFormatter)
    }
    private val meetingsAdapter by lazy {
        RequiredActionsAdapter(NewsFeedAdapterItemDiffCallback(), dateFormatter)
    }

    /**
     * Both loading rows pass their callback argument to onNewsLoadingErrorOccurred. The lambdas
     * touch viewModel only when invoked, so building these at construction doesn't read it early.
     */
    private val feedLoadingHeaderAdapter = FeedLoadingStateAdapter {
        viewModel.onNewsLoadingErrorOccurred(it)
    }
    private val feedLoadingFooterAdapter = FeedLoadingStateAdapter {
        viewModel.onNewsLoadingErrorOccurred(it)
    }

    /**
     * Registers every click callback and the load-state listener, then starts two collectors in
     * the view lifecycle scope so they end with the view.
     */
    override fun onContentReady() {

        requiredActionsAdapter.apply {
            setOnConsentItemClickedCallback { viewModel.onConsentOpenRequested(it) }
            setOnAllergyClickedCallback { viewModel.onAllergyOpenRequested(it) }
        }

        newsAdapter.apply {
            setOnPostClickedCallback { openPost(newsPostToNewsViewModelMapper.map(it)) }
            setOnRoutineClickedCallback { openRoutine(it) }
            setOnAllergyClickedCallback { viewModel.onAllergyOpenRequested(it) }
            // Opening the plan itself passes a null expandType, while the plan-item callback below
            // passes the tapped item type to expand.
            setOnPedagogicalPlanClickedCallback { plan ->
                currentChild?.let {
                    send(
                        NewsActions.OpenPedagogicalPlan(
                            pedPlanId = plan.id,
                            childId = it.id,
                            expandType = null
                        )
                    )
                }
            }
            setOnPlanItemClickedCallback { plan, itemType ->
                currentChild?.let {
                    send(
                        NewsActions.OpenPedagogicalPlan(
                            pedPlanId = plan.id,
                            childId = it.id,
                            expandType = itemType
                        )
                    )
                }
            }
            // Each Paging load-state change is reported with the adapter's current item count as
            // attempt. With no current child nothing is reported.
            addLoadStateListener { loadState ->
                currentChild?.let {
                    viewModel.onLoadStateUpdated(
                        loadState = loadState,
                        attempt = newsAdapter.itemCount,
                        child = it
                    )
                }
            }
        }

        // Meeting and registration taps go through the view model with the child id, unlike post
        // and routine taps, which are sent directly.
        meetingsAdapter.setOnMeetingClickedCallback { meeting ->
            currentChild?.let { child ->
                viewModel.onMeetingClicked(meeting, child.id)
            }
        }

        registrationsAdapter.setOnRegistrationClickedCallback { registration ->
            currentChild?.let { child ->
                viewModel.onRegistrationClicked(registration, child.id)
            }
        }

        // debounce(100) drops states replaced within 100 ms, so the header and footer rows don't
        // flicker. For example, a state followed by another 40 ms later is never shown; only the
        // second is applied.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingStateFlow
                .debounce(100L)
                .collectLatest { loadingState ->
                    feedLoadingHeaderAdapter.loadState = loadingState.header
                    feedLoadingFooterAdapter.loadState = loadingState.footer
                }
        }

        // A null value hides the placeholder and anything else shows it. The 500 ms debounce keeps
        // the placeholder from flashing while the first items are still arriving.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.displayPlaceholderFlow
                .debounce(500L)
                .collectLatest { placeholderData ->
                    if (placeholderData != null) {
                        showPlaceholder(
                            title = placeholderData.title,
                            childName = placeholderData.childName
                        )
                    } else {
                        hidePlaceholder()
                    }
                }
        }
    }

    /**
     * Does nothing without a current child.
     */
    private fun openPost(newsItem: NewsItemViewModel) {
        currentChild?.let {
            send(
                NewsActions.OpenPost(
                    postModel = newsItem,
                    childId = it.id
                )
            )
        }
    }

    /**
     * Sends the routine's id and feed item type with the current child's id; nothing is sent
     * without a child.
     */
    private fun openRoutine(routine: Routine) {
        currentChild?.let {
            send(
                NewsActions.OpenRoutine(
                    routineId = routine.id,
                    childId = it.id,
                    routineFeedType = routine.feedItemType
                )
            )
        }
    }

    /**
     * The outer condition skips work once the view is gone. The inner catch covers binding access
     * failing with IllegalStateException, and the outer catch logs any other Exception, so
     * restoring never propagates one.
     */
    private fun restoreScrollPosition() {
        try {
            if (view != null && isAdded && !isDetached) {
                try {
                    scrollStateManager.restoreScrollPosition(HomeTabItem.NEWS, binding.recyclerViewPosts)
                } catch (e: IllegalStateException) {
                    Log.w("NewsFragment", "Failed to restore scroll position - view binding not available", e)
                }
            }
        } catch (e: Exception) {
            Log.w("NewsFragment", "Failed to restore scroll position", e)
        }
    }

    /**
     * Uses the same guards as restoreScrollPosition. It runs from both onPause and onDestroyView,
     * so the latest position is saved even when the view outlives a pause.
     */
    private fun saveScrollPosition() {
        try {
            if (view != null && isAdded && !isDetached) {
                try {
                    scrollStateManager.saveScrollPosition(HomeTabItem.NEWS, binding.recyclerViewPosts)
                } catch (e: IllegalStateException) {
                    Log.w("NewsFragment", "Failed to save scroll position - view binding not available", e)
                }
            }
        } catch (e: Exception) {
            Log.w("NewsFragment", "Failed to save scroll position", e)
        }
    }

    /**
     * Saves before super.onDestroyView, while the binding and RecyclerView still exist.
     */
    override fun onDestroyView() {
        saveScrollPosition()
        // Reset flag so scroll position is re-evaluated when fragment is recreated
        scrollRestored = false
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        saveScrollPosition()
    }

    /**
     * Maps each side effect to a UI action. Allergy and consent actions need the current child and
     * are dropped without one, while meeting and registration side effects carry their own
     * childId.
     */
    override fun onSideEffectReceived(sideEffect: NewsSideEffect) {
        when (sideEffect) {
            is OpenAllergiesSideEffect -> {
                currentChild?.let {
                    send(
                        NewsActions.OpenAllergy(
                            allergyAction = sideEffect.action,
                            child = it,
                            openInChrome = sideEffect.openInChrome
                        )
                    )
                }
            }
            is OpenConsentsSideEffect -> {
                currentChild?.let {
                    send(
                        NewsActions.OpenConsent(child = it, orgUnitId = sideEffect.action.organizationalUnitId)
                    )
                }
            }
            is DisplayErrorDialogSideEffect -> {
                // Shown through childFragmentManager, so the dialog is owned by this fragment.
                ReportableExceptionDialogFragment.show(
                    sideEffect.title,
                    sideEffect.sessionInfo,
                    childFragmentManager
                )
            }
            // Asks the paged news adapter to retry its failed load.
            RetryListLoadSideEffect -> newsAdapter.retry()
            is HidePlaceHolderSideEffect -> {
                hidePlaceholder()
            }
            is RefreshFeedSideEffect -> refreshNews()
            is OpenMeetingDetailsSideEffect -> {
                send(NewsActions.OpenMeeting(sideEffect.meetingId, sideEffect.childId))
            }
            is OpenRegistrationDetailsSideEffect -> {
                send(NewsActions.OpenRegistration(sideEffect.registrationId, sideEffect.childId))
            }
        }
    }

    /**
     * Builds the ConcatAdapter for this view. The section order is the display order: loading
     * header, required actions, meetings, registrations, news posts, loading footer, spacer
     * footer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Reset scroll restoration flag when view is recreated
        scrollRestored = false
        
        concatAdapter = ConcatAdapter(
            feedLoadingHeaderAdapter,
            requiredActionsAdapter,
            meetingsAdapter,
            registrationsAdapter,
            newsAdapter,
            feedLoadingFooterAdapter,
            footerAdapter
        )

        binding.recyclerViewPosts.apply {
            layoutManager = LinearLayoutManager(this@NewsFragment.context)
            adapter = concatAdapter
        }

        // The spinner is cleared at once and a spoken announcement takes its place. The reload
        // itself is requested from the view model for the current child.
        binding.swipeLayout.setOnRefreshListener {
            binding.swipeLayout.isRefreshing = false
            binding.swipeLayout.announceForAccessibility(getString(R.string.content_refreshing_content_description))
            
            currentChild?.let { child ->
                viewModel.onRefreshRequested(child)
            }
        }


        // Observes the combined adapter, so inserts or removals in any section re-check the
        // placeholder against the total item count.
        concatAdapter?.let { adapter ->
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, count: Int) {
                    concatAdapter?.let {
                        val newItemCount = it.itemCount
                        
                        currentChild?.let { child ->
                            viewModel.checkShowPlaceholder(child, newItemCount)
                        }
                        
                        // findFirstVisibleItemPosition returns NO_POSITION (-1) when nothing is
                        // shown, and -1 also passes the <= 1 check below.
                        val layoutManager = binding.recyclerViewPosts.layoutManager as? LinearLayoutManager
                        val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
                        

                        // Acts only when items arrive at the top while the user is at the top. For
                        // example, an insert at position 1 with first visible item 0 qualifies,
                        // but the same insert with first visible item 12 leaves the scroll alone.
                        if (positionStart <= 1 && firstVisibleItemPosition <= 1) {

                            // With no saved position, jump to the top so the new items are
                            // visible. With one, restore it once per view, deferred with post so
                            // it runs after the current insert has been handled.
                            if (!scrollStateManager.hasScrollState(HomeTabItem.NEWS)) {
                                binding.recyclerViewPosts.scrollToPosition(0)
                            } else if (!scrollRestored) {
                                // Only restore scroll position once
                                binding.recyclerViewPosts.post {
                                    // Check if fragment is still valid before restoring scroll
                                    if (isAdded && !isDetached) {
                                        restoreScrollPosition()
                                        scrollRestored = true
                                    }
                                }
                            }
                        }
                    }
                }
                
                // Removals only re-check the placeholder; the scroll position is left as it is.
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {

                    concatAdapter?.let {
                        val newItemCount = it.itemCount

                        currentChild?.let { child ->
                            viewModel.checkShowPlaceholder(child, newItemCount)
                        }
                    }
                }
            })
        }
    }

    /**
     * Cancels all four collectors before starting new ones, so switching child never mixes feeds.
     * With a null child the jobs stay cancelled and the adapters keep their last data.
     */
    override fun onUiModelUpdated(newModel: NewsUiModel) {
        newsFeedJob?.cancel()
        requiredActionsJob?.cancel()
        meetingsJob?.cancel()
        registrationsJob?.cancel()
        
        newModel.child?.let { currentChild ->
            newsFeedJob = viewLifecycleOwner.lifecycleScope.launch {
                try {
                    viewModel.requestNewsFeed(currentChild)
                        .collectLatest {
                            newsAdapter.submitData(it)
                        }
                } catch (e: CancellationException) {
                    // Cancellation is caught here and only logged, including the cancel calls at
                    // the top of this method.
                    Timber.e(e)
                } catch (e: Throwable) {
                    Timber.e(e)
                    if (e is CancellationException) return@launch
                    // A server error leaves only a Crashlytics log line with its code. Every other
                    // failure is also recorded as a non-fatal exception.
                    if (e is ReportableException && e.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")

                        PlutoLog.c("Pluto", "Server error: ${e.message}", e)
                    } else {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.log(e.message ?: "")
                        crashlytics.recordException(e)
                        PlutoLog.c("Pluto", "", e)
                    }
                }
            }

            // Same pattern as the news feed job, but plain lists go to submitList. The meetings
            // and registrations jobs below follow it too.
            requiredActionsJob = viewLifecycleOwner.lifecycleScope.launch {
                try {
                    viewModel.requestRequiredActions(currentChild)
                        .collectLatest {
                            requiredActionsAdapter.submitList(it)
                        }
                } catch (e: CancellationException) {
                    Timber.e(e)
                } catch (e: Throwable) {
                    Timber.e(e)
                    if (e is CancellationException) return@launch
                    if (e is ReportableException && e.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")

                        PlutoLog.c("Pluto", "Server error: ${e.message}", e)
                    } else {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.log(e.message ?: "")
                        crashlytics.recordException(e)
                        PlutoLog.c("Pluto", "", e)
                    }
                }
            }

            meetingsJob = viewLifecycleOwner.lifecycleScope.launch {
                try {
                    viewModel.requestMeetings(currentChild)
                        .collectLatest {
                            meetingsAdapter.submitList(it)
                        }
                } catch (e: CancellationException) {
                    Timber.e(e)
                } catch (e: Throwable) {
                    Timber.e(e)
                    if (e is CancellationException) return@launch
                    if (e is ReportableException && e.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                        PlutoLog.c("Pluto", "Server error: ${e.message}", e)
                    } else {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.log(e.message ?: "")
                        crashlytics.recordException(e)
                        PlutoLog.c("Pluto", "", e)
                    }
                }
            }

            registrationsJob = viewLifecycleOwner.lifecycleScope.launch {
                try {
                    viewModel.requestRegistrations(currentChild)
                        .collectLatest {
                            registrationsAdapter.submitList(it)
                        }
                } catch (e: CancellationException) {
                    Timber.e(e)
                } catch (e: Throwable) {
                    Timber.e(e)
                    if (e is CancellationException) return@launch
                    if (e is ReportableException && e.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                        PlutoLog.c("Pluto", "Server error: ${e.message}", e)
                    } else {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.log(e.message ?: "")
                        crashlytics.recordException(e)
                        PlutoLog.c("Pluto", "", e)
                    }
                }
            }

            // Checks the placeholder right away with the current total, because the observer fires
            // only on later inserts or removals. Without a ConcatAdapter the count is 0.
            val currentItemCount = concatAdapter?.itemCount ?: 0
            viewModel.checkShowPlaceholder(currentChild, currentItemCount)
        }
    }

    /**
     * Swaps the list for the placeholder layout. It uses the same view guards and
     * IllegalStateException catch as the scroll helpers.
     */
    private fun showPlaceholder(title: String, childName: String?) {
        try {
            if (view != null && isAdded && !isDetached) {
                binding.layoutPlaceholder.root.visibility = View.VISIBLE
                binding.recyclerViewPosts.visibility = View.GONE
                
                binding.layoutPlaceholder.textViewUserFirstName.text = title
                
                // Only whether a child name is present picks the secondary text, which names the child.
                if (childName != null) {
                    binding.layoutPlaceholder.textViewSecondaryNewsPlaceholder.text = getString(R.string.news_placeholder_child_full_name, childName)
                } else {
                    binding.layoutPlaceholder.textViewSecondaryNewsPlaceholder.text = getString(R.string.no_news_until_registration)
                }
            }
        } catch (e: IllegalStateException) {
            Log.w("NewsFragment", "Failed to show placeholder - view binding not available", e)
        }
    }
    
    /**
     * Reverses showPlaceholder's visibility swap, leaving the placeholder texts as they were.
     */
    private fun hidePlaceholder() {
        try {
            if (view != null && isAdded && !isDetached) {
                binding.layoutPlaceholder.root.visibility = View.GONE
                binding.recyclerViewPosts.visibility = View.VISIBLE
            }
        } catch (e: IllegalStateException) {
            Log.w("NewsFragment", "Failed to hide placeholder - view binding not available", e)
        }
    }

}
