/*
 * Runs the screen for one absence and its message thread. It observes the absence, pages the
 * thread's messages, sends messages with picked attachments, downloads message attachments, and
 * handles editing and deleting the absence. Each public method does its work in a viewModelScope
 * coroutine and reports back only by replacing the UI model through updateUiModel or by posting
 * side effects. The attachments list in the UI model is the state they share:
 * onPickAttachmentRequested appends to it, removeAttachment filters it, and sendMessage reads it
 * and clears it once a send succeeds. Failures are logged to Timber, Crashlytics and PlutoLog, and
 * load and delete failures then go to TrackReportableExceptionUseCase, which picks between a retry
 * side effect and an error dialog.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.core.exceptions.toReportableException
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import parent.vigilo.no.parentapplication.domain.absences.interactor.DeleteAbsenceUseCase
import parent.vigilo.no.parentapplication.domain.absences.interactor.GetAbsenceFlowUseCase
import parent.vigilo.no.parentapplication.domain.absences.interactor.GetAbsenceMessageThreadPagingSource
import parent.vigilo.no.parentapplication.domain.absences.interactor.GetAbsenceMessageThreadParticipantsCountUseCase
import parent.vigilo.no.parentapplication.domain.absences.interactor.GetAbsenceUseCase
import parent.vigilo.no.parentapplication.domain.absences.interactor.GetStudentAbsenceMessageThreadAttachmentUseCase
import parent.vigilo.no.parentapplication.domain.absences.interactor.MarkStudentAbsenceThreadAsReadUseCase
import parent.vigilo.no.parentapplication.domain.absences.interactor.RefreshAbsenceUseCase
import parent.vigilo.no.parentapplication.domain.absences.interactor.SendStudentAbsenceMessageUseCase
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.absences.model.BaseAbsenceMessageItem
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitByIdUseCase
import parent.vigilo.no.parentapplication.domain.errors.CollectSessionInfoUseCase
import parent.vigilo.no.parentapplication.domain.errors.TrackReportableExceptionUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.ConvertUriToAttachmentRequestUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetMessageThreadRecipientsUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.PickFileAttachmentUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.ResetLastAbsenceMessageThreadUpdateTimeUseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ResetFeedLastUpdateTimeUseCase
import parent.vigilo.no.parentapplication.domain.permissions.OpenPermissionSettingsUseCase
import parent.vigilo.no.parentapplication.domain.permissions.RequestPermissionsUseCase
import parent.vigilo.no.parentapplication.domain.permissions.models.Permission
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem
import parent.vigilo.no.parentapplication.ui.messages.details.AttachmentUiData
import parent.vigilo.no.parentapplication.widgets.attachment.AttachmentLoadStatus
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager
import timber.log.Timber

/**
 * Hilt builds this view model and supplies every use case in the constructor. The base class is
 * typed with AbsenceThreadUiModel as the screen state and AbsenceThreadsSideEffect as the one-off
 * events sent to the screen.
 */
