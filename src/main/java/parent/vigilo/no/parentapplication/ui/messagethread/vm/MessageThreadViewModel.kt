/*
 * Drives one message thread screen. initMessageThread loads the thread details and then collects
 * the thread flow into MessageThreadUiModel, and getMessages pages the messages through the
 * repository into list items. The screen keeps a list of pending attachments, capped at
 * MAX_ATTACHMENTS, which sendMessage sends with the text and then clears. Attachment download runs
 * only after a storage permission check. Screen state lives in uiModel from BaseViewModel, while
 * one-off UI actions go out as MessageThreadSideEffect values. Loading and sending failures pass
 * through trackReportableExceptionUseCase, which picks either an error dialog or a retry-style
 * effect.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.vm

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import parent.vigilo.no.parentapplication.data.files.FileAvailable
import parent.vigilo.no.parentapplication.domain.absences.interactor.ResetLastMessageThreadUpdateTimeUseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.errors.TrackReportableExceptionUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.ConvertMessagesToMessageListItemsUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.ConvertUriToAttachmentRequestUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetMessageAttachmentUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetMessageThreadDetailsUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetMessageThreadFlowUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetMessageThreadRecipientsUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.MarkThreadAsReadUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.PickFileAttachmentUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.SendMessageUseCase
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ResetFeedLastUpdateTimeUseCase
import parent.vigilo.no.parentapplication.domain.permissions.OpenPermissionSettingsUseCase
import parent.vigilo.no.parentapplication.domain.permissions.RequestPermissionsUseCase
import parent.vigilo.no.parentapplication.domain.permissions.models.Permission
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem
import parent.vigilo.no.parentapplication.ui.messages.details.AttachmentUiData
import parent.vigilo.no.parentapplication.ui.messagethread.MaxAttachmentsAdded
import parent.vigilo.no.parentapplication.ui.messagethread.MessageThreadErrors
import parent.vigilo.no.parentapplication.ui.messagethread.adapters.MessageListItem
import parent.vigilo.no.parentapplication.widgets.attachment.AttachmentLoadStatus
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager
import timber.log.Timber
import kotlinx.coroutines.CancellationException

/**
 * Hilt builds this view model and supplies every collaborator through the injected constructor;
 * the class keeps no state of its own besides messageThreadJob and what BaseViewModel holds in
 * uiModel.
 */
