/*
 * Shows a pedagogical plan as a scrolling list in an Android fragment, driven by
 * PedagogicPlanViewModel, which pushes UI models and one-off side effects. The arguments bundle
 * built by buildArgs carries the plan id, child id, an optional item type to scroll to and a
 * refresh flag, and onContentReady hands these to the view model's init. Each new UI model's items
 * go to the adapter. Side effects open attachments in another app, open the photo gallery, scroll,
 * toggle the refresh spinner or show a toast or snackbar. Adapter clicks go straight back to the
 * view model.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.base.BaseFragment
import parent.vigilo.no.parentapplication.core.navigation.applyAnimations
import parent.vigilo.no.parentapplication.databinding.FragmentPedagogicalPlanBinding
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.plan.model.PlanItemType
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.PedagogicPlanAdapter
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm.CompleteProgressDialogSideEffect
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm.DisplayLoadingIndicatorSideEffect
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm.OpenAttachmentSideEffect
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm.OpenImageAttachmentSideEffect
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm.PedagogicPlanSideEffect
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm.PedagogicPlanUiModel
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm.PedagogicPlanViewModel
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm.PermissionDeniedSideEffect
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm.ScrollToPositionSideEffect
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm.ShowRetrySnackbarSideEffect
import parent.vigilo.no.parentapplication.ui.photogallery.GalleryParams
import parent.vigilo.no.parentapplication.ui.photogallery.PhotoGalleryFragment
import parent.vigilo.no.parentapplication.utils.viewBinding

@AndroidEntryPoint
class PedagogicPlanFragment :
    Hilt_PedagogicPlanFragment<PedagogicPlanViewModel, PedagogicPlanUiModel, PedagogicPlanSideEffect>() {

    private val binding by viewBinding { FragmentPedagogicalPlanBinding.bind(it) }

    override val viewModel: PedagogicPlanViewModel by viewModels()

    /**
     * Created in onViewCreated, so it is null before then, and onUiModelUpdated's safe call drops
     * any model that arrives earlier.
     */
    var adapter: PedagogicPlanAdapter? = null

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is created. The returned result is ignored, and the callback only calls
     * pinManager.resetForceRequirePin when the external viewer returns.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        pinManager.resetForceRequirePin()
    }

    override val contentView: Int
        get() = R.layout.fragment_pedagogical_plan

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbar) {
            // The toolbar's left action goes through the activity's back handling rather than
            // popping navigation directly.
            setLeftActionCallback { requireActivity().onBackPressed() }
        }

        val layoutManager = LinearLayoutManager(activity)

        // Each click callback only forwards its item to the view model, which answers with side
        // effects or a new UI model.
        adapter = PedagogicPlanAdapter(
            BaseDiffer(),
            onAttachmentClicked = { urlAttachment ->
                viewModel.onDownloadFileClick(urlAttachment)
            },
            onImageAttachmentClicked = { imageAttachment ->
                viewModel.onImageAttachmentClicked(imageAttachment)
            },
            onItemToggleRequested = { pedagogicPlanItemHeader ->
                viewModel.toggleItem(pedagogicPlanItemHeader)
            }
        )

        binding.recyclerViewPedagogicalPlan.layoutManager = layoutManager
        binding.recyclerViewPedagogicalPlan.adapter = adapter
        // A pull-to-refresh always passes isRefreshing = true, while the retry snackbar passes the
        // shouldRefresh argument instead.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh(
                pedPLanId = pedagogicalPlanId,
                childId = childId,
                isRefreshing = true
            )
        }
    }

    override fun onContentReady() {
        viewModel.init(
            pedagogicPlanId = pedagogicalPlanId,
            scrollToType = expandType,
            childId = childId,
            isRefreshing = shouldRefresh
        )
    }

    override fun onSideEffectReceived(sideEffect: PedagogicPlanSideEffect) {
        when (sideEffect) {
            is OpenAttachmentSideEffect -> {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = sideEffect.uri
                    // A new Intent starts with no flags, so += gives the same result as OR here (0
                    // + 1 = 1). The grant lets the receiving app read the content URI.
                    flags += Intent.FLAG_GRANT_READ_URI_PERMISSION
                }

                // Launching through the result launcher, not startActivity, is what makes the PIN
                // reset callback run on return.
                activityResultLauncher.launch(intent)
            }
            is PermissionDeniedSideEffect -> showPermissionDeniedToast()
            is ScrollToPositionSideEffect -> {
                // Jumps without animation, and does nothing if the list has no layout manager.
                binding.recyclerViewPedagogicalPlan.layoutManager?.scrollToPosition(sideEffect.position)
            }
            is OpenImageAttachmentSideEffect -> {
                val images = sideEffect.attachments.map {
                    GalleryParams(
                        url = it.attachment.url!!,
                        title = it.attachment.name
                    )
                }

                // indexOf gives -1 when the selected attachment is not in the list. Clamping turns
                // that into 0, so the gallery opens on the first image rather than at an invalid
                // position.
                val position = sideEffect.attachments.indexOf(sideEffect.selectedAttachment).coerceAtLeast(0)

                navController.navigate(
                    R.id.photoGalleryFragment,
                    PhotoGalleryFragment.buildArgs(items = images, selectedPosition = position),
                    NavOptions.Builder().applyAnimations().build()
                )
            }
            is CompleteProgressDialogSideEffect -> Unit
            is DisplayLoadingIndicatorSideEffect -> {
                // The refresh spinner mirrors the view model's loading state, both for
                // pull-to-refresh and for loads the view model starts itself.
                binding.swipeRefreshLayout.isRefreshing = sideEffect.isLoading
            }
            // Matched without is, so this side effect is a single object rather than a class.
            ShowRetrySnackbarSideEffect -> {
                showSnackbar(
                    messageRes = R.string.feed_loading_state_error_text,
                    action = {
                        viewModel.refresh(
                            pedPLanId = pedagogicalPlanId,
                            childId = childId,
                            isRefreshing = shouldRefresh
                        )
                    })
            }
        }
    }

    override fun onUiModelUpdated(newModel: PedagogicPlanUiModel) {
        // The adapter diffs the new list against the current one with BaseDiffer, so only changed
        // rows are rebound.
        adapter?.submitList(newModel.items)
    }

    private fun showPermissionDeniedToast() {
        Toast.makeText(
            requireContext(),
            getString(R.string.permission_dialog_message, getString(R.string.permission_name_storage)),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The argument is read again on every access. A missing id fails only when something first
     * reads it, such as init or a refresh.
     */
    private val pedagogicalPlanId: String
        get() {
            val id = arguments?.getString(KEY_PEDAGOGICAL_PLAN_ID)
            return id ?: throw WhatTheHellException("PedagogicalPlan id is null", null)
        }

    private val childId: String
        get() {
            val id = arguments?.getString(KEY_CHILD_ID)
            return id ?: throw WhatTheHellException("Child id is null", null)
        }

    private val expandType: PlanItemType?
        get() = arguments?.getParcelable(KEY_EXPAND_TYPE)

    private val shouldRefresh: Boolean
        get() = arguments?.getBoolean(KEY_SHOULD_REFRESH) ?: false

    companion object {
        /**
         * These keys are shared by buildArgs and the getters above, so both sides must change
         * together.
         */
        private const val KEY_PEDAGOGICAL_PLAN_ID = "pedagogical plan_id"
        private const val KEY_EXPAND_TYPE = "expand_type"
        private const val KEY_CHILD_ID = "childId"
        private const val KEY_SHOULD_REFRESH = "should_refresh"

        /**
         * Callers should build this fragment's arguments only through this method, so that the
         * keys and value types match what the getters read.
         */
        fun buildArgs(
            pedagogicPlanId: String,
            childId: String,
            type: PlanItemType? = null,
            shouldRefresh: Boolean = false
        ): Bundle {
            return bundleOf(
                KEY_PEDAGOGICAL_PLAN_ID to pedagogicPlanId,
                KEY_EXPAND_TYPE to type,
                KEY_CHILD_ID to childId,
                KEY_SHOULD_REFRESH to shouldRefresh
            )
        }
    }
}
