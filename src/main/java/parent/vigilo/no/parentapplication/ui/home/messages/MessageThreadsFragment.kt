/*
 * Shows one child's message threads as a paged list, with rows for loading state, a bottom info or
 * load-more row and an empty footer, all joined in one ConcatAdapter. When a UI model arrives with
 * a child, a coroutine collects that child's paged data into the threads adapter. The load state
 * listener and data observer pass the combined row count to the view model, which answers through
 * a flow that fades a placeholder in or out. Scroll position is saved to ScrollStateManager under
 * the MESSAGES tab on pause and view teardown, and restored once after items are inserted at the
 * top. Swipes, message-type pushes and view-model side effects trigger refresh, retry, dialogs or
 * bottom-row updates.
 */
package parent.vigilo.no.parentapplication.ui.home.messages

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.paging.CombinedLoadStates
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
import parent.vigilo.no.parentapplication.core.navigation.applyAnimations
import parent.vigilo.no.parentapplication.databinding.FragmentMessageThreadsBinding
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.push.MessageCreatedPushMessage
import parent.vigilo.no.parentapplication.push.MessageRepliedPushMessage
import parent.vigilo.no.parentapplication.push.PushMessage
import parent.vigilo.no.parentapplication.push.SfoMessageCreatedPushMessage
import parent.vigilo.no.parentapplication.push.SfoMessageRepliedPushMessage
import parent.vigilo.no.parentapplication.ui.activity.MainActivity
import parent.vigilo.no.parentapplication.ui.base.FragmentRefreshListener
import parent.vigilo.no.parentapplication.ui.base.errors.ReportableExceptionDialogFragment
import parent.vigilo.no.parentapplication.ui.home.messages.adapter.MessageThreadsAdapter
import parent.vigilo.no.parentapplication.ui.home.messages.vm.DisplayErrorDialogSideEffect
import parent.vigilo.no.parentapplication.ui.home.messages.vm.DisplayInfoMessageSideEffect
import parent.vigilo.no.parentapplication.ui.home.messages.vm.MessageThreadsUiModel
import parent.vigilo.no.parentapplication.ui.home.messages.vm.MessageThreadsViewModel
import parent.vigilo.no.parentapplication.ui.home.messages.vm.MessagesListSideEffects
import parent.vigilo.no.parentapplication.ui.home.messages.vm.MessagesRefreshSideEffect
import parent.vigilo.no.parentapplication.ui.home.messages.vm.RetryListLoadSideEffect
import parent.vigilo.no.parentapplication.ui.home.models.MessageThread
import parent.vigilo.no.parentapplication.ui.home.newsfeed.BottomInfoMessageAdapter
import parent.vigilo.no.parentapplication.ui.home.newsfeed.EmptySpaceFooterAdapter
import parent.vigilo.no.parentapplication.ui.home.newsfeed.FeedLoadingStateAdapter
import parent.vigilo.no.parentapplication.ui.home.root.ScrollStateManager
import parent.vigilo.no.parentapplication.ui.home.root.adapter.HomeTabItem
import parent.vigilo.no.parentapplication.ui.navigation.MessageActions
import parent.vigilo.no.parentapplication.utils.viewBinding
import timber.log.Timber

