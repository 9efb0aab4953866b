/*
 * Shows one message thread for a child. The screen has a reverse-ordered paged message list, a
 * collapsible header with the thread details, a text input with attachments, and a recipients
 * action in the toolbar. The thread id and child travel in the arguments built by buildArgs and
 * are read back each time they are needed. User actions go to MessageThreadViewModel, which
 * answers in two ways: onUiModelUpdated binds state and restarts message collection, and
 * onSideEffectReceived handles one-off events such as snackbars, dialogs, send progress and
 * attachment downloads. onContentReady starts everything by initialising the thread and marking it
 * read.
 */
package parent.vigilo.no.parentapplication.ui.messagethread

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.BaseFragment
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.core.extensions.hideKeyboard
import parent.vigilo.no.parentapplication.core.extensions.showErrorDialog
import parent.vigilo.no.parentapplication.core.navigation.applyAnimations
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import parent.vigilo.no.parentapplication.databinding.FragmentMessageThreadBinding
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.push.MessageRepliedPushMessage
import parent.vigilo.no.parentapplication.push.PushMessage
import parent.vigilo.no.parentapplication.push.SfoMessageRepliedPushMessage
import parent.vigilo.no.parentapplication.push.handler.PushMessageHandler
import parent.vigilo.no.parentapplication.ui.base.AttachmentCountListener
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer
import parent.vigilo.no.parentapplication.ui.base.errors.ReportableExceptionDialogFragment
import parent.vigilo.no.parentapplication.ui.home.newsfeed.FeedLoadingStateAdapter
import parent.vigilo.no.parentapplication.ui.messages.details.AttachmentUiData
import parent.vigilo.no.parentapplication.ui.messages.details.PickFileException
import parent.vigilo.no.parentapplication.ui.messagethread.adapters.MessageListItem
import parent.vigilo.no.parentapplication.ui.messagethread.adapters.MessagesAdapter
import parent.vigilo.no.parentapplication.ui.messagethread.interfaces.MessageAttachmentListener
import parent.vigilo.no.parentapplication.ui.messagethread.models.MessageThreadDetails
import parent.vigilo.no.parentapplication.ui.messagethread.vm.MessageThreadSideEffect
import parent.vigilo.no.parentapplication.ui.messagethread.vm.MessageThreadSideEffect.AttachmentDownloadCompleteSideEffect
import parent.vigilo.no.parentapplication.ui.messagethread.vm.MessageThreadSideEffect.DisplayErrorDialogSideEffect
import parent.vigilo.no.parentapplication.ui.messagethread.vm.MessageThreadSideEffect.DisplayMessageThreadLoadingErrorSideEffect
import parent.vigilo.no.parentapplication.ui.messagethread.vm.MessageThreadSideEffect.DisplayRecipientsFetchFailedSideEffect
import parent.vigilo.no.parentapplication.ui.messagethread.vm.MessageThreadSideEffect.FailedToLoadMessageThreadSideEffect
import parent.vigilo.no.parentapplication.ui.messagethread.vm.MessageThreadSideEffect.HideKeyboardSideEffect
import parent.vigilo.no.parentapplication.ui.messagethread.vm.MessageThreadSideEffect.InitRecipientsListSideEffect
import parent.vigilo.no.parentapplication.ui.messagethread.vm.MessageThreadSideEffect.InvalidateListSideEffect
import parent.vigilo.no.parentapplication.ui.messagethread.vm.MessageThreadSideEffect.MessageSendFailedSideEffect
import parent.vigilo.no.parentapplication.ui.messagethread.vm.MessageThreadSideEffect.MessageSendProgressSideEffect
import parent.vigilo.no.parentapplication.ui.messagethread.vm.MessageThreadSideEffect.MessageSentSideEffect
import parent.vigilo.no.parentapplication.ui.messagethread.vm.MessageThreadSideEffect.OpenAttachmentSideEffect
import parent.vigilo.no.parentapplication.ui.messagethread.vm.MessageThreadSideEffect.OpenRecipientsSideEffect
import parent.vigilo.no.parentapplication.ui.messagethread.vm.MessageThreadSideEffect.RetryListLoadSideEffect
import parent.vigilo.no.parentapplication.ui.messagethread.vm.MessageThreadUiModel
import parent.vigilo.no.parentapplication.ui.messagethread.vm.MessageThreadViewModel
import parent.vigilo.no.parentapplication.ui.photogallery.GalleryParams
import parent.vigilo.no.parentapplication.ui.photogallery.PhotoGalleryFragment
import parent.vigilo.no.parentapplication.ui.recipients.RecipientsDialogFragment
import parent.vigilo.no.parentapplication.utils.addWatcher
import parent.vigilo.no.parentapplication.utils.setupKeyboardInsetHandling
import parent.vigilo.no.parentapplication.utils.viewBinding
import timber.log.Timber

