/*
 * Shows a paged list of one child's absences in a RecyclerView, built from a ConcatAdapter that
 * stacks a loading-state header, the absences adapter, a loading-state footer and a spacer footer.
 * Each UI model that carries a child restarts the paging collection. Item insertions, removals,
 * changes and paging load states are reported back to the view model, whose debounced placeholder
 * flow decides whether the empty placeholder replaces the list. Side effects from the view model
 * lead to toasts, adapter refreshes, retry snackbars or error dialogs, and item callbacks open,
 * delete or edit absences. Scroll position is saved on pause and when the view is destroyed, then
 * restored at most once per new view after the first items arrive at the top.
 */
package parent.vigilo.no.parentapplication.ui.home.absences

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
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
import parent.vigilo.no.parentapplication.databinding.FragmentAbsencesBinding
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.absences.model.ChildcareAbsence
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.push.AbsenceRepliedPushMessage
import parent.vigilo.no.parentapplication.push.PushMessage
import parent.vigilo.no.parentapplication.ui.base.FragmentRefreshListener
import parent.vigilo.no.parentapplication.ui.base.errors.ReportableExceptionDialogFragment
import parent.vigilo.no.parentapplication.ui.home.absences.adapter.AbsencesAdapter
import parent.vigilo.no.parentapplication.ui.home.absences.dialog.DeleteAbsenceBottomSheetDialog
import parent.vigilo.no.parentapplication.ui.home.absences.vm.AbsenceDeleteFailedSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.AbsenceDeletedSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.AbsenceRefreshSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.AbsenceThreadsSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.AbsencesUiModel
import parent.vigilo.no.parentapplication.ui.home.absences.vm.AbsencesViewModel
import parent.vigilo.no.parentapplication.ui.home.absences.vm.DisplayErrorDialogSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.RetryListLoadSideEffect
import parent.vigilo.no.parentapplication.ui.home.newsfeed.EmptySpaceFooterAdapter
import parent.vigilo.no.parentapplication.ui.home.newsfeed.FeedLoadingStateAdapter
import parent.vigilo.no.parentapplication.ui.home.root.ScrollStateManager
import parent.vigilo.no.parentapplication.ui.home.root.adapter.HomeTabItem
import parent.vigilo.no.parentapplication.ui.navigation.AbsenceActions
import parent.vigilo.no.parentapplication.utils.viewBinding
import timber.log.Timber