@AndroidEntryPoint
@FlowPreview
class MessageThreadsFragment : Hilt_MessageThreadsFragment<MessageThreadsViewModel, MessageThreadsUiModel, MessagesListSideEffects>(),
    FragmentRefreshListener {

    /**
     * Scoped to this fragment, so the view model and its flows survive view recreation while this
     * fragment instance lives.
     */
    override val viewModel by viewModels<MessageThreadsViewModel>()

    /**
     * Bound from the root view, so it is only usable while a view exists; other methods guard
     * access with view checks and catch IllegalStateException.
     */
    private val binding: FragmentMessageThreadsBinding by viewBinding {
        FragmentMessageThreadsBinding.bind(it)
    }

    @Inject
    lateinit var adapter: MessageThreadsAdapter

    @Inject
    lateinit var footerAdapter: EmptySpaceFooterAdapter

    @Inject
    lateinit var scrollStateManager: ScrollStateManager

    /**
     * Errors shown in the header loading row go to the view model, which decides how to report
     * them.
     */
    private val headerLoadStateAdapter = FeedLoadingStateAdapter {
        onHeaderLoadError(it)
    }

    private val footerLoadStateAdapter = FeedLoadingStateAdapter {
        onFooterLoadError(it)
    }

    /**
     * Holds the coroutine collecting paged data for the current child, so a newer UI model can
     * cancel it before starting another.
     */
    private var uiModelJob: Job? = null

    /**
     * Sends every paging load-state change with the row count of all five joined adapters, not
     * only thread rows, plus the current child, which may be null.
     */
    private val loadStateListener = { loadState: CombinedLoadStates ->
        viewModel.onLoadStateUpdated(loadState, concatAdapter.itemCount, currentUiModel?.child)
    }

    override val contentView: Int
        get() = R.layout.fragment_message_threads

    /**
     * The last content row before the empty footer; it shows either a load-more button or an info
     * item, depending on which list was submitted last.
     */
    private val bottomInfoAdapter = BottomInfoMessageAdapter(
        onInfoItemClicked = { infoItem -> navigateToSettings(infoItem) },
        onLoadMoreItemClicked = { loadMoreItem -> onLoadMoreClicked(loadMoreItem) }
    )

    /**
     * The clicked item itself is not read; navigation only happens when the host activity is a
     * MainActivity with a navigation controller, otherwise nothing occurs.
     */
    private fun navigateToSettings(infoItem: BottomInfoMessageAdapter.Items.FeedInfoItem) {
        (requireActivity() as? MainActivity)?.getNavigationController()
            ?.navigate(
                R.id.settingsFragment,
                null,
                NavOptions.Builder().applyAnimations().build()
            )
    }

    private fun onLoadMoreClicked(loadMoreItem: BottomInfoMessageAdapter.Items.LoadMoreItem) {
        // Move accessibility focus to an item near the end of the current list
        val layoutManager = binding.recyclerViewMessages.layoutManager
        // With no layout manager the count is 0, so no focus is sent below.
        val currentItemCount = layoutManager?.itemCount ?: 0

        // Aims three rows above the end of the full joined list; for example 20 rows give position
        // 17, while fewer than 3 rows give a negative value and no focus event.
        val nextItemPosition = currentItemCount - 3

        if (nextItemPosition >= 0) {
            // Posted to the main looper so the focus event runs after the current click handling
            // returns.
            Handler(Looper.getMainLooper()).post {
                sendAccessibilityFocus(layoutManager, nextItemPosition)
            }
        }

        currentUiModel?.child?.let { child ->
            viewModel.onLoadMorePressed(child)
        }
    }

    private fun sendAccessibilityFocus(
        layoutManager: RecyclerView.LayoutManager?,
        nextItemPosition: Int
    ) {
        // findViewByPosition returns null for rows not currently laid out, in which case no event
        // is sent.
        layoutManager?.findViewByPosition(nextItemPosition)?.sendAccessibilityEvent(
            AccessibilityEvent.TYPE_VIEW_FOCUSED
        )
    }

    /**
     * Lazy because the injected adapters are not set when the fragment is constructed; the
     * argument order fixes the row order: header loading, threads, footer loading, bottom info,
     * empty footer.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            headerLoadStateAdapter,
            adapter,
            footerLoadStateAdapter,
            bottomInfoAdapter,
            footerAdapter
        )
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Any insertion can change whether the list is empty, so the placeholder decision is
            // recomputed with the new total row count.
            viewModel.checkShowPlaceholder(concatAdapter.itemCount, currentUiModel?.child)

            // If messages were inserted at or near the top, restore scroll position
            val layoutManager = binding.recyclerViewMessages.layoutManager as? LinearLayoutManager
            // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully visible,
            // which also passes the check below.
            val firstVisibleItemPosition = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0

            // Position 0 may be the header loading row, so inserts at 0 or 1 both count as the
            // top; for example an insert at 0 while row 1 is fully visible enters this branch.
            if (positionStart <= 1 && firstVisibleItemPosition <= 1) {
                // We were at the top when messages were inserted at the beginning
                if (!scrollStateManager.hasScrollState(HomeTabItem.MESSAGES)) {
                    // First time loading - scroll to top
                    binding.recyclerViewMessages.scrollToPosition(0)
                } else if (!scrollRestored) {
                    // Returning to this tab and haven't restored yet, restore to saved position
                    binding.recyclerViewMessages.post {
                        if (view != null && isAdded && !isDetached) {
                            restoreScrollPosition()
                            // Set only after a successful attempt, so later top insertions during
                            // this view do not jump back to the saved position.
                            scrollRestored = true
                        }
                    }
                }
            }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            viewModel.checkShowPlaceholder(concatAdapter.itemCount, currentUiModel?.child)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset scroll restored flag when view is created
        scrollRestored = false

        adapter.setOnMessageThreadClickedCallback { onThreadClicked(it) }

        // The same concatAdapter instance is reused across view recreations because it is a
        // fragment-level lazy property.
        binding.recyclerViewMessages.adapter = concatAdapter
        binding.recyclerViewMessages.layoutManager = LinearLayoutManager(context)
        binding.swipeRefreshLayoutMessages.setOnRefreshListener { onSwipeRefresh() }

        // Register data observer for scroll position restoration
        concatAdapter.registerAdapterDataObserver(dataObserver)

        // Setup listeners coroutines
        viewLifecycleOwner.lifecycleScope.launch {
            // The 100 ms debounce drops rapid intermediate states so the loading rows do not
            // flicker.
            viewModel.loadingStateFlow
                .debounce(100L)
                .collectLatest { loadState ->
                    headerLoadStateAdapter.loadState = loadState.header
                    footerLoadStateAdapter.loadState = loadState.footer
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Restarts collection whenever the view lifecycle reaches CREATED again and stops it
            // when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loadMoreState.collectLatest {
                    // true yields a single LoadMoreItem and false an empty list, which clears the
                    // row, including any info item placed there earlier.
                    val items = listOfNotNull(
                        if (it) BottomInfoMessageAdapter.Items.LoadMoreItem else null,
                    )
                    bottomInfoAdapter.submitList(items)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The 500 ms debounce keeps short empty moments during loading from flashing the
            // placeholder.
            viewModel.displayPlaceholderFlow
                .debounce(500L)
                .collectLatest { data ->
                    if (data != null) {
                        showPlaceholder(data.title, data.childName)
                    } else {
                        hidePlaceholder()
                    }
                }
        }

        // Removed again in onDestroyView so a destroyed view's listener does not keep reporting.
        adapter.addLoadStateListener(loadStateListener)
    }

    /**
     * Marks whether the saved scroll position has been applied for the current view.
     */
    private var scrollRestored = false

    override fun onPause() {
        super.onPause()
        // Saving here keeps the position even when the view is not destroyed, for example when
        // switching tabs.
        saveScrollPosition()
    }

    override fun onDestroyView() {
        // Saved before super.onDestroyView while the binding is still reachable.
        saveScrollPosition()
        scrollRestored = false
        super.onDestroyView()
        // Clean up data observer
        concatAdapter.unregisterAdapterDataObserver(dataObserver)
        // Clean up load state listener
        adapter.removeLoadStateListener(loadStateListener)
    }

    /**
     * Either failure only logs a warning, so a missing view never crashes the lifecycle callback.
     */
    private fun saveScrollPosition() {
        try {
            if (view != null && isAdded && !isDetached) {
                scrollStateManager.saveScrollPosition(HomeTabItem.MESSAGES, binding.recyclerViewMessages)
            }
        } catch (e: IllegalStateException) {
            Log.w("MessageThreadsFragment", "Failed to save scroll position - view binding not available", e)
        } catch (e: Exception) {
            Log.w("MessageThreadsFragment", "Failed to save scroll position", e)
        }
    }

    private fun restoreScrollPosition() {
        try {
            if (view != null && isAdded && !isDetached) {
                scrollStateManager.restoreScrollPosition(HomeTabItem.MESSAGES, binding.recyclerViewMessages)
            }
        } catch (e: IllegalStateException) {
            Log.w("MessageThreadsFragment", "Failed to restore scroll position - view binding not available", e)
        } catch (e: Exception) {
            Log.w("MessageThreadsFragment", "Failed to restore scroll position", e)
        }
    }

    override fun onRefreshRequested() {
        refreshAdapter()
    }

    fun onContentReset() {
    }

    /**
     * Only the four message-created and message-replied push types trigger a refresh, and only
     * when a child is selected; the result is false for every push.
     */
    override suspend fun handleForegroundPush(pushMessages: PushMessage): Boolean {
        when (pushMessages) {
            is MessageCreatedPushMessage,
            is MessageRepliedPushMessage,
            is SfoMessageCreatedPushMessage,
            is SfoMessageRepliedPushMessage -> {
                currentUiModel?.child?.let { viewModel.onRefreshRequested(it) }
            }
            else -> {}
        }

        return false
    }

    private fun refreshAdapter() {
        // Reloads paging data directly, unlike swipe and push refresh, which go through the view
        // model.
        adapter.refresh()
    }

    private fun onFooterLoadError(throwable: Throwable) {
        viewModel.onMessagesLoadingErrorOccurred(throwable)
    }

    private fun onHeaderLoadError(throwable: Throwable) {
        viewModel.onMessagesLoadingErrorOccurred(throwable)
    }

    /**
     * Opening needs the current child; without one the click does nothing.
     */
    private fun onThreadClicked(messageThread: MessageThread) {
        openMessageThread(messageThread.id)
    }

    private fun openMessageThread(threadId: String) {
        currentUiModel?.child?.let { currentChild ->
            send(MessageActions.OpenMessageThread(threadId, currentChild))
        }
    }

    private fun onSwipeRefresh() {
        // The spinner is cleared at once; progress shows through the loading-state rows, and an
        // accessibility announcement tells screen-reader users a refresh started.
        binding.swipeRefreshLayoutMessages.isRefreshing = false
        binding.swipeRefreshLayoutMessages.announceForAccessibility(
            getString(R.string.content_refreshing_content_description)
        )
        currentUiModel?.child?.let { viewModel.onRefreshRequested(it) }
    }

    override fun onUiModelUpdated(model: MessageThreadsUiModel) {
        // The previous collection is cancelled first, so a model without a child stops the old
        // child's list and returns without a placeholder check.
        uiModelJob?.cancel()

        val currentChild: Child = model.child ?: return
        // Launched in the fragment scope but repeats on the view lifecycle at STARTED, so each
        // start requests paged data again and each stop cancels it.
        uiModelJob = lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                try {
                    val pagedData = viewModel.getMessageThreadsPagedData(currentChild)
                    pagedData.collectLatest {
                        adapter.submitData(it)
                    }
                } catch (e: Throwable) {
                    val message = ""
                    if (message.isEmpty()) {
                        Timber.e(e)
                    } else {
                        Timber.e(e, message)
                    }
                    // Cancellation from stopping or from uiModelJob being cancelled is normal and
                    // is not reported.
                    if (e !is CancellationException) {
                        // Server errors are only added to the crash log as text; any other
                        // exception is also recorded as a non-fatal crash.
                        if (e is ReportableException && e.isServerError) {
                            FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                            PlutoLog.e("Pluto", "Server error: ${e.message}", e)
                        } else {
                            val crashlytics = FirebaseCrashlytics.getInstance()
                            crashlytics.log(e.message ?: "")
                            crashlytics.recordException(e)
                            PlutoLog.e("Pluto", "", e)
                        }
                    }
                }
            }
        }

        // The count may still be the previous child's rows, since new data arrives later; the
        // observer and listener recheck once rows change.
        val itemsCount = concatAdapter.itemCount
        viewModel.checkShowPlaceholder(itemsCount, model.child)
    }

    /**
     * The start action resets alpha to 0, shows the placeholder and hides the list, then it fades
     * in over 300 ms; the texts are set right away.
     */
    private fun showPlaceholder(title: String, childName: String?) {
        try {
            if (view != null && isAdded && !isDetached) {
                binding.messagePlaceholder.root.animate()
                    .setDuration(300L)
                    .alpha(1f)
                    .withStartAction { prepareShowPlaceholder() }
                    .start()
                binding.messagePlaceholder.textViewMessagesUserFirstName.text = title
                // A null child name selects the registration message instead of the name-based
                // text.
                if (childName != null) {
                    binding.messagePlaceholder.textViewSecondaryMessagesPlaceholder.text =
                        getString(R.string.messages_placeholder_child_full_name, childName)
                } else {
                    binding.messagePlaceholder.textViewSecondaryMessagesPlaceholder.text =
                        getString(R.string.no_messages_until_registration)
                }
            }
        } catch (e: IllegalStateException) {
            Log.w("MessageThreadsFragment", "Failed to show placeholder - view binding not available", e)
        }
    }

    private fun prepareShowPlaceholder() {
        binding.messagePlaceholder.root.apply {
            alpha = 0f
            visibility = View.VISIBLE
        }
        binding.recyclerViewMessages.visibility = View.GONE
    }

    /**
     * The fade-out runs first, and only its end action swaps the placeholder and list visibility.
     */
    private fun hidePlaceholder() {
        try {
            if (view != null && isAdded && !isDetached) {
                binding.messagePlaceholder.root.animate()
                    .setDuration(300L)
                    .alpha(0f)
                    .withEndAction { hidePlaceholderView() }
                    .start()
            }
        } catch (e: IllegalStateException) {
            Log.w("MessageThreadsFragment", "Failed to hide placeholder - view binding not available", e)
        }
    }

    /**
     * Runs 300 ms later without a view check, so a failing binding access is caught and logged
     * here rather than thrown from the animation callback.
     */
    private fun hidePlaceholderView() {
        try {
            binding.messagePlaceholder.root.visibility = View.GONE
            binding.recyclerViewMessages.visibility = View.VISIBLE
        } catch (e: Throwable) {
            val message = ""
            if (message.isEmpty()) {
                Timber.e(e)
            } else {
                Timber.e(e, message)
            }
            if (e !is CancellationException) {
                if (e is ReportableException && e.isServerError) {
                    FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                    PlutoLog.e("Pluto", "Server error: ${e.message}", e)
                } else {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.log(e.message ?: "")
                    crashlytics.recordException(e)
                    PlutoLog.e("Pluto", "", e)
                }
            }
        }
    }

    /**
     * Sealed-style dispatch: dialogs use the child fragment manager, info messages replace the
     * bottom row, refresh reloads the list and retry repeats the failed page load.
     */
    override fun onSideEffectReceived(sideEffect: MessagesListSideEffects) {
        when (sideEffect) {
            is DisplayErrorDialogSideEffect -> {
                ReportableExceptionDialogFragment.show(
                    sideEffect.title,
                    sideEffect.sessionInfo,
                    childFragmentManager,
                )
            }
            is DisplayInfoMessageSideEffect -> {
                // Replaces the whole bottom row, so a load-more item shown there disappears.
                bottomInfoAdapter.submitList(listOf(sideEffect.model))
            }
            is MessagesRefreshSideEffect -> refreshAdapter()
            RetryListLoadSideEffect -> adapter.retry()
            else -> {}
        }
    }

    companion object {

        /**
         * Takes no arguments; the child comes later from the UI model.
         */
        fun newInstance(): MessageThreadsFragment {
            return MessageThreadsFragment()
        }
    }
}