/**
 * Hilt entry point, generic over the view model, UI model and side-effect types. It also receives
 * attachment callbacks from the message list, attachment-count callbacks from the attachment
 * container, and foreground push messages.
 */
@AndroidEntryPoint
class MessageThreadFragment :
    Hilt_MessageThreadFragment<MessageThreadViewModel, MessageThreadUiModel, MessageThreadSideEffect>(),
    MessageAttachmentListener,
    AttachmentCountListener,
    PushMessageHandler<PushMessage> {

    companion object {

        /**
         * Keys shared by buildArgs, getThreadId and getChild. If a bundle lacks either key, the
         * matching getter throws WhatTheHellException, so changing a key in one place breaks the
         * others.
         */
        private const val KEY_THREAD_ID = "thread id"
        private const val KEY_CHILD = "child"
        /**
         * Passed to the attachment container in onViewCreated, along with this fragment as its
         * count listener.
         */
        const val MAX_NUMBER_OF_ATTACHMENTS = 10
        /**
         * The child is stored as a Parcelable because getChild reads it back with getParcelable
         * under the same key.
         */
        fun buildArgs(threadId: String, child: Child): Bundle {
            return bundleOf(
                KEY_THREAD_ID to threadId,
                KEY_CHILD to child
            )
        }
    }

    /**
     * Created in onViewCreated and held nullable, so calls such as submitData, refresh and retry
     * made through ?. are skipped while no adapter exists.
     */
    private var concatAdapter: ConcatAdapter? = null
    private var messagesAdapter: MessagesAdapter? = null
    /**
     * Copied from the latest thread details in onUiModelUpdated and sent back to the view model
     * when recipients are opened. It stays false until details arrive.
     */
    private var groupMessageThread: Boolean = false
    /**
     * The running message collection. observeMessages cancels it before launching a new one, so
     * only one paging stream feeds the adapter at a time.
     */
    private var messagesJob: Job? = null

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var resourceProvider: ResourceProvider

    override val viewModel: MessageThreadViewModel by viewModels()

    /**
     * Shows the paging load state next to the messages. Its error callback passes the throwable to
     * onMessagesLoadingError, which adds the current org unit.
     */
    private val loadStateAdapter = FeedLoadingStateAdapter { throwable ->
        onMessagesLoadingError(throwable)
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed. openAttachment launches viewers through it, and any return from the viewer goes
     * to onPinActivityResult.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPinActivityResult(it)
        }

    private val binding by viewBinding(FragmentMessageThreadBinding::bind)

    override val contentView: Int
        get() = R.layout.fragment_message_thread

    @Suppress("LongMethod")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is also kept in the messagesAdapter field, so side effects and refreshes can
        // reach it after this method returns.
        val diffUtilCallback = BaseDiffer<MessageListItem>()
        val messagesAdapter = MessagesAdapter(diffUtilCallback, resourceProvider, dateFormatter)
            .also { this.messagesAdapter = it }

        concatAdapter = ConcatAdapter(messagesAdapter, loadStateAdapter)

        messagesAdapter.setAttachmentListener(this)

        // With reverseLayout, position 0 is drawn at the bottom edge, so the first item of the
        // paged data sits just above the input area.
        val llm = LinearLayoutManager(requireActivity()).apply {
            reverseLayout = true
        }

        binding.recyclerViewMessages.layoutManager = llm
        // withLoadStateHeader places the load-state adapter before the messages; under
        // reverseLayout that first slot is drawn at the bottom.
        binding.recyclerViewMessages.adapter = messagesAdapter.withLoadStateHeader(loadStateAdapter)

        binding.messagesCollapsingTitle.setUpWithRecyclerView(binding.recyclerViewMessages)

        // Runs on every text change, so the background tracks the field's height as the user
        // types.
        binding.messagesInputContainer.editTextMessage.addWatcher {
            updateInputBackground(it)
        }

        binding.attachmentContainer.setMaxNumberOfAttachments(MAX_NUMBER_OF_ATTACHMENTS)

        binding.messagesInputContainer.buttonSendMessage.setOnClickListener {
            onSendClick(it)
        }

        binding.messagesInputContainer.buttonAttach.setOnClickListener {
            onAttachClick(it)
        }

        binding.toolbar.setLeftActionCallback {
            onBackClick()
        }

        binding.toolbar.setRightActionCallback(getString(R.string.recipients)) {
            onRecipientsClick()
        }
        binding.attachmentContainer.setAttachmentCountListener(this)
        // Removal goes only to the view model. The container is rebuilt from the model's
        // attachment list in showAttachments once the model changes.
        binding.attachmentContainer.onDeleteAttachmentCallback = { request ->
            onDeleteAttachment(request)
        }

        // The swipe direction is passed along but does not change the outcome: both directions
        // trigger the same reload.
        binding.strlMessageThread.setOnRefreshListener { direction ->
            onSwipeRefresh(direction)
        }
        // Runs in the fragment's lifecycleScope. Registering the listeners does not suspend, so
        // this only schedules the setup.
        lifecycleScope.launch {
            messagesAdapter.apply {
                addLoadStateListener {
                    // Mirrors the refresh state, not append or prepend, into the load-state
                    // adapter, so its error callback reports failures of full loads.
                    loadStateAdapter.loadState = it.refresh
                }
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(
                        positionStart: Int,
                        itemCount: Int
                    ) {
                        // An insertion at position 0 is a new first item, which reverseLayout
                        // draws at the bottom. Scrolling to 0 keeps that newest item in view.
                        // Insertions at other positions, such as older pages, leave the scroll
                        // position alone.
                        if (positionStart == 0) {
                            binding.recyclerViewMessages.scrollToPosition(0)
                        }
                    }
                })
            }
        }
        // Lets the message list respond to the keyboard insets of the root view.
        binding.root.setupKeyboardInsetHandling(binding.recyclerViewMessages)
    }

    @Suppress("TooGenericExceptionCaught")
    private fun observeMessages(orgUnit: OrgUnit?) {
        // Called on each UI-model update that carries thread details, so without this cancel
        // several streams would call submitData on the same adapter.
        messagesJob?.cancel()
        messagesJob =
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                try {
                    val threadId = this@MessageThreadFragment.getThreadId()
                    val child = this@MessageThreadFragment.getChild()
                    // submitData suspends for as long as a PagingData stays current. collectLatest
                    // cancels that call when a newer PagingData arrives, so the newer one takes
                    // over.
                    viewModel.getMessages(threadId, child, orgUnit).collectLatest { messages ->
                        messagesAdapter?.submitData(messages)
                    }
                } catch (t: Throwable) {
                    Timber.e(t)
                    // Cancellation, from the restart above or from view teardown, is only logged
                    // to Timber. Server-side ReportableExceptions are logged with their code but
                    // not recorded as exceptions. Every other failure is both logged and recorded
                    // in Crashlytics.
                    if (t !is CancellationException) {
                        if (t is ReportableException && t.isServerError) {
                            FirebaseCrashlytics.getInstance()
                                .log("Server error (${t.code}): ${t.message}")
                            PlutoLog.c("Pluto", "Server error: ${t.message}", t)
                        } else {
                            FirebaseCrashlytics.getInstance().log(t.message ?: "")
                            FirebaseCrashlytics.getInstance().recordException(t)
                            PlutoLog.c("Pluto", "", t)
                        }
                    }
                }
            }
    }

    private fun updateInputBackground(text: String) {
        // Decides from the rendered line count rather than the text, so a single long line that
        // wraps onto two lines also gets the multiline background.
        if (binding.messagesInputContainer.editTextMessage.lineCount > 1) {
            binding.messagesInputContainer.editTextMessage.background =
                AppCompatResources.getDrawable(requireActivity(), R.drawable.background_input_multiline)
        } else {
            binding.messagesInputContainer.editTextMessage.background =
                AppCompatResources.getDrawable(requireActivity(), R.drawable.background_input)
        }
    }

    private fun onAttachClick(view: View) {
        viewModel.onPickAttachmentRequested()
    }

    private fun onBackClick() {
        onBackPressed()
    }

    private fun onRecipientsClick() {
        // Opening recipients needs an org unit, so clicks before the UI model holds one are
        // ignored.
        val orgUnit = (currentUiModel as? MessageThreadUiModel)?.orgUnit ?: return
        val threadId: String = getThreadId()
        val child: Child = getChild()
        val groupMessageThread = groupMessageThread
        viewModel.openRecipientsList(threadId, child, groupMessageThread, orgUnit)
    }

    private fun refreshMessages() {
        // When the thread details were never loaded, it reinitialises the thread first. The
        // message list is refreshed in both cases.
        val model = currentUiModel as? MessageThreadUiModel
        if (model?.messageThread == null) {
            viewModel.initMessageThread(getThreadId(), getChild())
        }
        messagesAdapter?.refresh()
    }

    private fun onMessagesLoadingError(throwable: Throwable) {
        val model = currentUiModel as? MessageThreadUiModel
        viewModel.onMessagesLoadingErrorOccurred(model?.orgUnit, throwable)
    }

    /**
     * Both getters read the fragment arguments on every call and throw WhatTheHellException if the
     * value is absent.
     */
    private fun getThreadId(): String {
        return arguments?.getString(KEY_THREAD_ID)
            ?: throw WhatTheHellException("threadId is not provided")
    }

    private fun getChild(): Child {
        return arguments?.getParcelable(KEY_CHILD)
            ?: throw WhatTheHellException("child is null")
    }

    private fun bindThreadDetails(details: MessageThreadDetails) {
        val toolbar = binding.messagesCollapsingTitle
        toolbar.run {
            // A deleted thread shows a fixed title instead of its own title. A blank title hides
            // the whole collapsing header.
            val title = if (details.isDeleted) {
                resourceProvider.get(R.string.message_thread_deleted)
            } else {
                details.title
            }
            isVisible = title.isNotBlank()
            setTitle(title)
            // The sent-by and created-at texts are set only when present. Otherwise the header
            // keeps whatever text it already had.
            if (details.authorName.isNotBlank()) {
                setSentByText(getString(R.string.message_thread_title_created_by_template, details.authorName))
            }
            details.createdAt?.also {
                setCreatedAtText(dateFormatter.formatMessageTime(it))
            }
            // Tapping the header expands or collapses it, and the listener is set again on every
            // bind.
            setOnClickListener {
                toggleExpanded()
            }
        }
        val layoutInput = binding.messagesInputContainer.layoutInput
        // When replies are disabled, the whole input row is hidden, including the send and attach
        // buttons.
        layoutInput.isVisible = !details.isReplyDisabled
    }

    private fun showAttachments(list: List<AttachmentUiData>) {
        // Clears the container and re-adds every attachment, so it matches the model's list
        // exactly. For example, after one of three is removed, the model's two attachments are
        // added back.
        binding.attachmentContainer.hideAndClear()
        list.forEach {
            binding.attachmentContainer.addAttachment(it.request, it.uri)
        }
    }

    /**
     * Attachments are rebound on every update. The details, recipient title and message collection
     * are handled only when the model holds a thread.
     */
    override fun onUiModelUpdated(newModel: MessageThreadUiModel) {
        showAttachments(newModel.attachments)
        newModel.messageThread?.also { details ->
            groupMessageThread = details.isGroupMessageThread
            bindThreadDetails(details)
            // The toolbar gets "+N" as its title and a spoken description from the template. For
            // example, a count of 3 shows "+3", and the action is hidden when the count is 0.
            binding.toolbar.setRightActionTitle(
                "+${newModel.recipientsCount}",
                getString(R.string.recipients_count_template, newModel.recipientsCount)
            )
            binding.toolbar.setRightTextActionVisible(newModel.recipientsCount > 0)
            // Restarts collection with the current org unit on each such update; observeMessages
            // cancels the previous stream first.
            observeMessages(newModel.orgUnit)
        }

    }

    override fun onSideEffectReceived(sideEffect: MessageThreadSideEffect) {
        when (sideEffect) {
            // Object side effects are matched by equality and the others by type with is. The when
            // statement has no else branch, so its effect types are listed as a closed set.
            RetryListLoadSideEffect -> messagesAdapter?.retry()
            is DisplayErrorDialogSideEffect -> {
                ReportableExceptionDialogFragment.show(
                    sideEffect.title,
                    sideEffect.sessionInfo,
                    childFragmentManager
                )
            }
            is AttachmentDownloadCompleteSideEffect -> {
                // Updates the load status of one attachment inside the message at the given list
                // position, using the position the view model was given when the download started.
                messagesAdapter?.setMessageAttachmentLoadStatus(
                    position = sideEffect.messagePosition,
                    attachmentId = sideEffect.attachmentId,
                    attachmentLoadStatus = sideEffect.loadStatus
                )
            }
            is OpenAttachmentSideEffect -> openAttachment(sideEffect.uri)
            is InvalidateListSideEffect -> refreshMessages()
            is OpenRecipientsSideEffect -> {
                RecipientsDialogFragment.newInstance(
                    sideEffect.threadId,
                    sideEffect.childId,
                    sideEffect.orgUnit,
                    sideEffect.isAnnouncement
                ).show(
                    childFragmentManager,
                    "Recipients"
                )
            }
            is InitRecipientsListSideEffect -> {
                // Unlike onUiModelUpdated, this shows the bare number with no "+" prefix, and it
                // hides the action when the number is 0 or below.
                val plusOthers = sideEffect.plusOthers
                binding.toolbar.setRightActionTitle(
                    plusOthers.toString(),
                    getString(R.string.recipients_count_template, plusOthers)
                )
                binding.toolbar.setRightTextActionVisible(plusOthers > 0)
            }
            is DisplayMessageThreadLoadingErrorSideEffect -> {
                showSnackbar(R.string.feed_loading_state_error_text) { onLoadStateRetrySnackbar() }
            }
            DisplayRecipientsFetchFailedSideEffect -> {
                showSnackbar(R.string.err_message_thread_recipients_load_failed) {
                    onRecipientsRetrySnackbar()
                }
            }
            FailedToLoadMessageThreadSideEffect -> {
                showSnackbar(R.string.err_unable_to_load_messages) { onThreadRetrySnackbar() }
            }
            is MessageSendProgressSideEffect -> {
                // While a message is sending, the send button is replaced by a progress indicator
                // and the text field, attach button and attachment container are disabled. When
                // sending ends, everything is re-enabled and focus returns to the text field.
                binding.messagesInputContainer.buttonSendMessage.isGone = sideEffect.isSending
                binding.messagesInputContainer.progressSend.isVisible = sideEffect.isSending
                binding.messagesInputContainer.editTextMessage.isEnabled = !sideEffect.isSending
                binding.messagesInputContainer.buttonAttach.isEnabled = !sideEffect.isSending
                binding.attachmentContainer.isEnabled = !sideEffect.isSending
                if (!sideEffect.isSending) {
                    binding.messagesInputContainer.editTextMessage.requestFocus()
                }
            }
            MessageSentSideEffect -> {
                // The field is cleared before the refresh, so the sent text cannot be submitted a
                // second time from the field.
                binding.messagesInputContainer.editTextMessage.setText("")
                viewModel.onRefreshRequested(getChild(), getThreadId())
            }
            MessageSendFailedSideEffect -> {
                showSnackbar(R.string.err_message_thread_message_send_failed) { onSendRetrySnackbar() }
            }
            is HideKeyboardSideEffect -> requireActivity().hideKeyboard(
                binding.messagesInputContainer.editTextMessage
            )
        }
    }

    /**
     * Sending needs a UI model with an org unit; without one the click does nothing. The text is
     * passed as typed, without being checked here.
     */
    private fun onSendClick(view: View) {
        (currentUiModel as? MessageThreadUiModel)?.apply {
            orgUnit?.also { orgUnit ->
                viewModel.sendMessage(
                    getThreadId(),
                    binding.messagesInputContainer.editTextMessage.text.toString(),
                    getChild(),
                    orgUnit
                )
            }
        }
    }

    /**
     * Resends whatever the field holds when the snackbar action is tapped, so edits made after the
     * failure are included.
     */
    private fun onSendRetrySnackbar() {
        val orgUnit = (currentUiModel as? MessageThreadUiModel)?.orgUnit ?: return
        viewModel.sendMessage(
            getThreadId(),
            binding.messagesInputContainer.editTextMessage.text.toString(),
            getChild(),
            orgUnit
        )
    }

    /**
     * Retries by refreshing the paging data, which reloads from the first page.
     */
    private fun onLoadStateRetrySnackbar() {
        messagesAdapter?.refresh()
    }

    private fun onRecipientsRetrySnackbar() {
        val orgUnit = (currentUiModel as? MessageThreadUiModel)?.orgUnit ?: return
        viewModel.openRecipientsList(getThreadId(), getChild(), groupMessageThread, orgUnit)
    }

    /**
     * Repeats the whole thread initialisation, as onContentReady does, without marking the thread
     * read.
     */
    private fun onThreadRetrySnackbar() {
        viewModel.initMessageThread(getThreadId(), getChild())
    }

    /**
     * Opens the gallery with the given images, starting at startPosition, and applies the shared
     * navigation animations.
     */
    override fun openAttachmentOnFullScreen(params: List<GalleryParams>, startPosition: Int) {
        findNavController().navigate(
            R.id.photoGalleryFragment,
            PhotoGalleryFragment.buildArgs(params, startPosition),
            NavOptions.Builder().applyAnimations().build()
        )
    }

    /**
     * Passes the list position of the message through, so the view model can report the result
     * back in AttachmentDownloadCompleteSideEffect.
     */
    override fun onDownloadAttachmentClick(
        messagePosition: Int,
        attachmentId: String,
        fileName: String,
        url: String
    ) {
        viewModel.onDownloadMessageAttachmentClick(
            getThreadId(),
            messagePosition,
            attachmentId,
            fileName,
            url
        )
    }

    /**
     * Both reply push types are handled the same way, and only for the thread shown on this
     * screen: the thread is marked read and then refreshed. Every branch returns false.
     */
    override suspend fun handleForegroundPush(message: PushMessage): Boolean {
        when (message) {
            is MessageRepliedPushMessage -> {
                if (message.threadId == getThreadId()) {
                    viewModel.markThreadAsRead(getChild(), message.threadId)
                    viewModel.onRefreshRequested(getChild(), getThreadId())
                }
            }
            is SfoMessageRepliedPushMessage -> {
                if (message.threadId == getThreadId()) {
                    viewModel.markThreadAsRead(getChild(), message.threadId)
                    viewModel.onRefreshRequested(getChild(), getThreadId())
                }
            }
            else -> {}
        }
        return false
    }

    override fun handleError(error: Throwable): Boolean {
        // Clears any earlier field error first, so an old empty-message error goes away when any
        // other error arrives.
        binding.messagesInputContainer.editTextMessage.error = null
        when (error) {
            is MaxAttachmentsAdded -> {
                // show the error in dialog
                activity?.showErrorDialog(R.string.attach_file_error)
            }
            is MessageIsEmpty -> {
                // For an empty message, the error is shown on the field, a content description is
                // set for accessibility, and focus is moved to the field.
                binding.messagesInputContainer.editTextMessage.error =
                    getString(R.string.err_message_text_is_empty)
                binding.messagesInputContainer.editTextMessage.contentDescription =
                    getString(R.string.error_text_is_required_content_description)
                binding.messagesInputContainer.editTextMessage.requestFocus()
            }
            is PickFileException -> Toast.makeText(
                requireActivity(),
                error.msg,
                Toast.LENGTH_LONG
            ).show()
            else -> return super.handleError(error)
        }
        // Returns true for the types handled above. Any other error is left to the base class's
        // handleError.
        return true
    }

    /**
     * Initialises the thread, which leads to the first UI model with details, and then marks the
     * thread read for this child.
     */
    override fun onContentReady() {
        viewModel.initMessageThread(getThreadId(), getChild())
        viewModel.markThreadAsRead(getChild(), getThreadId())
    }

    private fun onDeleteAttachment(request: AttachmentRequest) {
        viewModel.removeAttachment(request)
    }

    private fun onSwipeRefresh(direction: SwipyRefreshLayoutDirection) {
        // The refresh indicator is turned off at once and an announcement is made for
        // accessibility. The reload itself runs in the view model.
        binding.strlMessageThread.isRefreshing = false
        binding.strlMessageThread.announceForAccessibility(getString(R.string.content_refreshing_content_description))
        viewModel.onRefreshRequested(getChild(), getThreadId())
    }

    override fun maxNumberReached() {
        requireActivity().showErrorDialog(R.string.attach_file_error)
    }

    private fun openAttachment(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // Adds read permission for the URI, so the app that handles ACTION_VIEW can open a
            // content URI it would not otherwise have access to.
            flags += Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        activityResultLauncher.launch(intent)
    }

    private fun onPinActivityResult(result: ActivityResult) {
        // The result code is ignored: any return from the viewer clears the forced PIN
        // requirement.
        pinManager.resetForceRequirePin()
    }
}