@AndroidEntryPoint
@FlowPreview
class AbsencesFragment : Hilt_AbsencesFragment<AbsencesViewModel, AbsencesUiModel,
        AbsenceThreadsSideEffect>(),
        FragmentRefreshListener {

    /**
     * Injected into the fragment, so it outlives view recreation; onDestroyView detaches it from
     * the concatenated adapter and removes the load-state listener so a destroyed view keeps no
     * hold on it.
     */
    @Inject
    lateinit var adapter: AbsencesAdapter

    @Inject
    lateinit var footerAdapter: EmptySpaceFooterAdapter

    /**
     * Created once per fragment instance and reused by every ConcatAdapter built in onViewCreated;
     * header and footer load errors both go to the same view model handler.
     */
    private val headerLoadStateAdapter = FeedLoadingStateAdapter() { reportHeaderLoadError(it) }
    private val footerLoadStateAdapter = FeedLoadingStateAdapter() { reportFooterLoadError(it) }

    @Inject
    lateinit var scrollStateManager: ScrollStateManager

    private val viewModelLazy by viewModels<AbsencesViewModel>()
    /**
     * Exposes the fragment-scoped view model, created lazily on first access, to the base class.
     */
    override val viewModel: AbsencesViewModel
        get() = viewModelLazy

    override val contentView: Int
        get() = R.layout.fragment_absences

    /**
     * Becomes true once the saved position has been restored for the current view; it is reset in
     * onViewCreated and onDestroyView so each new view restores at most once.
     */
    private var scrollRestored = false

    /**
     * The running collection of the paging flow; it is cancelled before each new launch so only
     * the latest child's feed is submitted to the adapter.
     */
    private var uiModelJob: Job? = null

    private val bindingDelegate by viewBinding { bindFragmentBinding(it) }
    private val binding
        get() = bindingDelegate

    /**
     * Null outside the view's lifetime, which is why every item-count read falls back to 0.
     */
    private var concatAdapter: ConcatAdapter? = null

    /**
     * Kept so the exact observer registered in onViewCreated can be unregistered in onDestroyView.
     */
    private var concatAdapterObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Held as one lambda instance because removeLoadStateListener needs the same reference that
     * was added; a new lambda at removal would not match.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { onLoadStateChanged(it) }

    private fun bindFragmentBinding(view: View) = FragmentAbsencesBinding.bind(view)

    /**
     * Shows placeholder for no content with custom message including child name.
     */
    private fun showPlaceholder(
        message: String,
        childName: String?,
    ) {
        // Defensive checks to prevent crashes
        if (view == null || !isAdded || isDetached) {
            return
        }

        // An IllegalStateException raised while touching the binding is only logged, so the
        // visibility change may be left partly applied.
        try {
            binding.layoutPlaceholder.root.visibility = View.VISIBLE
            binding.recyclerViewAbsences.visibility = View.GONE

            binding.layoutPlaceholder.textViewUserFirstNameAbsences.text = message

            // Secondary text depends on whether the child name is known
            childName?.let {
                // With a known name the secondary line uses the formatted full-name string; with a
                // null name it falls back to the registration message.
                binding.layoutPlaceholder.textViewSecondaryAbsPlaceholder.text =
                        getString(
                            R.string.absences_placeholder_child_full_name,
                            childName,
                        )
            } ?: run {
                binding.layoutPlaceholder.textViewSecondaryAbsPlaceholder.text =
                        getString(R.string.no_absences_until_registration)
            }
        } catch (e: IllegalStateException) {
            android.util.Log.w("AbsencesFragment", "Failed to show placeholder - view binding not available", e)
        }
    }

    /**
     * Shows recycler view
     */
    private fun hidePlaceholder() {
        // Defensive checks to prevent crashes
        if (view == null || !isAdded || isDetached) {
            return
        }

        try {
            binding.layoutPlaceholder.root.visibility = View.GONE
            binding.recyclerViewAbsences.visibility = View.VISIBLE
        } catch (e: IllegalStateException) {
            android.util.Log.w("AbsencesFragment", "Failed to hide placeholder - view binding not available", e)
        }
    }

    override fun onUiModelUpdated(newModel: AbsencesUiModel) {
        // A model without a child returns early, leaving any previous collection running and
        // skipping the placeholder check.
        val child = newModel.child ?: return

        uiModelJob?.cancel()
        // Launched in the view lifecycle scope so the collection stops when the view is destroyed;
        // collectLatest cancels submitData for an older PagingData as soon as a newer one arrives.
        uiModelJob = viewLifecycleOwner.lifecycleScope.launch {
            try {
                viewModel.getAbsencesFeedPagingSource(child).collectLatest { pagingData ->
                    adapter.submitData(pagingData)
                }
            } catch (throwable: Throwable) {
                // Every failure reaches Timber, including the cancellation caused by the cancel
                // call above or by view destruction; only non-cancellation failures continue to
                // Crashlytics.
                Timber.e(throwable)

                if (throwable !is CancellationException) {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    // Server errors are left only as a breadcrumb carrying their code, not
                    // recorded as exceptions; every other failure is both logged and recorded.
                    if (throwable is ReportableException && throwable.isServerError) {
                        crashlytics.log("Server error (${throwable.code}): ${throwable.message}")
                        PlutoLog.c(
                            "Pluto",
                            "Server error: ${throwable.message}",
                            throwable,
                        )
                    } else {
                        // An exception without a message is logged as an empty string.
                        crashlytics.log(throwable.message ?: "")
                        crashlytics.recordException(throwable)
                        PlutoLog.c(
                            "Pluto",
                            "",
                            throwable,
                        )
                    }
                }
            }
        }

        // The count includes header, load-state and footer items, not just absences, and is 0
        // while no concatenated adapter exists.
        val currentListSize = concatAdapter?.itemCount ?: 0
        viewModel.checkShowPlaceholder(currentListSize, child)
    }

    override fun onSideEffectReceived(sideEffect: AbsenceThreadsSideEffect) {
        // Deletion shows a toast before refreshing, so the removed item disappears once the paging
        // source reloads.
        when (sideEffect) {
            is AbsenceDeletedSideEffect -> {
                Toast.makeText(context, R.string.absence_deleted, Toast.LENGTH_SHORT).show()
                refreshAbsencesAdapter()
            }

            is AbsenceRefreshSideEffect -> {
                refreshAbsencesAdapter()
            }

            is AbsenceDeleteFailedSideEffect -> {
                // The snackbar action reissues the delete with the same absence and org unit ids,
                // but with the child current at the moment of the retry.
                showSnackbar(R.string.err_unable_to_delete_absence) {
                    retryDeleteAbsence(sideEffect)
                }
            }
            // Asks the paging adapter to retry its failed loads.
            RetryListLoadSideEffect -> adapter.retry()
            is DisplayErrorDialogSideEffect -> ReportableExceptionDialogFragment.show(
                    sideEffect.title,
                    sideEffect.sessionInfo,
                    childFragmentManager,
            )
            else -> Unit
        }
    }

    override fun onContentReady() {
    }

    private fun openChildcareAbsence(absence: ChildcareAbsence) {
        // Childcare absences open with no related message thread and a fixed CHILDCARE type,
        // whereas student absences pass their own thread id and type.
        send(
                AbsenceActions.OpenAbsence(
                        absence.childId,
                        absence.orgUnitId,
                        absence.id,
                        null,
                        AbsenceType.CHILDCARE,
                ),
        )
    }

    private fun openStudentAbsence(absence: StudentAbsence) {
        send(
                AbsenceActions.OpenAbsence(
                        absence.childId,
                        absence.orgUnitId,
                        absence.id,
                        absence.relatedMessageThreadId,
                        absence.absenceType,
                ),
        )
    }

    private fun onLoadStateChanged(loadState: CombinedLoadStates) {
        // Called on every paging load-state change; the view model gets the combined states, the
        // total item count and the current child, which may be null.
        val currentListSize = concatAdapter?.itemCount ?: 0
        viewModel.onLoadStateUpdated(loadState, currentListSize, getChild())
    }

    override fun onRefreshRequested() {
        // Does nothing while no child is selected.
        getChild()?.let { child ->
            viewModel.onRefreshRequested(child)
        }
    }

    @Suppress("LongMethod")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Reset scroll restoration flag when view is recreated
        scrollRestored = false

        // Rebuilt for each new view; the argument order is the on-screen order, so load indicators
        // sit above and below the absences and the spacer comes last.
        concatAdapter = ConcatAdapter(
            headerLoadStateAdapter,
            adapter,
            footerLoadStateAdapter,
            footerAdapter,
        )

        binding.recyclerViewAbsences.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewAbsences.adapter = concatAdapter

        // Scroll restoration will happen after data is loaded via onItemRangeInserted callback

        binding.swipeRefreshAbsences.setOnRefreshListener {
            onSwipeRefresh()
        }

        // Item callbacks are set again for each view and only forward to handlers that show sheets
        // or send navigation actions.
        adapter.setOnStudentAbsenceClickedCallback {
            handleStudentAbsenceClick(it)
        }

        adapter.setOnChildcareAbsenceClickedCallback {
            handleChildcareAbsenceClick(it)
        }

        adapter.setOnChildcareAbsenceDeleteClickedCallback {
            handleChildcareAbsenceDelete(it)
        }

        adapter.setOnSfoAbsenceDeleteClickedCallback {
            handleSfoAbsenceDelete(it)
        }

        adapter.setOnStudentAbsenceEditClicked {
            handleStudentAbsenceEdit(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The 100 ms debounce keeps rapid load-state flips from making the header and footer
            // indicators flicker; only the latest value within that window is applied.
            viewModel.loadingStateFlow
                    .debounce(100L)
                    .collectLatest { loadState ->
                        headerLoadStateAdapter.loadState = loadState.header
                        footerLoadStateAdapter.loadState = loadState.footer
                    }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A null placeholder value hides the placeholder and shows the list; a non-null value
            // shows its title and child name. The 500 ms debounce absorbs the brief empty count
            // seen while a page is still arriving.
            viewModel.displayPlaceholderFlow
                    .debounce(500L)
                    .collectLatest { placeholderData ->
                        if (placeholderData != null) {
                            showPlaceholder(placeholderData.title, placeholderData.childName)
                        } else {
                            hidePlaceholder()
                        }
                    }
        }

        // Observe adapter changes to update the placeholder and the scroll state
        concatAdapter?.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                val currentListSize = concatAdapter?.itemCount ?: 0
                viewModel.checkShowPlaceholder(currentListSize, getChild())

                // Items inserted near the top while the list is at the top: scroll to top,
                // or restore the saved position once
                val layoutManager = binding.recyclerViewAbsences.layoutManager as? LinearLayoutManager
                val currentFirstVisiblePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
                // Acts only when items land at position 0 or 1 while the first visible row is 0 or
                // 1. For example, items inserted at 0 with the list at the top and no saved state
                // scroll to 0 so they are visible; if the user is at row 5, nothing moves.
                if (positionStart <= 1 && currentFirstVisiblePosition <= 1) {
                    if (!scrollStateManager.hasScrollState(HomeTabItem.ABSENCES)) {
                        binding.recyclerViewAbsences.scrollToPosition(0)
                    } else if (!scrollRestored) {
                        // Restore scroll position once data is available and layout is stable
                        binding.recyclerViewAbsences.post {
                            if (isAdded && !isDetached) {
                                restoreScrollPosition()
                                scrollRestored = true
                            }
                        }
                    }
                }
            }

            // Removals and changes also re-check the placeholder, so an emptied list can switch to
            // the placeholder.
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                val currentListSize = concatAdapter?.itemCount ?: 0
                viewModel.checkShowPlaceholder(currentListSize, getChild())
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                val currentListSize = concatAdapter?.itemCount ?: 0
                viewModel.checkShowPlaceholder(currentListSize, getChild())
            }
        }.also { concatAdapterObserver = it })

        // Added last, after the adapter is attached and its observers are registered.
        adapter.addLoadStateListener(loadStateListener)
    }

    private fun onSwipeRefresh() {
        // The spinner is turned off at once instead of staying tied to the reload's completion;
        // the accessibility announcement takes its place for screen readers.
        binding.swipeRefreshAbsences.isRefreshing = false

        binding.swipeRefreshAbsences.announceForAccessibility(
                getString(R.string.content_refreshing_content_description),
        )

        getChild()?.let { child ->
            viewModel.onRefreshRequested(child)
        }
    }

    private fun refreshAbsencesAdapter() {
        adapter.refresh()
    }

    private fun reportHeaderLoadError(error: Throwable) {
        viewModel.onAbsencesLoadingErrorOccurred(error)
    }

    private fun reportFooterLoadError(error: Throwable) {
        viewModel.onAbsencesLoadingErrorOccurred(error)
    }

    companion object {
        /**
         * Passed as the target request code to the edit sheet and matched in onActivityResult.
         */
        const val REQUEST_CODE_ABSENCE_UPDATED = 123
        fun newInstance(): AbsencesFragment {
            return AbsencesFragment()
        }
    }

    private fun retryDeleteAbsence(sideEffect: AbsenceDeleteFailedSideEffect) {
        // Uses whatever child is current now, not necessarily the child the failed delete was
        // issued for.
        viewModel.deleteAbsence(sideEffect.absenceId, sideEffect.orgUnitId, getChild()!!)
    }

    private fun handleStudentAbsenceClick(absence: StudentAbsence) {
        openStudentAbsence(absence)
    }

    private fun handleChildcareAbsenceClick(absence: ChildcareAbsence) {
        openChildcareAbsence(absence)
    }

    private fun handleChildcareAbsenceDelete(absence: ChildcareAbsence) {
        showChildcareDeleteDialog(absence)
    }

    private fun handleSfoAbsenceDelete(absence: StudentAbsence) {
        showDeleteStudentAbsenceDialog(absence)
    }

    private fun handleStudentAbsenceEdit(absence: StudentAbsence) {
        showEditAbsenceDialog(absence)
    }

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the edit request triggers a refresh; other codes, cancelled
        // results and a missing child change nothing.
        if (requestCode == REQUEST_CODE_ABSENCE_UPDATED &&
                resultCode == Activity.RESULT_OK
        ) {
            val uiModel = getChild() ?: return
            viewModel.onRefreshRequested(uiModel)
        }
    }

    /**
     * Scroll state is saved first, while the binding still exists, and super runs last. The
     * observer is unregistered, the concatenated adapter is emptied and dropped, and the
     * load-state listener is removed.
     */
    override fun onDestroyView() {
        // Save scroll position before destroying the view
        saveScrollPosition()
        // Reset restoration flag when view is destroyed
        scrollRestored = false
        concatAdapterObserver?.let { concatAdapter?.unregisterAdapterDataObserver(it) }
        concatAdapterObserver = null
        // The adapter list is copied first so that removing adapters does not alter the collection
        // being iterated.
        concatAdapter?.let { ca -> ca.adapters.toList().forEach { ca.removeAdapter(it) } }
        concatAdapter = null
        adapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    override fun onPause() {
        // Also saving here keeps the position when the fragment goes to the background without its
        // view being destroyed.
        super.onPause()
        // Save scroll position when fragment goes into background
        saveScrollPosition()
    }

    /**
     * Returns without saving when no view is attached; any exception from the scroll state manager
     * is only logged.
     */
    private fun saveScrollPosition() {
        // Defensive checks to prevent crashes
        if (view == null || !isAdded || isDetached) {
            return
        }
        
        try {
            scrollStateManager.saveScrollPosition(HomeTabItem.ABSENCES, binding.recyclerViewAbsences)
        } catch (e: IllegalStateException) {
            android.util.Log.w("AbsencesFragment", "Failed to save scroll position - view binding not available", e)
        } catch (e: Exception) {
            android.util.Log.w("AbsencesFragment", "Failed to save scroll position", e)
        }
    }

    /**
     * Same guards as saving: no view means no restore, and failures are only logged, leaving the
     * list where it is.
     */
    private fun restoreScrollPosition() {
        // Defensive checks to prevent crashes
        if (view == null || !isAdded || isDetached) {
            return
        }
        
        try {
            scrollStateManager.restoreScrollPosition(HomeTabItem.ABSENCES, binding.recyclerViewAbsences)
        } catch (e: IllegalStateException) {
            android.util.Log.w("AbsencesFragment", "Failed to restore scroll position - view binding not available", e)
        } catch (e: Exception) {
            android.util.Log.w("AbsencesFragment", "Failed to restore scroll position", e)
        }
    }

    override suspend fun handleForegroundPush(message: PushMessage): Boolean {
        // Only absence-reply pushes trigger a refresh, and only when a child is selected; the
        // method returns false in every case, including after refreshing.
        if (message is AbsenceRepliedPushMessage) {
            getChild()?.let { uiModel ->
                viewModel.onRefreshRequested(uiModel)
            }
        }
        return false
    }

    private fun showChildcareDeleteDialog(absence: ChildcareAbsence) {
        // Both delete paths use the same bottom sheet; the confirm listener captures the absence,
        // so the delete only runs if the user confirms.
        val dialog = DeleteAbsenceBottomSheetDialog.newInstance()
        dialog.onConfirmListener = {
            confirmChildcareAbsenceDelete(absence)
        }
        dialog.show(
                parentFragmentManager,
                "Delete absence",
        )
    }

    private fun showDeleteStudentAbsenceDialog(absence: StudentAbsence) {
        val dialog = DeleteAbsenceBottomSheetDialog.newInstance()
        dialog.onConfirmListener = {
            confirmStudentAbsenceDelete(absence)
        }
        dialog.show(
                parentFragmentManager,
                "Delete absence",
        )
    }

    private fun confirmChildcareAbsenceDelete(absence: ChildcareAbsence) {
        // Passes the current child even when it is null; the same holds for student deletes below.
        viewModel.deleteAbsence(absence.id, absence.orgUnitId, getChild())
    }

    private fun confirmStudentAbsenceDelete(absence: StudentAbsence) {
        viewModel.deleteAbsence(absence.id, absence.orgUnitId, getChild())
    }

    private fun showEditAbsenceDialog(absence: StudentAbsence) {
        // Setting this fragment as target with REQUEST_CODE_ABSENCE_UPDATED is what lets a
        // successful edit come back through onActivityResult and refresh the list.
        EditAbsenceBottomSheetFragment.newInstance(absence).apply {
            setTargetFragment(this@AbsencesFragment, REQUEST_CODE_ABSENCE_UPDATED)
        }.show(requireFragmentManager(), "editAbsenceBottomSheet")
    }

    private fun getChild(): Child? {
        // Null before any UI model has arrived or when the current model has no child.
        val uiModel = currentUiModel
        return uiModel?.child
    }
}