@HiltViewModel
class AbsenceThreadViewModel @Inject constructor(
        private val markStudentAbsenceThreadAsReadUseCase: MarkStudentAbsenceThreadAsReadUseCase,
        private val sendStudentAbsenceMessageUseCase: SendStudentAbsenceMessageUseCase,
        private val resetLastAbsenceMessageThreadUpdateTimeUseCase: ResetLastAbsenceMessageThreadUpdateTimeUseCase,
        private val requestPermissionsUseCase: RequestPermissionsUseCase,
        private val openPermissionSettingsUseCase: OpenPermissionSettingsUseCase,
        private val getAbsenceMessageThreadPagingSource: GetAbsenceMessageThreadPagingSource,
        private val getStudentAbsenceAttachmentUseCase: GetStudentAbsenceMessageThreadAttachmentUseCase,
        private val getAbsenceUseCase: GetAbsenceUseCase,
        private val getSessionInfoUseCase: CollectSessionInfoUseCase,
        private val getOrgUnitByIdUseCase: GetOrgUnitByIdUseCase,
        private val resourceProvider: ResourceProvider,
        private val pickFileAttachmentUseCase: PickFileAttachmentUseCase,
        private val convertUriToAttachmentRequestUseCase: ConvertUriToAttachmentRequestUseCase,
        private val getAbsenceFlowUseCase: GetAbsenceFlowUseCase,
        private val getChildByIdUseCase: GetChildByIdUseCase,
        private val refreshAbsenceUseCase: RefreshAbsenceUseCase,
        private val deleteAbsenceUseCase: DeleteAbsenceUseCase,
        private val trackReportableExceptionUseCase: TrackReportableExceptionUseCase,
        private val resetFeedLastUpdateTimeUseCase: ResetFeedLastUpdateTimeUseCase,
        private val childSelectionManager: ChildSelectionManager,
        private val getMessageThreadRecipientsUseCase: GetMessageThreadRecipientsUseCase,
        internal val getParticipantsCountUseCase: GetAbsenceMessageThreadParticipantsCountUseCase,
) : BaseViewModel<AbsenceThreadUiModel, AbsenceThreadsSideEffect>() {

    // region [Private properties]

    private var initJob: Job? = null

    // Counts failed sends in sendMessage for the whole life of this view model. Example: the first
    // and second failures raise it to 1 and then 2 and each posts MessageSendFailedSideEffect. The
    // third and every later failure finds it at 2 and shows the error dialog instead.
    private var sendRetryCount = 0

    // endregion [Private properties]

    // region [Public methods]

    /**
     * Removes given attachment from current UI model state.
     */
    fun removeAttachment(request: AttachmentRequest) {

        // Removes every entry whose request equals the given one, so duplicates of the same
        // request all go. When there is no UI model, the copy below is null and updateUiModel
        // receives null.
        val attachments = uiModel?.attachments?.filter {
            it.request != request
        }.orEmpty()

        updateUiModel(uiModel?.copy(attachments = attachments))
    }

    /**
     * Updates UI model using information provided in [Child].
     */
    fun init(
            messageThreadId: String?,
            absenceId: String,
            childId: String,
    ) {

        // Cancels any earlier init collection first. Without this, a second init for another
        // absence would leave two collectors writing the same UI model.
        initJob?.cancel()

        // The job stays active for as long as the absence flow keeps emitting, and it is only
        // stopped by the next init call or when viewModelScope ends.
        initJob = viewModelScope.launch {
            try {
                // The child is looked up once, before the flow is collected. A null child is not
                // selected, but the absence is still collected and createAbsenceThreadUiModel
                // receives the null.
                val child = getChildByIdUseCase.execute(GetChildByIdUseCase.Params(childId))
                if (child != null) {
                    childSelectionManager.selectChild(child)
                }
                // collectLatest cancels a createAbsenceThreadUiModel call that is still running
                // when a newer absence is emitted, so only the newest emission can finish building
                // the UI model.
                getAbsenceFlowUseCase.execute(GetAbsenceFlowUseCase.Params(messageThreadId, absenceId, childId))
                    .collectLatest { absence ->
                        createAbsenceThreadUiModel(absence, child, messageThreadId, childId)
                    }
            } catch (e: Throwable) {
                Timber.e(e)
                // The imported java.util.concurrent CancellationException is the type kotlinx
                // coroutines throw on cancel. A cancelled init is therefore logged to Timber only
                // and is not sent to Crashlytics.
                if (e !is CancellationException) {
                    // Server errors are only left as a Crashlytics log line with their code. Every
                    // other throwable is also recorded as a non-fatal exception.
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
        }
    }

    /**
     * Loads student absence.
     */
    fun loadAbsence(
            absenceId: String,
            orgUnitId: String,
            childId: String,
            messageThreadId: String?,
            absenceType: AbsenceType,
            reset: Boolean,
    ) {
        viewModelScope.launch {
            try {
                // reset doubles as forceRefresh, so a reset load fetches the absence again instead
                // of using what is already stored.
                getAbsenceUseCase.execute(GetAbsenceUseCase.Params(absenceId, orgUnitId, childId, absenceType, reset))
                // Only school absences go on. For any other type the load ends here, with no
                // thread or feed reset and no list invalidation.
                if (absenceType != AbsenceType.SCHOOL) return@launch
                if (reset) {
                    // The thread's last update time is reset only on a reset load, and it is keyed
                    // by child, thread and absence. The thread id may be null here.
                    resetLastAbsenceMessageThreadUpdateTimeUseCase.execute(
                            ResetLastAbsenceMessageThreadUpdateTimeUseCase.Params(
                                    childId,
                                    messageThreadId,
                                    absenceId,
                            )
                    )
                }
                val child = getChildByIdUseCase.execute(
                        GetChildByIdUseCase.Params(
                                id = childId
                        )
                )
                // The feed's absences tab timestamp is reset only when the child is found and
                // reset is true. An unknown child skips this step silently and still reaches the
                // invalidation below.
                if (child != null) {
                    if (reset) {
                        resetFeedLastUpdateTimeUseCase.execute(ResetFeedLastUpdateTimeUseCase.Params(child, MainTabItem.ABSENCES))
                    }
                }
                // Tells the screen to reload the paged message list after the absence data has
                // been refreshed.
                postNullableSideEffectSticky(InvalidateListSideEffect)
            } catch (e: Throwable) {
                Timber.e(e)
                if (e !is CancellationException) {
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
                // Every caught throwable is handed on with absenceDetailsLoadFailed set to true,
                // so the screen gets AbsenceDetailsLoadFailedSideEffect rather than a list retry
                // while the error limit is not reached.
                onAbsenceLoadingErrorOccurred(childId, orgUnitId, e, absenceDetailsLoadFailed = true)
            }
        }
    }

    fun deleteAbsence(
            absenceId: String,
            orgUnitId: String,
            childId: String,
    ) {
        viewModelScope.launch {
            try {
                // The success side effect is posted only after the use case returns without
                // throwing.
                deleteAbsenceUseCase.execute(DeleteAbsenceUseCase.Params(absenceId, orgUnitId, childId))
                postNullableSideEffect(AbsenceDeletedSuccessfullySideEffect)
            } catch (e: Throwable) {
                Timber.e(e)
                if (e !is CancellationException) {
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
                // After logging, the failure is handed to onAbsenceDeleteErrorOccurred with the
                // same ids so the screen can offer to retry the delete.
                onAbsenceDeleteErrorOccurred(absenceId, childId, orgUnitId, e)
            }
        }
    }

    /**
     * Marks student absence thread as read.
     */
    fun markStudentAbsenceThreadAsRead(
            absenceId: String,
            childId: String,
            orgUnitId: String,
    ) {
        viewModelScope.launch {
            try {
                // Failures here are only logged and the screen is not told.
                markStudentAbsenceThreadAsReadUseCase.execute(MarkStudentAbsenceThreadAsReadUseCase.Params(childId, absenceId, orgUnitId))
            } catch (e: Throwable) {
                Timber.e(e)
                if (e !is CancellationException) {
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
        }
    }

    /**
     * Refreshes the absence after its dates have changed.
     */
    fun onAbsenceDatesChanged(
            childId: String,
            absenceId: String?,
    ) {
        // A missing absence id makes this call do nothing.
        if (absenceId == null) return

        viewModelScope.launch {
            try {
                // Unlike the other paths, failures here skip the shared Crashlytics logging and go
                // only through the base class reportError.
                refreshAbsenceUseCase.execute(RefreshAbsenceUseCase.Params(absenceId, childId, null))
            } catch (e: Throwable) {
                reportError(e)
            }
        }
    }

    /**
     * Returns flow of [BaseAbsenceMessageItem] [PagingData].
     */
    suspend fun getMessageThreadMessages(
            messageThreadId: String?,
            absenceId: String,
            childId: String,
            orgUnitId: String,
            absenceType: AbsenceType,
    ): Flow<PagingData<BaseAbsenceMessageItem>> {

        // Note the order of the Params arguments: absenceId comes before messageThreadId, which is
        // the reverse of this method's parameters.
        val params = GetAbsenceMessageThreadPagingSource.Params(absenceId, messageThreadId, childId, orgUnitId, absenceType)

        // cachedIn keeps the pages already loaded in viewModelScope and shares them between
        // collectors. Each call still builds a new paging flow, so the screen should keep the
        // returned flow rather than call this again.
        return getAbsenceMessageThreadPagingSource.execute(params).cachedIn(viewModelScope)
    }

    /**
     * Shows message thread recipients.
     */
    fun requestRecipients(
            childId: String,
            messageThreadId: String?,
            orgUnitId: String,
    ) {
        // A thread id is required to list recipients. Without one, the request is logged to
        // Timber, PlutoLog and Crashlytics, and no side effect is posted.
        if (messageThreadId == null) {
            Timber.d("Message thread id is null, cant get recipients")
            PlutoLog.b("Pluto", "Message thread id is null, cant get recipients")
            FirebaseCrashlytics.getInstance().log("Message thread id is null, cant get recipients")
            return
        }

        viewModelScope.launch {
            try {
                val orgUnit = getOrgUnitByIdUseCase.execute(GetOrgUnitByIdUseCase.Params(orgUnitId = orgUnitId))

                // The dialog side effect carries the resolved org unit along with the thread and
                // child ids.
                postNullableSideEffectSticky(DisplayRecipientsDialogSideEffect(messageThreadId, childId, orgUnit))
            } catch (e: Throwable) {
                Timber.e(e)
                if (e !is CancellationException) {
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
        }
    }

    /**
     * Pick attachment clicked.
     */
    fun onPickAttachmentRequested() {
        viewModelScope.launch {
            try {
                val uiModel = this@AbsenceThreadViewModel.uiModel
                // A missing UI model counts as zero attachments.
                val attachmentsSize = uiModel?.attachments?.size ?: 0

                // The cap is 10 attachments. With 10 already present, MaxAttachmentsAdded is
                // thrown before any permission prompt and ends up in reportError.
                if (attachmentsSize >= 10) throw MaxAttachmentsAdded

                val permissionResult = requestPermissionsUseCase.execute(RequestPermissionsUseCase.Params(Permission.WRITE_STORAGE))

                if (permissionResult.isAllGranted()) {
                    // A null uri from the picker ends the coroutine with no change, which also
                    // skips the permission settings check below.
                    val uri = pickFileAttachmentUseCase.execute(PickFileAttachmentUseCase.Params()) ?: return@launch

                    val attachmentRequest = convertUriToAttachmentRequestUseCase.execute(ConvertUriToAttachmentRequestUseCase.Params(uri))

                    val uiData = AttachmentUiData(attachmentRequest, uri)

                    // The UI model is read again because the permission prompt and picker
                    // suspended, and it may have changed since the size check above.
                    val currentUiModel = this@AbsenceThreadViewModel.uiModel
                    if (currentUiModel != null) {
                        // An equal AttachmentUiData already in the list is not added a second
                        // time. If there is no current UI model, the picked file is dropped.
                        val attachments = this@AbsenceThreadViewModel.uiModel?.attachments?.let { thread ->
                            if (!thread.contains(uiData)) thread + uiData else thread
                        }.orEmpty()

                        updateUiModel(currentUiModel.copy(attachments = attachments))
                    }
                }
                // This check is separate from isAllGranted. Any denied permission opens the
                // settings, even after the grant branch above has run.
                if (permissionResult.hasDenied) openPermissionSettingsUseCase.execute()
            } catch (e: Throwable) {
                reportError(e)
            }
        }
    }

    /**
     * Edit absence clicked.
     */
    fun onEditAbsenceRequested(
            absenceId: String,
            orgUnitId: String,
            childId: String,
    ) {
        viewModelScope.launch {
            try {
                // The absence is read with forceRefresh off and is always treated as a school
                // absence. A result that is not a StudentAbsence opens no dialog.
                val absence = getAbsenceUseCase.execute(
                        GetAbsenceUseCase.Params(
                                absenceId = absenceId,
                                orgUnitId = orgUnitId,
                                childId = childId,
                                absenceType = AbsenceType.SCHOOL,
                                forceRefresh = false,
                        )
                ) as? StudentAbsence
                if (absence != null) {
                    postNullableSideEffect(DisplayEditAbsenceDialogSideEffect(absence))
                }
            } catch (e: Throwable) {
                Timber.e(e)
                if (e !is CancellationException) {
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
        }
    }

    /**
     * Downloads the attachment once storage permission is granted, otherwise opens permission settings.
     */
    fun onDownloadMessageAttachmentClick(
            messageThreadId: String,
            messagePosition: Int,
            attachmentId: String,
            fileName: String,
            url: String,
    ) {
        viewModelScope.launch {
            try {
                val permissionResult = requestPermissionsUseCase.execute(RequestPermissionsUseCase.Params(Permission.WRITE_STORAGE))

                // Storage permission is asked on every click. If it is not fully granted, the app
                // settings open instead of starting a download.
                if (permissionResult.isAllGranted()) downloadFile(messagePosition, messageThreadId, attachmentId, fileName, url)
                else openPermissionSettingsUseCase.execute()
            } catch (e: Throwable) {
                Timber.e(e)
                if (e !is CancellationException) {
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
        }
    }

    /**
     * Sends message to absence message thread.
     */
    fun sendMessage(
            messageThreadId: String?,
            orgUnitId: String,
            childId: String,
            message: String,
            absenceId: String,
    ) {
        // The keyboard is hidden at once, before any suspension, so it closes even if the send
        // later fails.
        postNullableSideEffect(HideKeyboardSideEffect)
        // The attachment requests are captured before the coroutine starts, so the send uses the
        // list as it was at the moment of the tap.
        val attachments = uiModel?.attachments?.map { it.request } ?: emptyList()

        viewModelScope.launch {
            try {
                try {
                    // The progress indicator is switched on here, and the finally block below
                    // switches it off on success, failure or cancellation.
                    postNullableSideEffectSticky(AbsenceMessageSendProgressSideEffect(true))
                    // A null thread id makes requireNotNull throw an IllegalArgumentException.
                    // That falls into the generic catch below and counts toward sendRetryCount.
                    sendStudentAbsenceMessageUseCase.execute(SendStudentAbsenceMessageUseCase.Params(childId, requireNotNull(messageThreadId), message, attachments))
                    // The thread's update time is reset before the list is invalidated, so the
                    // reload that follows sees the new message.
                    resetLastAbsenceMessageThreadUpdateTimeUseCase.execute(
                            ResetLastAbsenceMessageThreadUpdateTimeUseCase.Params(
                                    childId,
                                    messageThreadId,
                                    absenceId,
                            )
                    )
                    // On success the whole attachments list is emptied, and the screen is told to
                    // reload the list and that the message went out.
                    updateUiModel(uiModel?.copy(attachments = emptyList()))
                    postNullableSideEffect(InvalidateListSideEffect)
                    postNullableSideEffect(MessageSentSideEffect)
                } catch (e: AbsenceThreadErrors) {
                    reportError(e)
                } catch (e: Throwable) {
                    Timber.e(e)
                    if (e !is CancellationException) {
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
                    // The first two failures offer a retry, later ones show the error dialog.
                    if (sendRetryCount < 2) {
                        ++sendRetryCount
                        postNullableSideEffect(MessageSendFailedSideEffect)
                    } else {
                        // The dialog needs the org unit and the collected session info, which is
                        // built from the failure converted to a ReportableException and the
                        // localized title.
                        val errorTitle = resourceProvider.get(R.string.err_absence_message_thread_message_send_failed)
                        val orgUnit = getOrgUnitByIdUseCase.execute(GetOrgUnitByIdUseCase.Params(orgUnitId = orgUnitId))
                        val sessionInfo = getSessionInfoUseCase.execute(CollectSessionInfoUseCase.Params(orgUnit, e.toReportableException(), errorTitle))
                        postNullableSideEffect(DisplayErrorDialogSideEffect(errorTitle, sessionInfo))
                    }
                }
            } finally {
                // The indicator is switched off with the sticky variant, matching how it was
                // switched on.
                postNullableSideEffectSticky(AbsenceMessageSendProgressSideEffect(false))
            }
        }
    }

    // Turns a load failure into either an error dialog or a retry side effect.
    // TrackReportableExceptionUseCase decides whether the error limit has been reached and calls
    // back one of the two lambdas.
    fun onAbsenceLoadingErrorOccurred(
            childId: String,
            orgUnitId: String,
            throwable: Throwable,
            absenceDetailsLoadFailed: Boolean,
    ) {
        // There is no try block here, so a failure in the org unit lookup or the tracking call is
        // not caught in this method.
        viewModelScope.launch {
            // Finds error title and error message.
            val errorTitleStringRes = R.string.err_unable_to_load_absence_details
            val errorTitle = resourceProvider.get(errorTitleStringRes)
            val errorMessage = "failed to load absence messages"

            // The org unit is looked up so it can be passed with the error to
            // TrackReportableExceptionUseCase.
            val orgUnit = getOrgUnitByIdUseCase.execute(GetOrgUnitByIdUseCase.Params(orgUnitId = orgUnitId))

            trackReportableExceptionUseCase.execute(
                    TrackReportableExceptionUseCase.Params(
                            errorMessage,
                            orgUnit,
                            errorTitle,
                            throwable,
                            onErrorLimitReached = { information ->
                                postNullableSideEffect(DisplayErrorDialogSideEffect(errorTitle, information))
                            },
                            onErrorLimitNotReached = {
                                if (absenceDetailsLoadFailed) {
                                    postNullableSideEffectSticky(AbsenceDetailsLoadFailedSideEffect)
                                } else {
                                    postNullableSideEffectSticky(RetryListLoadSideEffect)
                                }
                            }
                    ))
        }
    }

    fun onShowDeleteAbsenceDialogRequested(
            absenceId: String,
            orgUnitId: String,
            childId: String,
    ) {
        viewModelScope.launch {
            try {
                // Only a side effect is posted, and the screen runs the dialog. The actual delete
                // happens later in deleteAbsence.
                postNullableSideEffectSticky(DisplayDeleteAbsenceDialogSideEffect(absenceId, orgUnitId, childId))
            } catch (e: Throwable) {
                Timber.e(e)
                if (e !is CancellationException) {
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
        }
    }

    // Works like onAbsenceLoadingErrorOccurred with the delete title. Below the error limit, it
    // returns the absence, org unit and child ids in AbsenceDeleteFailedSideEffect so the delete
    // can be retried.
    fun onAbsenceDeleteErrorOccurred(
            absenceId: String,
            childId: String,
            orgUnitId: String,
            throwable: Throwable,
    ) {
        // As in the load path, nothing here catches a failure in the org unit lookup or the
        // tracking call.
        viewModelScope.launch {
            // Finds error title and error message.
            val errorTitleStringRes = R.string.err_unable_to_delete_absence
            val errorTitle = resourceProvider.get(errorTitleStringRes)
            val errorMessage = "failed to load absence messages"

            val orgUnit = getOrgUnitByIdUseCase.execute(GetOrgUnitByIdUseCase.Params(orgUnitId = orgUnitId))

            trackReportableExceptionUseCase.execute(
                    TrackReportableExceptionUseCase.Params(
                            errorMessage,
                            orgUnit,
                            errorTitle,
                            throwable,
                            onErrorLimitReached = { information ->
                                postNullableSideEffect(DisplayErrorDialogSideEffect(errorTitle, information))
                            },
                            onErrorLimitNotReached = {
                                postNullableSideEffectSticky(AbsenceDeleteFailedSideEffect(absenceId, orgUnitId, childId))
                            }
                    ))
        }
    }

    // endregion

    // region [Private functions]

    private fun downloadFile(
            messagePosition: Int,
            messageThreadId: String,
            attachmentId: String,
            fileName: String,
            url: String,
    ) {
        // launchLocal is given an onError handler. After the shared logging, it marks this
        // attachment, found by messagePosition and attachmentId, as FAILED so the row stops
        // showing progress.
        launchLocal(onError = { throwable ->
            Timber.e(throwable)
            if (throwable !is CancellationException) {
                if (throwable is ReportableException && throwable.isServerError) {
                    FirebaseCrashlytics.getInstance().log("Server error (${throwable.code}): ${throwable.message}")
                    PlutoLog.c("Pluto", "Server error: ${throwable.message}", throwable)
                } else {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.log(throwable.message ?: "")
                    crashlytics.recordException(throwable)
                    PlutoLog.c("Pluto", "", throwable)
                }
            }
            postNullableSideEffect(AttachmentDownloadCompleteSideEffect(
                    messagePosition,
                    attachmentId,
                    AttachmentLoadStatus.FAILED,
            ))
        }) {
            // The child id comes from the current UI model, not from a parameter. If no UI model
            // with a child id exists yet, the download throws at once and the attachment is marked
            // FAILED through onError.
            val childId = uiModel?.childId
                    ?: throw IllegalStateException("Failed to download attachment, child id is null")

            // The collector marks only this attachment's row (messagePosition, attachmentId) as
            // completed once the file is available, then asks the screen to open it.
            getStudentAbsenceAttachmentUseCase.execute(GetStudentAbsenceMessageThreadAttachmentUseCase.Params(
                    childId = childId,
                    messageThreadId = messageThreadId,
                    attachmentId = attachmentId,
                    fileName = fileName,
                    url = url,
            )).collect(AttachmentDownloadCollector(this@AbsenceThreadViewModel, messagePosition, attachmentId))
        }
    }

    // endregion

    companion object
}
