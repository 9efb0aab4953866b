/*
 * Drives the screen for starting a new message thread for one of the user's children. An init-time
 * collector watches the child picker flow. Each emission clears the per-child caches and runs
 * initState, which loads the child's org units, picks one (a school first) and loads its contacts
 * into a CreateMessageUiModel. The public methods handle UI events: subject and text edits,
 * attachments, choosing org units and contacts, and submit, which creates the thread, syncs
 * messages and switches to the Messages tab. Shared state is cachedOrgUnits, contactsByOrgUnit,
 * initStateJob, isSubmitInProgress and failedSendAttempts, and all of it is touched from
 * coroutines on viewModelScope.
 */
package parent.vigilo.no.parentapplication.ui.messages.details.vm

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.core.exceptions.toReportableException
import parent.vigilo.no.parentapplication.domain.absences.interactor.SyncMessagesUseCase
import parent.vigilo.no.parentapplication.domain.attachments.AttachmentData
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenPickerFlowUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitsForFeatureUseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitFeature
import parent.vigilo.no.parentapplication.domain.errors.CollectSessionInfoUseCase
import parent.vigilo.no.parentapplication.domain.errors.TrackReportableExceptionUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.ConvertUriToAttachmentDataUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.CreateNewMessageThreadUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetMessageContactsUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.PickFileAttachmentUseCase
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.TeacherContact
import parent.vigilo.no.parentapplication.domain.permissions.OpenPermissionSettingsUseCase
import parent.vigilo.no.parentapplication.domain.permissions.RequestPermissionsUseCase
import parent.vigilo.no.parentapplication.domain.permissions.models.Permission
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem
import parent.vigilo.no.parentapplication.ui.messages.details.CreateMessageSideEffect
import parent.vigilo.no.parentapplication.ui.messages.details.CreateMessageThreadException
import parent.vigilo.no.parentapplication.ui.messages.details.MaxAttachmentsAddedException
import parent.vigilo.no.parentapplication.ui.messages.details.NoContactsRegistered
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager
import parent.vigilo.no.parentapplication.widgets.childListView.ChildUiData
import timber.log.Timber
import javax.inject.Inject

/**
 * Hilt builds this view model from the injected use cases and managers. The UI model and
 * side-effect plumbing (uiModel, updateUiModel, postNullableSideEffect, reportError) come from
 * BaseViewModel.
 */
