/*
 * Shows a single absence together with its message thread and lets the parent reply, attach files,
 * edit or delete the absence, and see its recipients. The absence details arrive as an
 * AbsenceThreadUiModel, which onUiModelUpdated renders into the toolbar, the notification header,
 * the reply input, the attachment strip and the deleted marker. Messages arrive as paged data
 * submitted to absenceThreadAdapter. One-off events from the view model come through
 * onSideEffectReceived and handleError. Ids come from the argument bundle built by buildArgs, but
 * the absence and thread ids prefer the values in the loaded model once one exists. Foreground
 * pushes that match this absence or thread trigger a reload and mark the thread as read.
 */
package parent.vigilo.no.parentapplication.ui.home.absences

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.extensions.hideKeyboard
import parent.vigilo.no.parentapplication.core.extensions.showErrorDialog
import parent.vigilo.no.parentapplication.core.navigation.applyAnimations
import parent.vigilo.no.parentapplication.databinding.FragmentStudentAbsenceThreadFragmentBinding
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.push.AbsenceNotificationCreatedPushNotification
import parent.vigilo.no.parentapplication.push.AbsenceNotificationRepliedPushNotification
import parent.vigilo.no.parentapplication.push.AbsenceRepliedPushMessage
import parent.vigilo.no.parentapplication.push.AbsenceUpdatedPushMessage
import parent.vigilo.no.parentapplication.push.PushMessage
import parent.vigilo.no.parentapplication.push.handler.PushMessageHandler
import parent.vigilo.no.parentapplication.ui.base.errors.ReportableExceptionDialogFragment
import parent.vigilo.no.parentapplication.ui.home.absences.adapter.AbsenceDeletedItem
import parent.vigilo.no.parentapplication.ui.home.absences.adapter.AbsenceMessageItemDiffCallback
import parent.vigilo.no.parentapplication.ui.home.absences.adapter.AbsenceThreadAdapter
import parent.vigilo.no.parentapplication.ui.home.absences.adapter.AbsenceThreadDeletedMarkAdapter
import parent.vigilo.no.parentapplication.ui.home.absences.vm.AbsenceDeleteFailedSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.AbsenceDeletedSuccessfullySideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.AbsenceDetailsLoadFailedSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.AbsenceMessageSendProgressSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.AbsenceThreadUiModel
import parent.vigilo.no.parentapplication.ui.home.absences.vm.AbsenceThreadViewModel
import parent.vigilo.no.parentapplication.ui.home.absences.vm.AbsenceThreadsSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.AttachmentDownloadCompleteSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.DisplayDeleteAbsenceDialogSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.DisplayEditAbsenceDialogSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.DisplayErrorDialogSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.DisplayRecipientsDialogSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.HideKeyboardSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.HideLoaderSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.InvalidateListSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.MaxAttachmentsAdded
import parent.vigilo.no.parentapplication.ui.home.absences.vm.MessageIsEmpty
import parent.vigilo.no.parentapplication.ui.home.absences.vm.MessageSendFailedSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.MessageSentSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.OpenAttachmentSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.RetryListLoadSideEffect
import parent.vigilo.no.parentapplication.ui.home.absences.vm.ShowLoaderSideEffect
import parent.vigilo.no.parentapplication.ui.home.newsfeed.FeedLoadingStateAdapter
import parent.vigilo.no.parentapplication.ui.messages.details.AttachmentUiData
import parent.vigilo.no.parentapplication.ui.messages.details.PickFileException
import parent.vigilo.no.parentapplication.ui.messagethread.interfaces.MessageAttachmentListener
import parent.vigilo.no.parentapplication.ui.photogallery.GalleryParams
import parent.vigilo.no.parentapplication.ui.photogallery.PhotoGalleryFragment
import parent.vigilo.no.parentapplication.ui.recipients.RecipientsDialogFragment
import parent.vigilo.no.parentapplication.utils.viewBinding
import parent.vigilo.no.parentapplication.utils.addWatcher
import parent.vigilo.no.parentapplication.utils.setupKeyboardInsetHandling
import parent.vigilo.no.parentapplication.utils.toast
import parent.vigilo.no.parentapplication.widgets.VigiloTheme
import parent.vigilo.no.parentapplication.ui.tabs.absences.ui.components.DeleteAbsenceConfirmationDialog