@HiltViewModel
class MessageThreadViewModel
@Inject constructor(
    private val markThreadAsReadUseCase: MarkThreadAsReadUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val requestPermissionsUseCase: RequestPermissionsUseCase,
    private val openPermissionSettingsUseCase: OpenPermissionSettingsUseCase,
    private val messagesRepository: MessagesRepository,
    private val getMessageAttachmentUseCase: GetMessageAttachmentUseCase,
    private val getMessageThreadRecipientsUseCase: GetMessageThreadRecipientsUseCase,
    private val getMessageThreadFlowUseCase: GetMessageThreadFlowUseCase,
    private val resourceProvider: ResourceProvider,
    private val pickFileAttachmentUseCase: PickFileAttachmentUseCase,
    private val convertUriToAttachmentRequestUseCase: ConvertUriToAttachmentRequestUseCase,
    private val convertMessagesToMessageListItemsUseCase: ConvertMessagesToMessageListItemsUseCase,
    private val resetFeedLastUpdateTimeUseCase: ResetFeedLastUpdateTimeUseCase,
    private val resetLastMessageThreadUpdateTimeUseCase: ResetLastMessageThreadUpdateTimeUseCase,
    private val trackReportableExceptionUseCase: TrackReportableExceptionUseCase,
    private val getMessageThreadDetailsUseCase: GetMessageThreadDetailsUseCase,
    private val childSelectionManager: ChildSelectionManager
) :
    BaseViewModel<MessageThreadUiModel, MessageThreadSideEffect>() {

    companion object {
        /**
         * Maximum number of attachments that can be added to a message.
         */
        private const val MAX_ATTACHMENTS = 10
    }

    // Holds the coroutine that loads and observes the current thread. initMessageThread cancels it
    // before starting a new one, so only the latest thread's emissions write to uiModel.
    private var messageThreadJob: Job? = null

    /**
     * Logs the throwable to Timber and, unless it is a cancellation, to Crashlytics and Pluto.
     */
    private fun logThrowable(throwable: Throwable) {
        // Every throwable reaches Timber, including cancellations, which the branch below keeps
        // out of Crashlytics and Pluto.
        Timber.e(throwable)
        // Cancellation is how coroutines stop normally (for example when messageThreadJob is
        // replaced), so it is not reported as an error.
        if (throwable !is CancellationException) {
            // Server errors go only into the Crashlytics log with their code as context and are
            // not recorded as non-fatal exceptions, which keeps them apart from client-side
            // crashes.
            if (throwable is ReportableException && throwable.isServerError) {
                FirebaseCrashlytics.getInstance().log("Server error (${throwable.code}): ${throwable.message}")
                PlutoLog.c("Pluto", "Server error: ${throwable.message}", throwable)
            } else {
                val crashlytics = FirebaseCrashlytics.getInstance()
                // A throwable without a message still leaves a log line, with an empty text.
                crashlytics.log(throwable.message ?: "")
                // Only this branch records the throwable as a non-fatal exception in Crashlytics.
                crashlytics.recordException(throwable)
                PlutoLog.c("Pluto", "", throwable)
            }
        }
    }

    /**
     * Fetches the recipients of the given thread.
     */
    private suspend fun fetchRecipients(threadId: String, child: Child, orgUnit: OrgUnit?) =
        getMessageThreadRecipientsUseCase.execute(
            GetMessageThreadRecipientsUseCase.Params(threadId, child.id, orgUnit)
        )

    // Runs in launchLocal, so any failure during the download reaches onError. There it is logged
    // and a FAILED status is posted for the same message position and attachment id, so the row
    // leaves its loading state.
    private fun downloadFile(
        childId: String,
        messagePosition: Int,
        url: String,
        attachmentId: String,
        fileName: String
    ) {
        launchLocal(
            onError = {
                logThrowable(it)
                postNullableSideEffect(
                    MessageThreadSideEffect.AttachmentDownloadCompleteSideEffect(
                        messagePosition,
                        attachmentId,
                        AttachmentLoadStatus.FAILED
                    )
                )
            }
        ) {

            // The use case returns a flow of file states, and this code collects all of it.
            getMessageAttachmentUseCase
                .execute(
                    GetMessageAttachmentUseCase.Params(
                        childId,
                        url,
                        attachmentId,
                        fileName
                    )
                )
                .collect {
                    // Only FileAvailable emissions trigger any action; every other state the flow
                    // emits is ignored here.
                    if (it is FileAvailable) {
                        // The COMPLETED status for the row at messagePosition is posted before the
                        // open request, so the list updates its attachment state first.
                        postNullableSideEffect(
                            MessageThreadSideEffect.AttachmentDownloadCompleteSideEffect(
                                messagePosition,
                                attachmentId,
                                AttachmentLoadStatus.COMPLETED
                            )
                        )

                        // Hands the local file uri to the screen so it can open the downloaded
                        // attachment.
                        postNullableSideEffect(MessageThreadSideEffect.OpenAttachmentSideEffect(it.uri))
                    }
                }
        }
    }

    /**
     * Returns a flow with the message items for the given thread id
     */
    fun getMessages(threadId: String, child: Child, orgUnit: OrgUnit?): Flow<PagingData<MessageListItem>> =
        messagesRepository.getMessageThreadDataSource(threadId, child)
            .map { pagingData ->
                pagingData
                    .map { item ->
                        convertMessagesToMessageListItemsUseCase.execute(
                            ConvertMessagesToMessageListItemsUseCase.Params(item, orgUnit)
                        )
                    }
            }
            .cachedIn(viewModelScope)

    // Two coroutines start here. The child selection runs on its own and is not tied to
    // messageThreadJob, so cancelling the thread job does not stop it.
    fun initMessageThread(threadId: String, child: Child) {
        // update selected child in child selection manager
        viewModelScope.launch {
            childSelectionManager.selectChild(child)
        }

        // Cancelling the previous load first keeps two threads' flows from writing to uiModel at
        // the same time when the screen is re-initialised.
        messageThreadJob?.cancel()
        messageThreadJob = viewModelScope.launch {
            try {
                // The details call runs before the flow is observed, and its result is not used
                // here. If it throws, the flow is never collected and control jumps to the catch
                // block.
                getMessageThreadDetailsUseCase.execute(
                    GetMessageThreadDetailsUseCase.Params(
                        threadId,
                        child.id
                    )
                )

                // collectLatest drops the handling of an older emission when a newer one arrives,
                // so the model always reflects the latest thread value, which may be null.
                getMessageThreadFlowUseCase.execute(
                    GetMessageThreadFlowUseCase.Params(
                        child,
                        threadId
                    )
                ).collectLatest {
                    // A null thread gives a recipient count of 0.
                    val participants = it?.numberOfParticipants ?: 0

                    // Copying the existing model keeps fields not listed here, such as the pending
                    // attachments, across thread updates.
                    val newState = uiModel
                        ?.copy(
                            childId = child.id,
                            orgUnit = it?.orgUnit,
                            messageThread = it,
                            recipientsCount = participants
                        )

                    // newState is null exactly when uiModel is null. The second model covers that
                    // case, and there its attachments expression also evaluates to an empty list.
                    updateUiModelWithFallback(
                        newState,
                        MessageThreadUiModel(
                            childId = child.id,
                            orgUnit = it?.orgUnit,
                            messageThread = it,
                            attachments = uiModel?.attachments ?: emptyList(),
                            recipientsCount = participants
                        )
                    )
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so that replacing or clearing the job is not reported
                // as a failed thread load.
                if (e is CancellationException) throw e
                // Logged before tracking, so Timber and Crashlytics see the failure whichever
                // callback the tracker picks.
                logThrowable(e)
                val errorDialogTitle =
                    resourceProvider.getString(R.string.err_unable_to_load_messages)

                // The tracker counts failures under the given key and calls one of the two
                // callbacks. Both post sticky effects here, unlike the paging error path, and no
                // org unit is passed.
                trackReportableExceptionUseCase.execute(
                    TrackReportableExceptionUseCase.Params(
                        errorKey = "failed to load message thread details",
                        dialogTitle = errorDialogTitle,
                        exception = e,
                        orgUnit = null,
                        onErrorLimitReached = {
                            postNullableSideEffectSticky(
                                MessageThreadSideEffect.DisplayErrorDialogSideEffect(
                                    errorDialogTitle,
                                    it
                                )
                            )
                        },
                        onErrorLimitNotReached = {
                            postNullableSideEffectSticky(
                                MessageThreadSideEffect.FailedToLoadMessageThreadSideEffect
                            )
                        }
                    )
                )
            }
        }
    }

    // Runs as a separate coroutine whose failures are only logged; no side effect tells the screen
    // that marking the thread as read failed.
    fun markThreadAsRead(child: Child, threadId: String) {
        viewModelScope.launch {
            try {
                markThreadAsReadUseCase.execute(
                    MarkThreadAsReadUseCase.Params(
                        child,
                        threadId
                    )
                )
            } catch (e: Throwable) {
                logThrowable(e)
            }
        }
    }

    // Needs a model that initMessageThread has already filled with a childId. Without it the
    // coroutine throws before any permission prompt is shown.
    fun onDownloadMessageAttachmentClick(
        threadId: String,
        messagePosition: Int,
        attachmentId: String,
        fileName: String,
        url: String
    ) {
        launchLocal {
            val childId = uiModel?.childId
                ?: throw IllegalArgumentException("Failed to download attachment, child id is null")

            val result =
                requestPermissionsUseCase.execute(RequestPermissionsUseCase.Params(Permission.WRITE_STORAGE))

            // With the permission granted, the download starts in its own launchLocal block.
            // Otherwise the settings screen opens, and the download does not resume when the user
            // returns.
            if (result.isAllGranted()) {
                downloadFile(childId, messagePosition, url, attachmentId, fileName)
            } else {
                openPermissionSettingsUseCase.execute()
            }
        }
    }

    // Handles load errors from the paged message list. The tracker either shows an error dialog or
    // asks the list to retry, and both effects are posted non-sticky.
    fun onMessagesLoadingErrorOccurred(orgUnit: OrgUnit?, throwable: Throwable) {
        viewModelScope.launch {
            val errorDialogTitle = resourceProvider.get(R.string.err_unable_to_load_messages)

            trackReportableExceptionUseCase.execute(
                TrackReportableExceptionUseCase.Params(
                    errorKey = "failed to load messages",
                    dialogTitle = errorDialogTitle,
                    exception = throwable,
                    orgUnit = orgUnit,
                    onErrorLimitReached = {
                        postNullableSideEffect(
                            MessageThreadSideEffect.DisplayErrorDialogSideEffect(
                                errorDialogTitle,
                                it
                            )
                        )
                    },
                    onErrorLimitNotReached = {
                        postNullableSideEffect(MessageThreadSideEffect.RetryListLoadSideEffect)
                    }
                )
            )
        }
    }

    // The whole flow sits in one try block. Going over the limit, a permission failure or a
    // conversion failure all end in reportError, and no attachment is added.
    fun onPickAttachmentRequested() {
        viewModelScope.launch {
            try {
                val attachments = uiModel?.attachments

                val attachmentsCount = attachments?.size ?: 0
                // Example: with 9 pending attachments the check passes and a tenth can be added;
                // with 10 the call throws MaxAttachmentsAdded before any permission request.
                if (attachmentsCount >= MAX_ATTACHMENTS) {
                    throw MaxAttachmentsAdded
                }

                val permissions = requestPermissionsUseCase.execute(
                    RequestPermissionsUseCase.Params(
                        Permission.WRITE_STORAGE
                    )
                )

                if (permissions.isAllGranted()) {
                    // A null uri, such as when the user closes the picker without choosing, ends
                    // the coroutine quietly, and the denied-permission check below is skipped.
                    val uri = pickFileAttachmentUseCase.execute(
                        PickFileAttachmentUseCase.Params()
                    ) ?: return@launch

                    // The picked uri becomes the request that sendMessage later sends. The uri is
                    // kept beside it in AttachmentUiData for display.
                    val attachmentRequest = convertUriToAttachmentRequestUseCase.execute(
                        ConvertUriToAttachmentRequestUseCase.Params(uri)
                    )

                    val attachmentUiData = AttachmentUiData(
                        attachmentRequest,
                        uri
                    )

                    // The attachment is added only if a model already exists; before
                    // initMessageThread has produced one, the picked file is dropped.
                    uiModel?.let { state ->
                        val curList = uiModel?.attachments?.let { list ->
                            if (!list.contains(attachmentUiData)) list + attachmentUiData else list
                        }

                        val newModel = state.copy(attachments = curList ?: emptyList())
                        updateUiModel(newModel)
                    }
                }

                // This check is separate from the granted branch, so a partial grant can both run
                // the picker path and open the settings screen.
                if (permissions.hasDenied) {
                    openPermissionSettingsUseCase.execute()
                }
            } catch (e: Throwable) {
                // Errors here, including MaxAttachmentsAdded, go to the base class reportError
                // instead of the tracker.
                reportError(e)
            }
        }
    }

    // The stored update time is reset first, and the list is invalidated only if that reset
    // succeeds. On failure the error is only logged and the list is not refreshed.
    fun onRefreshRequested(child: Child, threadId: String) {
        viewModelScope.launch {
            try {
                resetLastMessageThreadUpdateTimeUseCase.execute(
                    ResetLastMessageThreadUpdateTimeUseCase.Params(
                        child.id,
                        threadId
                    )
                )

                // Posted sticky, so the invalidation request is kept as a sticky effect rather
                // than fired once.
                postNullableSideEffectSticky(MessageThreadSideEffect.InvalidateListSideEffect)
            } catch (e: Throwable) {
                logThrowable(e)
            }
        }
    }

    // Posts directly without a coroutine, since it only turns the arguments into a navigation
    // effect.
    fun openRecipientsList(threadId: String, child: Child, isAnnouncement: Boolean, orgUnit: OrgUnit) {
        postNullableSideEffect(
            MessageThreadSideEffect.OpenRecipientsSideEffect(
                threadId = threadId,
                childId = child.id,
                orgUnit = orgUnit,
                isAnnouncement = isAnnouncement
            )
        )
    }

    // Every entry whose request equals the given one is removed. With no current model the copy is
    // null, which is what gets passed to updateUiModel.
    fun removeAttachment(request: AttachmentRequest) {
        val updatedAttachments = uiModel?.attachments
            ?.filterNot {
                // attachments are matched by their whole AttachmentRequest, not by uri
                it.request == request
            }
            ?: emptyList()

        updateUiModel(uiModel?.copy(attachments = updatedAttachments))
    }

    // The keyboard is hidden at once, on the calling thread, before any network work starts.
    fun sendMessage(threadId: String, message: String, child: Child, orgUnit: OrgUnit) {
        postNullableSideEffect(MessageThreadSideEffect.HideKeyboardSideEffect)

        viewModelScope.launch {
            try {
                // The outer try exists only for its finally, which turns the progress indicator
                // off whichever catch branch handles the failure.
                try {
                    postNullableSideEffectSticky(MessageThreadSideEffect.MessageSendProgressSideEffect(true))

                    // The attachments are read from the model once, at the start, and this
                    // snapshot is what gets sent.
                    val attachments = uiModel?.attachments
                        ?.map { it.request }
                        ?: emptyList()

                    // The feed's update time for the messages tab is reset before sending. If
                    // sending then fails, that reset stays in place.
                    resetFeedLastUpdateTimeUseCase.execute(
                        ResetFeedLastUpdateTimeUseCase.Params(
                            child,
                            MainTabItem.MESSAGES,
                        )
                    )

                    // Sends the text with the snapshot of attachment requests for this thread and
                    // child.
                    sendMessageUseCase.execute(
                        SendMessageUseCase.Params(
                            threadId,
                            message,
                            attachments,
                            child.id
                        )
                    )

                    // Pending attachments are cleared only after a successful send, so a failed
                    // send keeps them for another try.
                    updateUiModel(uiModel?.copy(attachments = emptyList()))

                    // Posted after the model is cleared, so the screen handles the sent message
                    // with an empty attachment list.
                    postNullableSideEffect(MessageThreadSideEffect.MessageSentSideEffect)

                } catch (e: MessageThreadErrors) {
                    // MessageThreadErrors go to reportError and are not counted by the tracker.
                    reportError(e)
                } catch (e: Throwable) {
                    // Every other failure is logged and then passed to the tracker, which chooses
                    // between an error dialog and a send-failed effect.
                    logThrowable(e)
                    val errorDialogTitle =
                        resourceProvider.get(R.string.err_message_thread_message_send_failed)

                    trackReportableExceptionUseCase.execute(
                        TrackReportableExceptionUseCase.Params(
                            errorKey = "failed to submit message",
                            dialogTitle = errorDialogTitle,
                            exception = e,
                            orgUnit = orgUnit,
                            onErrorLimitReached = {
                                postNullableSideEffect(
                                    MessageThreadSideEffect.DisplayErrorDialogSideEffect(
                                        errorDialogTitle,
                                        it
                                    )
                                )
                            },
                            onErrorLimitNotReached = {
                                postNullableSideEffect(MessageThreadSideEffect.MessageSendFailedSideEffect)
                            }
                        )
                    )
                }
            } finally {
                // Runs after success, after either catch and after cancellation, so the sticky
                // progress flag is never left on.
                postNullableSideEffectSticky(MessageThreadSideEffect.MessageSendProgressSideEffect(false))
            }
        }
    }
}