@HiltViewModel
class CreateMessageViewModel @Inject constructor(
    private val getOrgUnitsUseCase: GetOrgUnitsForFeatureUseCase,
    private val launchDarklyManager: LaunchDarklyManager,
    private val getContactsUseCase: GetMessageContactsUseCase,
    private val requestPermissionsUseCase: RequestPermissionsUseCase,
    private val openPermissionSettingsUseCase: OpenPermissionSettingsUseCase,
    private val pickFileAttachmentUseCase: PickFileAttachmentUseCase,
    private val convertUriToAttachmentDataUseCase: ConvertUriToAttachmentDataUseCase,
    private val createNewMessageThreadUseCase: CreateNewMessageThreadUseCase,
    private val getSessionInfoUseCase: CollectSessionInfoUseCase,
    private val resourceProvider: ResourceProvider,
    private val syncMessagesUseCase: SyncMessagesUseCase,
    private val trackReportableExceptionUseCase: TrackReportableExceptionUseCase,
    private val tabStateManager: TabStateManager,
    private val childSelectionManager: ChildSelectionManager,
    private val getChildrenPickerFlowUseCase: GetChildrenPickerFlowUseCase,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase,
) : BaseViewModel<CreateMessageUiModel, CreateMessageSideEffect>() {

    /**
     * A UI data list of children for manager
     */
    val _childSelectionData = MutableStateFlow<List<ChildUiData>>(emptyList())

    /**
     * Exposes the same flow as _childSelectionData, typed as a read-only StateFlow.
     */
    val childSelectionData: StateFlow<List<ChildUiData>>
        get() = _childSelectionData

    // Cached list of orgUnits for the currently selected child
    private var cachedOrgUnits: List<OrgUnit>? = null

    // Loading work for the currently selected child
    private var initStateJob: Job? = null

    /**
     * Contacts cached per org unit for the current child. Only successful loads are stored, so a
     * failed org unit is fetched again on the next request. The init collector clears the cache on
     * every child-list emission.
     */
    private val contactsByOrgUnit = mutableMapOf<OrgUnit, List<MessageContact>>()

    init {
        viewModelScope.launch {
            // collectLatest restarts this block for each new child list; initState cancels the
            // previous child's loading before it launches its own coroutine on viewModelScope.
            getChildrenPickerFlowUseCase.execute().collectLatest { children ->
                _childSelectionData.value = children
                // The selected child is the first entry flagged isSelected. If no entry is flagged
                // it is null, and initState then only cancels the previous job and loads nothing.
                val selectedChild = children.firstOrNull { it.isSelected }?.child

                // Reset cached values and initiate view state when child selection changes
                cachedOrgUnits = null
                // Both caches are cleared before initState runs, so loadOrgUnits and
                // loadContactsForOrgUnit fetch fresh data for the new selection, even when the
                // same child is emitted again.
                contactsByOrgUnit.clear()
                initState(selectedChild)
            }
        }
    }

    /**
     * Counts submit failures other than CreateMessageThreadException. It only grows, from 0 to 2,
     * so the third such failure and every later one shows the error dialog instead of the retry
     * message.
     */
    private var failedSendAttempts = 0

    /**
     * Keeps only TeacherContact entries whose isContactTeacher is true. The is-check smart-casts
     * each entry so the flag can be read. It is applied only when the chosen org unit is a school.
     */
    private fun filterTeacherContacts(contacts: List<MessageContact>) =
        contacts.filter { it is TeacherContact && it.isContactTeacher }

    /**
     * Blocks a second submit while one is running. It is set inside the launched coroutine and
     * cleared in its finally block.
     */
    private var isSubmitInProgress = false

    /**
     * Returns cached contacts at once without posting any side effect. Otherwise it posts the
     * fetching state, fetches and caches the list, and returns it. On failure it logs, posts a
     * sticky error state, hands the error to the tracking use case and returns null. Null
     * therefore means a failed load, while an empty list means a successful load with no contacts.
     * Called by initState, selectContactsRequested and setOrgUnit.
     */
    private suspend fun loadContactsForOrgUnit(child: Child, orgUnit: OrgUnit): List<MessageContact>? {
        contactsByOrgUnit[orgUnit]?.let {
            return it
        }

        postNullableSideEffect(CreateMessageSideEffect.SetFetchingContactsSideEffect(true, false))
        try {
            val contacts = getContactsUseCase.execute(
                GetMessageContactsUseCase.Params(child, orgUnit),
            )
            contactsByOrgUnit[orgUnit] = contacts
            postNullableSideEffect(CreateMessageSideEffect.SetFetchingContactsSideEffect(false, false))
            return contacts
        } catch (e: Throwable) {
            // Cancellation comes from initState cancelling the previous job or from collectLatest
            // restarting. Rethrowing it keeps a superseded load from being logged or shown as a
            // failure.
            if (e is CancellationException) throw e
            Timber.e(e)

            // Cancellation is rethrown above, so the error side effect and the tracking below
            // run only for failed loads.
            when (e) {
                is ReportableException -> if (e.isServerError) {
                    // Server-side ReportableExceptions are only logged with their code and
                    // message, not recorded as exceptions in Crashlytics. Every other failure
                    // below is both logged and recorded.
                    FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                    PlutoLog.c("Pluto", "Server error: ${e.message}", e)
                } else {
                    FirebaseCrashlytics.getInstance().apply {
                        log(e.message ?: "")
                        recordException(e)
                    }
                    PlutoLog.c("Pluto", "", e)
                }
                else -> {
                    FirebaseCrashlytics.getInstance().apply {
                        log(e.message ?: "")
                        recordException(e)
                    }
                    PlutoLog.c("Pluto", "", e)
                }
            }

            // The sticky variant carries the error flag (fetching false, error true).
            postNullableSideEffectSticky(CreateMessageSideEffect.SetFetchingContactsSideEffect(false, true))

            // The tracking use case decides which callback runs. One shows the error dialog with
            // collected session info; the other asks the screen to retry loading recipients.
            val errorMessage = resourceProvider.getString(R.string.err_message_thread_recipients_load_failed)
            trackReportableExceptionUseCase.execute(TrackReportableExceptionUseCase.Params(
                errorKey = "Failed to load message recipients",
                orgUnit = orgUnit,
                dialogTitle = errorMessage,
                exception = e,
                onErrorLimitReached = { sessionInfo ->
                    postNullableSideEffectSticky(CreateMessageSideEffect.DisplayErrorDialogSideEffect(errorMessage, sessionInfo))
                },
                onErrorLimitNotReached = {
                    postNullableSideEffectSticky(CreateMessageSideEffect.RetryLoadRecipientsSideEffect)
                },
            ))
        }

        // Reached only from the catch path, because the try block returns the contacts on success.
        return null
    }

    private suspend fun loadOrgUnits(selectedChild: Child): List<OrgUnit> {
        // The user id and the SFO feature flag are resolved before the cache check, so these
        // lookups run even when cached org units are returned.
        val userId = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(selectedChild.id))
        val isSfoMessagesEnabled = launchDarklyManager.isSfoMessagesEnabled(userId)
        cachedOrgUnits?.let {
            return it
        }
        val permittedOrgUnits = getOrgUnitsUseCase.execute(
            GetOrgUnitsForFeatureUseCase.Params(selectedChild.id, isSfoMessagesEnabled, OrgUnitFeature.SEND_MESSAGE),
        )
        // Fallback for students with no org unit permitted for SEND_MESSAGE: it asks for org units
        // active in the future and keeps only schools. For example, a student with no permitted
        // units and one upcoming school gets a one-element list with that school. Both branches
        // cache their result, including an empty list, which later calls return from the cache.
        return if (permittedOrgUnits.isEmpty() && selectedChild.isStudent) {
            getOrgUnitsUseCase.execute(
                GetOrgUnitsForFeatureUseCase.Params(selectedChild.id, isSfoMessagesEnabled, OrgUnitFeature.IS_ACTIVE_IN_FUTURE),
            ).filter { orgUnit ->
                orgUnit.isSchool
            }.also {
                cachedOrgUnits = it
            }
        } else {
            permittedOrgUnits.also {
                cachedOrgUnits = permittedOrgUnits
            }
        }
    }

    /**
     * Cancels any earlier loading job before starting, so only the latest selection updates the
     * model. A null child leaves the current model untouched.
     */
    private fun initState(selectedChild: Child?) {
        initStateJob?.cancel()
        selectedChild?.let { child ->
            initStateJob = viewModelScope.launch {
                // If the org units cannot be loaded, the error is reported and the job ends
                // without building a UI model.
                val orgUnits = try {
                    loadOrgUnits(child)
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    reportError(e)
                    return@launch
                }
                // Prefers the first school and otherwise takes the first org unit. For example,
                // [kindergarten, school] selects the school. An empty list yields null.
                val selectedOrgUnits = orgUnits.firstOrNull { orgUnit ->
                    orgUnit.isSchool
                } ?: orgUnits.firstOrNull()

                try {
                    postNullableSideEffect(CreateMessageSideEffect.SetFetchingOrgUnitsSideEffect(true))
                    postNullableSideEffect(CreateMessageSideEffect.SetFetchingContactsSideEffect(true, false))
                    // A provisional model with no contacts is published first, so the screen shows
                    // the child and org units while contacts load.
                    updateUiModel(
                        CreateMessageUiModel(
                            child = child,
                            orgUnits = orgUnits,
                            orgUnit = selectedOrgUnits,
                            contacts = emptyList(),
                            isContactsAvailable = false,
                            areContactsVisible = false,
                        ),
                    )

                    val hasOrgUnit = selectedOrgUnits != null
                    // With no org unit there is nothing to fetch, so the result is an empty list
                    // rather than the null that signals a failed load.
                    val entityContacts = if (selectedOrgUnits != null) {
                        loadContactsForOrgUnit(child, selectedOrgUnits)
                    } else {
                        emptyList()
                    }
                    val contacts = if (selectedOrgUnits != null && selectedOrgUnits.isSchool) {
                        entityContacts?.let { filterTeacherContacts(it) }
                    } else {
                        entityContacts
                    }

                    // Uses the unfiltered list, so a school whose contacts include no teacher
                    // still enables continuing. With no org unit the flag is also true: the
                    // contacts are then empty and hidden (areContactsVisible is false). A failed
                    // load (null) with an org unit gives false.
                    val showContinueButton = entityContacts?.isNotEmpty() == true || selectedOrgUnits == null
                    updateUiModel(
                        CreateMessageUiModel(
                            child = child,
                            orgUnits = orgUnits,
                            orgUnit = selectedOrgUnits,
                            contacts = contacts,
                            isContactsAvailable = showContinueButton,
                            areContactsVisible = hasOrgUnit,
                        ),
                    )
                    postNullableSideEffect(CreateMessageSideEffect.SetFetchingContactsSideEffect(false, false))
                } catch (e: Throwable) {
                    // Reached for failures outside the contact load, which handles its own errors.
                    // Here the model is reset to empty, hidden contacts with isContactsAvailable
                    // true, and the error is reported.
                    if (e is CancellationException) throw e
                    postNullableSideEffect(CreateMessageSideEffect.SetFetchingContactsSideEffect(false, true))
                    updateUiModel(
                        CreateMessageUiModel(
                            child = child,
                            orgUnits = orgUnits,
                            orgUnit = selectedOrgUnits,
                            contacts = emptyList(),
                            isContactsAvailable = true,
                            areContactsVisible = false,
                        ),
                    )
                    reportError(e)
                } finally {
                    // Clears the org-unit loading state whether the block succeeded, failed or was
                    // cancelled.
                    postNullableSideEffect(CreateMessageSideEffect.SetFetchingOrgUnitsSideEffect(false))
                }
            }
        }
    }

    fun onSubjectChanged(subject: String) {
        // Before initState has built a model, uiModel is null, so the copy is null too and the
        // edit carries no model.
        updateUiModel(uiModel?.copy(subject = subject))
    }

    fun onTextChanged(text: String) {
        updateUiModel(uiModel?.copy(text = text))
    }

    @ExperimentalCoroutinesApi
    fun pickAttachmentRequested() {
        viewModelScope.launch {
            try {
                // Checked before any permission prompt. With 10 attachments already added, 10 >=
                // 10 throws MaxAttachmentsAddedException, which the catch below passes to
                // reportError.
                if ((uiModel?.attachments?.size ?: 0) >= MAX_ATTACHMENTS) throw MaxAttachmentsAddedException

                val permissions = requestPermissionsUseCase.execute(RequestPermissionsUseCase.Params(Permission.WRITE_STORAGE))

                // Without every permission granted, no picker is shown. The settings screen opens
                // only when the result reports a denial.
                if (!permissions.isAllGranted()) {
                    if (permissions.hasDenied) {
                        openPermissionSettingsUseCase.execute()
                    }
                    return@launch
                }

                // A null uri means no file was picked, so the model stays unchanged.
                val uri = pickFileAttachmentUseCase.execute(PickFileAttachmentUseCase.Params(contentType = "*/*")) ?: return@launch
                val attachmentData = convertUriToAttachmentDataUseCase.execute(ConvertUriToAttachmentDataUseCase.Params(uri))

                // An attachment equal to one already in the list is not added a second time.
                updateUiModel(
                    uiModel?.copy(
                        attachments = uiModel?.attachments?.let { attachments ->
                            if (attachments.contains(attachmentData)) attachments else attachments.plus(attachmentData)
                        } ?: emptyList(),
                    ),
                )

                if (permissions.hasDenied) {
                    openPermissionSettingsUseCase.execute()
                }
            } catch (e: Throwable) {
                reportError(e)
            }
        }
    }

    fun removeAttachment(data: AttachmentData) {
        // Removes every attachment equal to data. A null list becomes empty.
        updateUiModel(uiModel?.copy(attachments = uiModel?.attachments?.filter { it != data }.orEmpty()))
    }

    fun selectChild(child: Child) {
        viewModelScope.launch {
            // Only updates the selection. The new choice comes back through the children flow
            // collected in init, which resets the caches and reloads the state.
            childSelectionManager.selectChild(child)
        }
    }

    fun selectContactsRequested(selectedChild: Child?) {
        // A null child is only logged, and no contact picker is opened.
        val child = selectedChild ?: run {
            Timber.w("Child is null")
            FirebaseCrashlytics.getInstance().log("Child is null")
            PlutoLog.c("Pluto", "Child is null")
            return
        }

        viewModelScope.launch {
            try {
                val uiModel = uiModel ?: return@launch
                val orgUnit = uiModel.orgUnit ?: return@launch

                // A null result means the load failed and loadContactsForOrgUnit has already
                // posted its error side effects, so nothing more is done here.
                val contacts = loadContactsForOrgUnit(child, orgUnit) ?: return@launch
                if (contacts.isEmpty()) {
                    reportError(NoContactsRegistered)
                    return@launch
                }

                // Sends the currently chosen contacts from the latest model, the full unfiltered
                // contact list (no teacher filter) and the org unit to the contact picker.
                postNullableSideEffect(CreateMessageSideEffect.SelectMessageContactsSideEffect(this@CreateMessageViewModel.uiModel?.contacts.orEmpty(), contacts, orgUnit))
            } catch (e: Throwable) {
                reportError(e)
            }
        }
    }

    fun selectOrgUnitRequested() {
        viewModelScope.launch {
            try {
                val uiModel = uiModel ?: return@launch
                val orgUnits = uiModel.orgUnits ?: return@launch

                // A single org unit leaves nothing to choose. Any other count, including an empty
                // list, opens the picker.
                when {
                    orgUnits.size == 1 -> return@launch
                    else -> postNullableSideEffect(CreateMessageSideEffect.SelectOrgUnitSideEffect(orgUnits))
                }
            } catch (e: Throwable) {
                reportError(e)
            }
        }
    }

    fun setContacts(contacts: List<MessageContact>) {
        // Replaces the chosen recipients wholesale with the given list.
        updateUiModel(uiModel?.copy(contacts = contacts))
    }

    fun setOrgUnit(orgUnit: OrgUnit, child: Child) {
        viewModelScope.launch {
            val uiModel = uiModel
            // Keeps the chosen contacts when the same org unit is picked again. Otherwise they are
            // cleared, because they belong to the previous unit.
            val currentContacts = when (uiModel?.orgUnit == orgUnit) {
                true -> uiModel?.contacts
                else -> emptyList()
            }
            // Reset contacts while loading new contacts
            updateUiModel(this@CreateMessageViewModel.uiModel?.copy(orgUnit = orgUnit, contacts = currentContacts, areContactsVisible = orgUnit.isSchool))

            // Not wrapped in try: loadContactsForOrgUnit handles its own non-cancellation failures
            // and returns null.
            val entityContacts = loadContactsForOrgUnit(child, orgUnit)
            val contacts = if (orgUnit.isSchool) {
                // Teacher contacts
                entityContacts?.let { filterTeacherContacts(it) }
            } else {
                entityContacts
            }

            // Re-reads uiModel so edits made while contacts loaded are kept. isContactsAvailable
            // is false when the load failed (null) or returned no contacts.
            updateUiModel(
                this@CreateMessageViewModel.uiModel?.copy(
                    contacts = contacts,
                    isContactsAvailable = !entityContacts.isNullOrEmpty(),
                    areContactsVisible = true,
                ),
            )
        }
    }

    fun submit() {
        if (isSubmitInProgress) {
            return
        }

        // The model is captured here, so edits made after this call are not part of the sent
        // message.
        val uiModel = uiModel ?: return

        viewModelScope.launch {
            isSubmitInProgress = true
            try {
                postNullableSideEffect(CreateMessageSideEffect.BlockScreenSideEffect(true))

                // Null subject, text and contacts are sent as empty values.
                createNewMessageThreadUseCase.execute(
                    CreateNewMessageThreadUseCase.Params(uiModel.child, uiModel.subject.orEmpty(), uiModel.text.orEmpty(), uiModel.orgUnit, uiModel.contacts.orEmpty(), uiModel.attachments),
                )
                // Syncs messages for the child so the new thread is present when the Messages tab
                // opens.
                syncMessagesUseCase.execute(SyncMessagesUseCase.Params(listOf(uiModel.child)))

                // Change tab to Messages after creating a message thread
                tabStateManager.changeTab(MainTabItem.MESSAGES)
                postNullableSideEffect(CreateMessageSideEffect.MessageCreatedSideEffect)
            } catch (e: CreateMessageThreadException) {
                reportError(e)
            } catch (e: Throwable) {
                // Every other throwable, including cancellation, is logged with Timber. Only
                // non-cancellation errors go on to the crash-reporting calls below.
                Timber.e(e)
                if (e !is CancellationException) {
                    when (e) {
                        is ReportableException -> if (e.isServerError) {
                            FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                            PlutoLog.c("Pluto", "Server error: ${e.message}", e)
                        } else {
                            FirebaseCrashlytics.getInstance().apply {
                                log(e.message ?: "")
                                recordException(e)
                            }
                            PlutoLog.c("Pluto", "", e)
                        }
                        else -> {
                            FirebaseCrashlytics.getInstance().apply {
                                log(e.message ?: "")
                                recordException(e)
                            }
                            PlutoLog.c("Pluto", "", e)
                        }
                    }
                }
                when {
                    // The first two failures only show a retry message; later ones collect session info and show the error dialog
                    failedSendAttempts < 2 -> {
                        failedSendAttempts++
                        postNullableSideEffect(CreateMessageSideEffect.CreateMessageFailedSideEffect)
                    }
                    else -> {
                        // Example: failures one and two move the counter from 0 to 1 and from 1 to
                        // 2 and show the retry message. On the third the counter is 2, which is
                        // not below 2, so session info is collected and the dialog shown.
                        val errorMessage = resourceProvider.get(R.string.err_message_create_failed)
                        val sessionInfo = getSessionInfoUseCase.execute(
                            CollectSessionInfoUseCase.Params(uiModel.orgUnit, e.toReportableException(), errorMessage),
                        )
                        postNullableSideEffect(CreateMessageSideEffect.DisplayErrorDialogSideEffect(errorMessage, sessionInfo))
                    }
                }
            } finally {
                // Runs on success, failure and cancellation, so the guard is released and the
                // screen is unblocked in all cases.
                isSubmitInProgress = false
                postNullableSideEffect(CreateMessageSideEffect.BlockScreenSideEffect(false))
            }
        }
    }

    companion object {
        /**
         * Upper bound checked in pickAttachmentRequested. Once the list reaches this size, further
         * picks are rejected.
         */
        private const val MAX_ATTACHMENTS = 10
    }
}