@AndroidEntryPoint
class AbsenceThreadFragment :
    Hilt_AbsenceThreadFragment<AbsenceThreadViewModel, AbsenceThreadUiModel, AbsenceThreadsSideEffect>(),
    MessageAttachmentListener, PushMessageHandler<PushMessage> {

    companion object {
        /**
         * Packs the navigation arguments under the keys that the argument getters below read back.
         * messageThreadId may be null, and getMessageThreadIdArgument then returns null.
         * getAbsenceType reads the absence type back with getParcelable.
         */
        fun buildArgs(
            childId: String,
            absenceId: String,
            orgUnitId: String,
            messageThreadId: String?,
            absenceType: AbsenceType,
        ): Bundle {
            return bundleOf(
                "arg_child_id" to childId,
                "arg_absence_id" to absenceId,
                "arg_org_unit_id" to orgUnitId,
                "arg_message_thread_id" to messageThreadId,
                "arg_absence_type" to absenceType
            )
        }

        /**
         * Request code given to the edit bottom sheet as its target request code; onActivityResult
         * reloads the absence when a result arrives with this code.
         */
        const val REQUEST_CODE_ABSENCE_UPDATED = 123
    }

    /**
     * Lazy because dateFormatter is an injected lateinit field, which is only usable after
     * injection has run, not during construction.
     */
    private val absenceThreadAdapter by lazy { AbsenceThreadAdapter(AbsenceMessageItemDiffCallback(), dateFormatter) }
    /**
     * Retry callback of the loading-state header: it re-reports the load error to the view model
     * with the child and org unit ids, the value the header passes in, and false.
     */
    private val feedLoadingStateAdapter = FeedLoadingStateAdapter {
        viewModel.onAbsenceLoadingErrorOccurred(getChildIdArgument(), getOrgUnitIdArgument(), it, false)
    }
    /**
     * Order matters: the loading header comes first, the paged messages second and the deleted
     * marker last in the combined list. Lazy because absenceThreadDeletedMarkAdapter is injected.
     */
    private val concatAdapter by lazy { ConcatAdapter(feedLoadingStateAdapter, absenceThreadAdapter, absenceThreadDeletedMarkAdapter) }
    private val binding by viewBinding(FragmentStudentAbsenceThreadFragmentBinding::bind)
    /**
     * Holds the coroutine that collects paged messages, so that a repeated onContentReady cancels
     * the old collector instead of running two that both submit data.
     */
    private var job: Job? = null
    /**
     * Kept as a field so that the very same function instance can be removed in onDestroyView; it
     * forwards only the refresh state to the header.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        feedLoadingStateAdapter.loadState = loadState.refresh
    }
    // Scroll to the first position when items are inserted at the start
    private val scrollToStartObserver = object : RecyclerView.AdapterDataObserver() {
        // Registered on concatAdapter, so positionStart counts across all three sub-adapters; an
        // insert at index 0 of the loading header also triggers the scroll.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) binding.recyclerViewMessages.scrollToPosition(0)
        }
    }

    /**
     * Throws IllegalArgumentException when the bundle has no absence type, and is re-read on every
     * call instead of being cached.
     */
    private fun getAbsenceType(): AbsenceType = arguments?.getParcelable("arg_absence_type")
        ?: throw IllegalArgumentException("Illegal argument: Absence type is null")

    @Inject
    lateinit var absenceThreadDeletedMarkAdapter: AbsenceThreadDeletedMarkAdapter

    @Inject
    lateinit var dateFormatter: DateFormatter

    override val viewModel: AbsenceThreadViewModel by viewModels()
    /**
     * Registered as a field initializer because activity results must be registered before the
     * fragment is started. Whatever result comes back from the viewer activity,
     * resetForceRequirePin is called on pinManager.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        pinManager.resetForceRequirePin()
    }

    /**
     * Manages the visibility and data of the delete confirmation dialog.
     * When non-null, the dialog is shown with the contained absence details.
     */
    private val deleteDialogState = mutableStateOf<DeleteDialogState?>(null)

    /**
     * Captures the ids from the delete side effect, so a confirmed delete uses those ids rather
     * than re-reading the arguments at click time.
     */
    private data class DeleteDialogState(
        val absenceId: String,
        val orgUnitId: String,
        val childId: String,
    )

    /**
     * Throws WhatTheHellException when the bundle lacks the absence id; the org unit and child
     * getters behave the same way for their keys.
     */
    private fun getAbsenceIdArgument(): String {
        return arguments?.getString("arg_absence_id")
            ?: throw WhatTheHellException("student absence id is not provided", null)
    }

    private fun getMessageThreadIdArgument(): String? {
        return arguments?.getString("arg_message_thread_id")
    }

    private fun getOrgUnitIdArgument(): String {
        return arguments?.getString("arg_org_unit_id")
            ?: throw WhatTheHellException("org unit id is not provided", null)
    }

    // Prefers the loaded model's absence id over the one passed in the arguments
    private fun getAbsenceId(): String {
        return currentUiModel?.absenceId ?: getAbsenceIdArgument()
    }

    // Prefers the loaded model's thread id over the one passed in the arguments
    private fun getMessageThreadId(): String? {
        return currentUiModel?.messageThreadId ?: getMessageThreadIdArgument()
    }

    override val contentView: Int
        get() = R.layout.fragment_student_absence_thread_fragment

    override fun onContentReady() {
        // The first load passes false as the last flag, while every later reload in this class
        // passes true. Only SCHOOL absences are marked as read here, and marking uses the argument
        // ids rather than the model ids.
        viewModel.init(getMessageThreadId(), getAbsenceId(), getChildIdArgument())
        viewModel.loadAbsence(
            getAbsenceId(),
            getOrgUnitIdArgument(),
            getChildIdArgument(),
            getMessageThreadId(),
            getAbsenceType(),
            false
        )
        if (getAbsenceType() == AbsenceType.SCHOOL) {
            viewModel.markStudentAbsenceThreadAsRead(getAbsenceIdArgument(), getChildIdArgument(), getOrgUnitIdArgument())
        }

        job?.cancel()
        // launchWhenStarted pauses collection while the view lifecycle is below STARTED.
        // collectLatest drops an older submitData when a newer PagingData arrives. The thread id
        // is read once at launch, so the flow is not rebuilt if the model later supplies a
        // different thread id.
        job = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getMessageThreadMessages(
                getMessageThreadId(),
                getAbsenceId(),
                getChildIdArgument(),
                getOrgUnitIdArgument(),
                getAbsenceType()
            ).collectLatest {
                absenceThreadAdapter.submitData(it)
            }
        }
    }

    /**
     * Replied and notification-created pushes are matched by absence id against the loaded model,
     * so nothing matches before the first model arrives. Updated and notification-replied pushes
     * are matched by thread id. A match reloads with the push's ids and then marks as read for
     * every absence type, unlike onContentReady. The method always returns false, even when it
     * acted on the push.
     */
    override suspend fun handleForegroundPush(message: PushMessage): Boolean {
        when (message) {
            is AbsenceRepliedPushMessage -> {
                if (message.absenceId == currentUiModel?.absenceId) {
                    viewModel.loadAbsence(
                        message.absenceId,
                        message.orgUnitId,
                        message.childId,
                        getMessageThreadId(),
                        getAbsenceType(),
                        true
                    )
                    viewModel.markStudentAbsenceThreadAsRead(getAbsenceIdArgument(), getChildIdArgument(), getOrgUnitIdArgument())
                }
            }

            is AbsenceUpdatedPushMessage -> {
                if (message.messageThreadId == getMessageThreadId()) {
                    viewModel.loadAbsence(
                        message.absenceId,
                        message.orgUnitId,
                        message.childId,
                        getMessageThreadId(),
                        getAbsenceType(),
                        true
                    )
                    viewModel.markStudentAbsenceThreadAsRead(getAbsenceIdArgument(), getChildIdArgument(), getOrgUnitIdArgument())
                }
            }

            is AbsenceNotificationCreatedPushNotification -> {
                if (message.absenceId == currentUiModel?.absenceId) {
                    viewModel.loadAbsence(
                        message.absenceId,
                        message.orgUnitId,
                        message.childId,
                        getMessageThreadId(),
                        getAbsenceType(),
                        true
                    )
                    viewModel.markStudentAbsenceThreadAsRead(getAbsenceIdArgument(), getChildIdArgument(), getOrgUnitIdArgument())
                }
            }

            is AbsenceNotificationRepliedPushNotification -> {
                if (message.messageThreadId == getMessageThreadId()) {
                    viewModel.loadAbsence(
                        message.absenceId,
                        message.orgUnitId,
                        message.childId,
                        getMessageThreadId(),
                        getAbsenceType(),
                        true
                    )
                    viewModel.markStudentAbsenceThreadAsRead(getAbsenceIdArgument(), getChildIdArgument(), getOrgUnitIdArgument())
                }
            }

            else -> Unit
        }
        return false
    }

    override fun onUiModelUpdated(newModel: AbsenceThreadUiModel) {
        with(absenceThreadAdapter) {
            // Edit rights are pushed into the adapter before any other rendering, so message rows
            // know whether to offer editing.
            isEditable = newModel.isEditAvailable
        }

        // Rebuilds the attachment strip from the model on every update.
        showAttachments(newModel.attachments)

        binding.toolbar.apply {
            setRightActionIconVisible(newModel.isDeleteAvailable)
            // This right text action visibility may be overridden further down when the model has
            // recipients.
            setRightTextActionVisible(newModel.isAbsenceNotification)
        }

        binding.absenceTitle.isVisible = newModel.isAbsenceNotification

        // The notification header only renders for StudentAbsence models. It also turns off the
        // reversed layout that onViewCreated sets for SCHOOL absences, so the list reads top-down
        // under the header.
        if (newModel.isAbsenceNotification && newModel.absence is StudentAbsence) {
            val absence = newModel.absence
            (binding.recyclerViewMessages.layoutManager as? LinearLayoutManager)?.reverseLayout = false

            binding.absenceTitle.apply {
                val firstName = absence.student?.firstName
                val lastName = absence.student?.lastName
                // Missing first or last names become empty strings, so student "Ola", "Nordmann"
                // in group "5A" gives "Ola Nordmann, 5A", and a missing first name gives "
                // Nordmann, 5A".
                setTitle(getString(R.string.absence_notification_created_absence_details_title, "${firstName ?: ""} ${lastName ?: ""}, ${absence.student?.currentGroup}"))
                setSentByText(getString(R.string.message_thread_title_created_by_template, absence.sender?.fullName))
                // When registeredAt is null, the created-at text is left as it was.
                absence.registeredAt?.let { setCreatedAtText(dateFormatter.formatMessageTime(it)) }
                setUpWithRecyclerView(binding.recyclerViewMessages)
                // Tapping the header toggles its expanded state.
                setOnClickListener { toggleExpanded() }
            }
        }

        // Both the icon and the callback are only set when deletion is allowed; the callback asks
        // the view model, which answers with a DisplayDeleteAbsenceDialogSideEffect.
        if (newModel.isDeleteAvailable) {
            binding.toolbar.setRightActionIcon(R.drawable.ic_delete_white)

            binding.toolbar.setRightActionCallback(getString(R.string.button_delete_absence_content_description)) {
                viewModel.onShowDeleteAbsenceDialogRequested(
                    getAbsenceId(),
                    getOrgUnitIdArgument(),
                    getChildIdArgument()
                )
            }
        }

        // Reassigned on every update; the ids are read at click time, so the edit request uses the
        // latest model's absence id.
        absenceThreadAdapter.onEditRequested = {
            viewModel.onEditAbsenceRequested(getAbsenceId(), getOrgUnitIdArgument(), getChildIdArgument())
        }

        // When there are no recipients, this whole block is skipped, so the text action keeps the
        // visibility set from isAbsenceNotification above.
        if(newModel.numberOfRecipients > 0) {
            binding.toolbar.setRightActionCallback(getString(R.string.recipients_count_template, newModel.numberOfRecipients)) {
                viewModel.requestRecipients(getChildIdArgument(), getMessageThreadId(), getOrgUnitIdArgument())
            }

            // The visible title is "+" and the count, for example "+3", and the second argument
            // carries the spoken template for the same count.
            binding.toolbar.setRightActionTitle("+" + newModel.numberOfRecipients,
                getString(R.string.recipients_count_template, newModel.numberOfRecipients))
            binding.toolbar.setRightTextActionVisible(newModel.numberOfRecipients > 0)
        }

        // The reply input is hidden entirely when replies are disabled, not just disabled.
        binding.composeView.layoutInput.isVisible = newModel.isReplyEnabled

        // The text depends on isAuthor, while whether the text is shown depends only on
        // shouldDisplaySfoEditWarning.
        binding.tvAbsenceSfoBottomMessage.text = if (newModel.isAuthor) getString(R.string.absence_sfo_bottom_message)
        else getString(R.string.absence_sfo_bottom_message_author)
        binding.tvAbsenceSfoBottomMessage.isVisible = newModel.shouldDisplaySfoEditWarning

        // All four conditions must hold; in every other case null is used, and submitting an empty
        // list clears a marker left by an earlier model.
        val deletionItem = if (newModel.isAbsenceNotification && newModel.absence is StudentAbsence &&
            newModel.absence.isDeleted && newModel.absence.deletedAt != null
        ) {
            AbsenceDeletedItem(newModel.absence.deletedAt)
        } else {
            null
        }

        absenceThreadDeletedMarkAdapter.submitList(listOfNotNull(deletionItem))
    }

    override fun onSideEffectReceived(sideEffect: AbsenceThreadsSideEffect) {
        when (sideEffect) {
            is HideKeyboardSideEffect -> requireActivity().hideKeyboard(binding.composeView.editTextMessage)

            // The snackbar action reloads with the current ids and true.
            AbsenceDetailsLoadFailedSideEffect -> showSnackbar(R.string.err_unable_to_load_absence_details) {
                viewModel.loadAbsence(
                    getAbsenceId(),
                    getOrgUnitIdArgument(),
                    getChildIdArgument(),
                    getMessageThreadId(),
                    getAbsenceType(),
                    true
                )
            }

            is ShowLoaderSideEffect -> throw NotImplementedError("Not implemented")
            is HideLoaderSideEffect -> throw NotImplementedError("Not implemented")
            is InvalidateListSideEffect -> refreshMessages()
            is AttachmentDownloadCompleteSideEffect ->
                absenceThreadAdapter.setMessageAttachmentLoadStatus(
                    sideEffect.messagePosition, sideEffect.attachmentId, sideEffect.loadStatus
                )

            is OpenAttachmentSideEffect -> openAttachment(sideEffect.uri)
            MessageSendFailedSideEffect -> showSnackbar(R.string.err_absence_message_thread_message_send_failed) {
                // The retry resends whatever the input holds when the action is tapped, which may
                // differ from the failed text. With no thread id, the retry does nothing.
                val messageText = binding.composeView.editTextMessage.text.toString()
                val messageThreadId = getMessageThreadId()
                if (messageThreadId != null) {
                    viewModel.sendMessage(
                        messageThreadId, getOrgUnitIdArgument(), getChildIdArgument(),
                        messageText, getAbsenceId()
                    )
                }
            }

            // The input is cleared only after the view model confirms the send.
            MessageSentSideEffect -> binding.composeView.editTextMessage.setText("")
            is DisplayErrorDialogSideEffect -> {
                ReportableExceptionDialogFragment.show(
                    sideEffect.title,
                    sideEffect.sessionInfo,
                    childFragmentManager
                )
            }

            is RetryListLoadSideEffect -> refreshMessages()
            is DisplayEditAbsenceDialogSideEffect -> {
                showEditAbsenceDialog(sideEffect.absence)
            }

            is AbsenceMessageSendProgressSideEffect -> {
                // While sending, the send button is swapped for a progress indicator, and the
                // input, attach button and attachment strip are disabled. Focus returns to the
                // input once sending ends.
                val isProgressVisible = sideEffect.isSending
                binding.composeView.buttonSendMessage.isVisible = !isProgressVisible
                binding.composeView.progressSend.isVisible = isProgressVisible
                binding.composeView.editTextMessage.isEnabled = !isProgressVisible
                binding.composeView.buttonAttach.isEnabled = !isProgressVisible
                binding.attachmentContainer.isEnabled = !isProgressVisible
                if (!isProgressVisible) {
                    binding.composeView.editTextMessage.requestFocus()
                }
            }

            is DisplayDeleteAbsenceDialogSideEffect -> {
                showDeleteDialog(sideEffect.absenceId, sideEffect.orgUnitId, sideEffect.childId)
            }

            AbsenceDeletedSuccessfullySideEffect -> {
                // Shows a toast rather than a snackbar because the screen is popped right after.
                toast(R.string.absence_deleted)
                navController.popBackStack()
            }

            is AbsenceDeleteFailedSideEffect -> {
                // The retry deletes using the ids carried by the failure side effect.
                showSnackbar(R.string.err_unable_to_delete_absence) {
                    viewModel.deleteAbsence(
                        sideEffect.absenceId,
                        sideEffect.orgUnitId,
                        sideEffect.childId
                    )
                }
            }

            is DisplayRecipientsDialogSideEffect -> {
                // Passes false as the last flag to the recipients dialog and shows it on the child
                // fragment manager.
                val dialog = RecipientsDialogFragment.newInstance(sideEffect.threadId, sideEffect.childId, sideEffect.orgUnit, false)
                dialog.show(childFragmentManager, "Recipients")
            }

            else -> Unit
        }
    }

    /**
     * Returns true when one of these errors was handled here; any other error gets whatever the
     * base class returns.
     */
    override fun handleError(error: Throwable): Boolean {
        when (error) {
            is MaxAttachmentsAdded -> {
                activity?.showErrorDialog(R.string.attach_file_error)
            }

            // Shows an inline error on the input, plus a content description so that screen
            // readers also announce the missing text.
            MessageIsEmpty -> {
                binding.composeView.editTextMessage.run {
                    requestFocus()
                    this.error = getString(R.string.err_message_text_is_empty)
                    contentDescription = getString(R.string.error_text_is_required_content_description)
                }
            }

            is PickFileException -> {
                Toast.makeText(requireActivity(), error.msg, Toast.LENGTH_LONG).show()
            }

            else -> {
                return super.handleError(error)
            }
        }

        return true
    }

    private fun getChildIdArgument(): String {
        return arguments?.getString("arg_child_id")
            ?: throw WhatTheHellException("child id is not provided", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Set up recycler view common attributes
         */
        LinearLayoutManager(requireActivity()).apply {
            // SCHOOL threads use a reversed layout, so index 0 sits at the bottom;
            // onUiModelUpdated switches this off for absence notifications.
            reverseLayout = getAbsenceType() == AbsenceType.SCHOOL
        }.let { layoutManager ->
            binding.recyclerViewMessages.layoutManager = layoutManager
        }

        /**
         * Set up recycler view adapter
         */

        binding.recyclerViewMessages.adapter = if (getAbsenceType() == AbsenceType.SCHOOL) concatAdapter else absenceThreadAdapter

        // After each text change, the multiline background is used once the text wraps past one
        // line, and the single-line background is used otherwise.
        binding.composeView.editTextMessage.addWatcher {
            val backgroundId = when {
                binding.composeView.editTextMessage.lineCount > 1 -> R.drawable.background_input_multiline
                else -> R.drawable.background_input
            }

            binding.composeView.editTextMessage.background = AppCompatResources.getDrawable(requireActivity(), backgroundId)
        }

        // Sending needs a thread id; without one, the click is ignored. Empty-text checks happen
        // in the view model, which reports MessageIsEmpty through handleError.
        binding.composeView.buttonSendMessage.setOnClickListener {
            val messageText = binding.composeView.editTextMessage.text.toString()
            val messageThreadId = getMessageThreadId()
            if (messageThreadId != null) {
                viewModel.sendMessage(
                    messageThreadId, getOrgUnitIdArgument(), getChildIdArgument(),
                    messageText, getAbsenceId()
                )
            }
        }

        binding.composeView.buttonAttach.setOnClickListener {
            viewModel.onPickAttachmentRequested()
        }

        binding.toolbar.setLeftActionCallback {
            onBackPressed()
        }

        binding.toolbar.setRightActionIconVisible(false)

        binding.attachmentContainer.onDeleteAttachmentCallback = {
            viewModel.removeAttachment(it)
        }
        // Download and full-screen attachment clicks from message rows come back to this fragment
        // through MessageAttachmentListener.
        absenceThreadAdapter.setAttachmentListener(this)

        // The spinner is stopped at once and progress is announced for accessibility; the reload
        // itself runs without the pull indicator.
        binding.strlMessageThread.setOnRefreshListener {
            binding.strlMessageThread.isRefreshing = false
            binding.strlMessageThread.announceForAccessibility(getString(R.string.content_refreshing_content_description))
            viewModel.loadAbsence(
                getAbsenceId(),
                getOrgUnitIdArgument(),
                getChildIdArgument(),
                getMessageThreadId(),
                getAbsenceType(),
                true
            )
        }

        // These registrations are undone in onDestroyView using the same listener and observer
        // instances.
        lifecycleScope.launch {
            absenceThreadAdapter.addLoadStateListener(loadStateListener)
            concatAdapter.registerAdapterDataObserver(scrollToStartObserver)
        }

        binding.toolbar.setTitle(getString(R.string.absence_details_title))

        // Keyboard insets handling
        binding.root.setupKeyboardInsetHandling(binding.recyclerViewMessages)

        // The dialog is shown whenever deleteDialogState holds a value, and writing to that state
        // recomposes it. Confirming starts the delete and clears the state; dismissing only clears
        // it.
        binding.deleteDialogComposeView.setContent {
            VigiloTheme {
                val dialogState = deleteDialogState.value
                    if (dialogState != null) {
                        DeleteAbsenceConfirmationDialog(
                            {
                                viewModel.deleteAbsence(
                                    dialogState.absenceId,
                                    dialogState.orgUnitId,
                                    dialogState.childId
                                )
                                deleteDialogState.value = null
                            },
                            { deleteDialogState.value = null },
                        )
                    }
                }
            }
    }

    override fun onDestroyView() {
        // Detaches from the adapters before the view goes away, so that a new view does not add a
        // second listener or observer next to the old ones.
        absenceThreadAdapter.removeLoadStateListener(loadStateListener)
        concatAdapter.unregisterAdapterDataObserver(scrollToStartObserver)
        super.onDestroyView()
    }

    private fun refreshMessages() {
        // Re-runs the paging load for the messages only; the absence details are not reloaded.
        absenceThreadAdapter.refresh()
    }

    override fun onDownloadAttachmentClick(position: Int, attachmentId: String, fileName: String, url: String) {
        // Without a thread id, the download click is dropped.
        val messageThreadId = getMessageThreadId() ?: return
        viewModel.onDownloadMessageAttachmentClick(messageThreadId, position, attachmentId, fileName, url)
    }

    override fun openAttachmentOnFullScreen(params: List<GalleryParams>, position: Int) {
        navController.navigate(
            R.id.photoGalleryFragment,
            PhotoGalleryFragment.buildArgs(params, position),
            NavOptions.Builder().applyAnimations().build()
        )
    }

    private fun openAttachment(uri: Uri) {
        val newIntent = Intent(Intent.ACTION_VIEW, uri).apply {
            // Adds the read grant to the existing flags, so the app that handles the view intent
            // can read a content uri.
            flags += Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        // Launched through activityResultLauncher, so returning from the viewer runs its callback.
        activityResultLauncher.launch(newIntent)
    }

    private fun showAttachments(attachments: List<AttachmentUiData>) {
        // Clears the strip before re-adding, so repeated model updates do not duplicate
        // attachments.
        binding.attachmentContainer.hideAndClear()
        attachments.forEach {
            binding.attachmentContainer.addAttachment(it.request, it.uri)
        }
    }

    private fun showDeleteDialog(absenceId: String, orgUnitId: String, childId: String) {
        deleteDialogState.value = DeleteDialogState(absenceId, orgUnitId, childId)
    }

    private fun showEditAbsenceDialog(absence: StudentAbsence?) {
        // A null absence means no sheet is shown.
        absence ?: return
        val bottomSheet = EditAbsenceBottomSheetFragment.newInstance(absence)
        // Links the sheet to this fragment with REQUEST_CODE_ABSENCE_UPDATED, so that its result
        // reaches onActivityResult here.
        bottomSheet.setTargetFragment(this, REQUEST_CODE_ABSENCE_UPDATED)
        bottomSheet.show(requireFragmentManager(), "editAbsenceBottomSheet")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reloads whenever this request code comes back, whatever resultCode and data hold.
        if (requestCode == REQUEST_CODE_ABSENCE_UPDATED) {
            viewModel.loadAbsence(getAbsenceId(), getOrgUnitIdArgument(), getChildIdArgument(), getMessageThreadId(), getAbsenceType(), true)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the dialog state, so the delete dialog is not shown again when the fragment
        // resumes.
        deleteDialogState.value = null
    }
}
