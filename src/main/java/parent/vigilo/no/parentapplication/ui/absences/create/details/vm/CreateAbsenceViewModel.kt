/*
 * Drives the screen for registering a child's absence. When a child is chosen, it loads the
 * child's organisational units, their absence codes and contacts, and builds a
 * CreateAbsenceUiModel; after that, each user edit is applied as a copied model passed to
 * updateUiModel. The model holds state for each org unit (the selection set, time data for
 * schools, absence codes and error messages) plus shared dates, comment and attachments. One-off
 * UI events such as loading flags, error dialogs and screen blocking are sent as side effects
 * through postNullableSideEffect. initChildData has to run before submit, because submit takes the
 * child from the model; submit then registers the absence once per selected org unit with the SFO,
 * school or childcare use case, and stops at the first failure.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalTime
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.core.exceptions.toReportableException
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.absences.AbsenceDatesOverlapException
import parent.vigilo.no.parentapplication.domain.absences.RegisterAbsenceValidationExceptions
import parent.vigilo.no.parentapplication.domain.absences.interactor.GetAbsenceCodesUseCase
import parent.vigilo.no.parentapplication.domain.absences.interactor.RegisterChildcareAbsenceUseCase
import parent.vigilo.no.parentapplication.domain.absences.interactor.RegisterSfoAbsenceUseCase
import parent.vigilo.no.parentapplication.domain.absences.interactor.RegisterStudentAbsenceUseCase
import parent.vigilo.no.parentapplication.domain.absences.interactor.SyncAbsencesUseCase
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceCode
import parent.vigilo.no.parentapplication.domain.attachments.AttachmentData
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenPickerFlowUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitsForFeatureUseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitFeature
import parent.vigilo.no.parentapplication.domain.errors.CollectSessionInfoUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.ConvertUriToAttachmentDataUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetMessageContactsUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.PickFileAttachmentUseCase
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.LegalGuardianContact
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.TeacherContact
import parent.vigilo.no.parentapplication.domain.permissions.OpenPermissionSettingsUseCase
import parent.vigilo.no.parentapplication.domain.permissions.RequestPermissionsUseCase
import parent.vigilo.no.parentapplication.domain.permissions.models.Permission
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.ui.absences.create.details.CreateAbsenceValidationException
import parent.vigilo.no.parentapplication.ui.absences.create.details.MaxAttachmentsAdded
import parent.vigilo.no.parentapplication.ui.absences.create.details.NoContactsRegistered
import parent.vigilo.no.parentapplication.ui.absences.create.details.NoOrgUnitSelected
import parent.vigilo.no.parentapplication.ui.absences.create.details.TimeSelectionType
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem
import parent.vigilo.no.parentapplication.widgets.calendar.DateSelectionType
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager
import parent.vigilo.no.parentapplication.widgets.childListView.ChildUiData
import timber.log.Timber

/**
 * View model for the screen where a new absence is created.
 *
 * For the state it manages, refer to [CreateAbsenceUiModel].
 */
@HiltViewModel
class CreateAbsenceViewModel @Inject constructor(
    private val getOrgUnitsUseCase: GetOrgUnitsForFeatureUseCase,
    private val launchDarklyManager: LaunchDarklyManager,
    private val getContactsUseCase: GetMessageContactsUseCase,
    private val requestPermissionsUseCase: RequestPermissionsUseCase,
    private val openPermissionSettingsUseCase: OpenPermissionSettingsUseCase,
    private val pickFileAttachmentUseCase: PickFileAttachmentUseCase,
    private val convertUriToAttachmentDataUseCase: ConvertUriToAttachmentDataUseCase,
    private val createSchoolAbsenceUseCase: RegisterStudentAbsenceUseCase,
    private val createSfoAbsenceUseCase: RegisterSfoAbsenceUseCase,
    private val getSessionInfoUseCase: CollectSessionInfoUseCase,
    private val syncAbsencesUseCase: SyncAbsencesUseCase,
    private val resourceProvider: ResourceProvider,
    private val getAbsenceCodesUseCase: GetAbsenceCodesUseCase,
    private val createChildcareAbsenceUseCase: RegisterChildcareAbsenceUseCase,
    private val tabStateManager: TabStateManager,
    private val dateFormatter: DateFormatter,
    private val childSelectionManager: ChildSelectionManager,
    private val getChildrenPickerFlowUseCase: GetChildrenPickerFlowUseCase,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase
) : BaseViewModel<CreateAbsenceUiModel, CreateAbsenceSideEffect>() {

    /**
     * Cache of contact lists per org unit, filled by getContactTeachersByOrgUnit only when a fetch
     * succeeds. A failed fetch stores nothing, so the next request for that org unit fetches
     * again. Keys are matched by OrgUnit equality.
     */
    internal val contactTeachersByOrgUnit = mutableMapOf<OrgUnit, List<MessageContact>>()

    /**
     * Child picker data handed out as a read-only StateFlow by getChildSelectionData; it starts as
     * an empty list.
     */
    val _childSelectionData: MutableStateFlow<List<ChildUiData>> =
        MutableStateFlow(emptyList())

    init {
        // This hands the picker flow to the child selection handler for as long as the view model
        // scope lives; collectLatest drops a slow handling in favour of newer data.
        viewModelScope.launch {
            // A fresh ChildSelectionHandler is built for every emission and given this view model,
            // so no handler instance is reused from one child list to the next.
            getChildrenPickerFlowUseCase.execute()
                .collectLatest { childData ->
                    ChildSelectionHandler(this@CreateAbsenceViewModel).handle(childData)
                }
        }
    }

    /**
     * Hour of the default school time window set in initChildData: the start is 08:00 and the end
     * is startHour + 1, which is 09:00.
     */
    private val startHour = 8
    /**
     * Org unit rows from the first completed getOrgUnits call. While this is non-null, getOrgUnits
     * returns it without fetching again, whichever child is passed.
     */
    internal var cachedOrgUnits: List<OrgUnitSelectionUiData>? = null
    /**
     * Guard set by submit so that a call made while a submission is still running returns at once;
     * it is cleared at the end of submit's coroutine.
     */
    private var isSubmitting = false
    /**
     * Counts failed contact fetches across all org units. The first two failures post
     * StudentFetchRecipientsFailedSideEffect, and later ones show the error dialog.
     */
    private var contactRetryCount = 0
    /**
     * Same scheme for the generic error branch of submitForOrgUnit: two retry side effects first,
     * then the error dialog.
     */
    private var absenceRetryCount = 0

    /**
     * Returns a copy of the model in which only this org unit's error entry is replaced with
     * message; the errors of other org units are kept.
     */
    private fun CreateAbsenceUiModel.withOrgUnitError(
        orgUnit: OrgUnit,
        message: String?
    ): CreateAbsenceUiModel = copy(
        orgUnitErrors = orgUnitErrors.replaceOrgUnitError(orgUnit, message)
    )

    /**
     * Drops every per-org-unit error. It runs after a successful submit and whenever the dates
     * change, since an overlap error refers to the old date range.
     */
    private fun CreateAbsenceUiModel.clearOrgUnitErrors(): CreateAbsenceUiModel = copy(
        orgUnitErrors = emptyList()
    )

    /**
     * Fetches the absence codes offered for one org unit. Any failure is logged and turned into
     * null, so one failing code lookup does not stop getOrgUnits from building the other rows.
     */
    private suspend fun getAbsenceCodes(
        forOrgUnit: OrgUnit,
        studentId: String
    ): List<AbsenceCode>? {
        return runCatching {
            getAbsenceCodesUseCase.execute(
                GetAbsenceCodesUseCase.Params(
                    childId = studentId,
                    orgUnit = forOrgUnit
                )
            )
        }.onFailure {
            logError(it)
        }.getOrNull()
    }

    /**
     * Returns the cached list when there is one. Otherwise it fetches the contacts, keeps the
     * contact teachers and every legal guardian, then caches and returns that list. On failure it
     * returns null after posting the loading-ended-with-error state, so callers read null as
     * "contacts unavailable".
     */
    private suspend fun getContactTeachersByOrgUnit(
        child: Child,
        forOrgUnit: OrgUnit
    ): List<MessageContact>? {
        return contactTeachersByOrgUnit[forOrgUnit] ?: run {
            // The loading flag goes up only on a cache miss, so calls for an org unit that is
            // already cached post no side effects at all.
            postNullableSideEffect(
                SetFetchingContactTeachersSideEffect(isFetching = true, hasError = false)
            )

            runCatching {
                val contacts = getContactsUseCase.execute(
                    GetMessageContactsUseCase.Params(
                        child = child,
                        orgUnit = forOrgUnit
                    )
                )

                // A TeacherContact passes only when it is flagged as contact teacher, every
                // LegalGuardianContact passes, and any other contact type is dropped. Example: two
                // teachers, one of them a contact teacher, plus one guardian give a list of two.
                val contactTeachers = contacts.filter { contact ->
                    when (contact) {
                        is TeacherContact -> contact.isContactTeacher
                        is LegalGuardianContact -> true
                        else -> false
                    }
                }

                // Only the filtered list is cached, so later hits skip both the fetch and the
                // filtering.
                contactTeachersByOrgUnit[forOrgUnit] = contactTeachers
                postNullableSideEffect(
                    SetFetchingContactTeachersSideEffect(isFetching = false, hasError = false)
                )

                contactTeachers
            }.onFailure { exception ->
                logError(exception)

                // With the counter at 0 or 1, the failure increments it and posts the retry side
                // effect. From the third failure on (counter 2), the error dialog with collected
                // session info is shown instead. The counter is shared by every org unit.
                if (contactRetryCount < 2) {
                    contactRetryCount++
                    postNullableSideEffect(StudentFetchRecipientsFailedSideEffect)
                } else {
                    val errorMessage = resourceProvider.get(
                        parent.vigilo.no.parentapplication.R.string.err_create_absence_recipients_load_failed
                    )
                    // The session info bundles the org unit, the exception in reportable form and
                    // the message shown as the dialog title.
                    val sessionInfo = getSessionInfoUseCase.execute(
                        CollectSessionInfoUseCase.Params(
                            orgUnit = forOrgUnit,
                            reportableException = exception.toReportableException(),
                            message = errorMessage
                        )
                    )

                    postNullableSideEffect(
                        DisplayErrorDialogSideEffect(
                            title = errorMessage,
                            sessionInfo = sessionInfo
                        )
                    )
                }

                // Posted after either branch, so every failed fetch leaves the loading indicator
                // in its error state.
                postNullableSideEffect(
                    SetFetchingContactTeachersSideEffect(isFetching = false, hasError = true)
                )
            }.getOrNull()
        }
    }

    /**
     * Builds one OrgUnitSelectionUiData per org unit where the child can register absences. Each
     * row carries its absence codes, with the first code preselected. The result is stored in
     * cachedOrgUnits and reused on later calls.
     */
    private suspend fun getOrgUnits(
        child: Child,
        userId: String
    ): List<OrgUnitSelectionUiData> {
        // Read before the cache check, so the flag is queried even on a cache hit. It decides
        // whether SFO org units are included in both lookups below.
        val areFutureOrgUnitsEnabled = launchDarklyManager.isSfoAbsencesEnabled(userId = userId)

        return cachedOrgUnits ?: run {
            val studentOrgUnits = getOrgUnitsUseCase.execute(
                GetOrgUnitsForFeatureUseCase.Params(
                    childId = child.id,
                    includeSFO = areFutureOrgUnitsEnabled,
                    feature = OrgUnitFeature.REGISTER_ABSENCE
                )
            ).ifEmpty {
                // Fallback when no org unit supports REGISTER_ABSENCE. A student gets the school
                // org units that are active in the future, and any other child ends up with no
                // rows.
                when (child.isStudent) {
                    true -> {
                        getOrgUnitsUseCase.execute(
                            GetOrgUnitsForFeatureUseCase.Params(
                                childId = child.id,
                                includeSFO = areFutureOrgUnitsEnabled,
                                feature = OrgUnitFeature.IS_ACTIVE_IN_FUTURE
                            )
                        ).filter { it.isSchool }
                    }
                    false -> emptyList()
                }
            }

            // Codes are fetched one org unit at a time. When the lookup failed or returned an
            // empty list, the row has no selected code and an empty code list.
            studentOrgUnits.map { orgUnit ->
                val absenceCodes = getAbsenceCodes(
                    studentId = child.id,
                    forOrgUnit = orgUnit
                )

                OrgUnitSelectionUiData(
                    orgUnit = orgUnit,
                    selectedAbsenceCode = absenceCodes?.firstOrNull(),
                    absenceCodes = absenceCodes ?: emptyList()
                )
            }
        }.also { results ->
            logValue(results)
            // The rows are cached even when the list is empty.
            cachedOrgUnits = results
        }
    }

    private fun List<OrgUnitErrorData>.replaceOrgUnitError(
        orgUnit: OrgUnit,
        message: String?
    ): List<OrgUnitErrorData> {
        // Removes any existing entry for orgUnit and appends a new one, so each org unit has at
        // most one entry and the updated one moves to the end. A null message still creates an
        // entry, just without error text.
        return filter { it.orgUnit != orgUnit } + OrgUnitErrorData(
            orgUnit = orgUnit,
            error = message
        )
    }

    private fun Map<OrgUnit, TimeData>?.putTimeData(
        orgUnit: OrgUnit,
        timeData: TimeData
    ): Map<OrgUnit, TimeData> {
        // Returns a copy of the map with orgUnit's entry set or replaced; the receiver itself is
        // not modified. A null receiver yields an empty map.
        return this?.toMutableMap().apply { this?.put(orgUnit, timeData) }
            ?: emptyMap()
    }

    /**
     * Logs the exception and, unless it is a cancellation, reports it to Crashlytics and Pluto.
     */
    private fun logError(exception: Throwable, message: String = "") {
        if (message.isEmpty()) {
            Timber.e(exception)
        } else {
            Timber.e(exception, message)
        }

        // Cancellations stop after the Timber line, so a cancelled coroutine never reaches
        // Crashlytics or Pluto.
        if (exception !is CancellationException) {
            // Server errors are only left as a Crashlytics log line that includes their code; they
            // are not recorded as non-fatal exceptions. Every other exception is both logged and
            // recorded.
            if (exception is ReportableException && exception.isServerError) {
                FirebaseCrashlytics.getInstance()
                    .log("Server error (${exception.code}): ${exception.message}")
                PlutoLog.c("Pluto", "Server error: ${exception.message}", exception)
            } else {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log(exception.message ?: "")
                crashlytics.recordException(exception)
                PlutoLog.c("Pluto", message, exception)
            }
        }
    }

    /**
     * Logs the given value to Timber, Pluto and Crashlytics.
     */
    private fun logValue(value: Any?, message: String = "") {
        // A Throwable is routed to logError. Null writes a fixed text. Any other value writes the
        // optional message first and then the value's toString, each to Timber at debug level, to
        // Pluto and to the Crashlytics log.
        when (value) {
            is Throwable -> logError(value, message)

            null -> {
                Timber.d("Logging null value")
                PlutoLog.b("Pluto", "Logging null value")
                FirebaseCrashlytics.getInstance().log("Logging null value")
            }

            else -> {
                if (message.isNotEmpty()) {
                    Timber.d(message)
                    PlutoLog.b("Pluto", message)
                    FirebaseCrashlytics.getInstance().log(message)
                }

                val text = value.toString()
                Timber.d(text)
                PlutoLog.b("Pluto", text)
                FirebaseCrashlytics.getInstance().log(text)
            }
        }
    }

    /**
     * Displays contacts.
     */
    fun displayContactsRequested(orgUnit: OrgUnit) {
        // Without a loaded child nothing happens: there is no fetch and no side effect.
        val child = uiModel?.child ?: return

        viewModelScope.launch {
            runCatching {
                // Uses the cache when possible. A null result means the fetch failed, so the error
                // state is posted and the coroutine ends without showing any list.
                val contacts = getContactTeachersByOrgUnit(
                    child = child,
                    forOrgUnit = orgUnit
                ) ?: run {
                    postNullableSideEffect(
                        SetFetchingContactTeachersSideEffect(
                            isFetching = false,
                            hasError = true
                        )
                    )
                    return@launch
                }

                val teacherContacts = contacts.filterIsInstance<TeacherContact>()

                // A missing contact teacher is reported, but the contacts are still shown, even
                // when they are only guardians.
                if (teacherContacts.isEmpty()) {
                    reportError(NoContactsRegistered)
                }

                postNullableSideEffect(
                    DisplayContactTeachersSideEffect(
                        contactTeachers = contacts,
                        orgUnit = orgUnit
                    )
                )
            }.onFailure {
                // Unexpected failures are reported, and the loading indicator is set to the error
                // state.
                reportError(it)
                postNullableSideEffect(
                    SetFetchingContactTeachersSideEffect(isFetching = false, hasError = true)
                )
            }
        }
    }

    /**
     * Provides access to the data related to child selection.
     */
    fun getChildSelectionData(): StateFlow<List<ChildUiData>> {
        // Exposed as StateFlow so callers can read and collect the values but cannot assign them.
        return _childSelectionData
    }

    /**
     * The model shown before a child's data has loaded.
     */
    fun getInitialState(): CreateAbsenceUiModel {
        // Both dates are today and there are no org units, so nothing can be selected or submitted
        // until initChildData replaces this model.
        return CreateAbsenceUiModel(
            child = null,
            orgUnits = emptyList(),
            contactsMap = emptyMap(),
            timeData = emptyMap(),
            selectedOrgUnits = emptySet(),
            startDate = DateInfo.fromDate(dateFormatter, LocalDate.now()),
            endDate = DateInfo.fromDate(dateFormatter, LocalDate.now())
        )
    }

    /**
     * This is called when a child is selected and it fetches the data
     * required to prepare for the screen that prompts the user about to
     * register a new absence. This includes fetching the organisational
     * units, the teacher contacts (for each org unit) and more.
     */
    fun initChildData(child: Child?) {
        // A null child is ignored, and the current model stays as it is.
        if (child == null) return

        viewModelScope.launch {
            runCatching {
                // If no user id is found for the child, the coroutine ends silently: no loading
                // flag is posted and the model is not updated.
                val userId = getUserIdByChildIdUseCase.execute(
                    GetUserIdByChildIdUseCase.Params(childId = child.id)
                ) ?: return@launch

                postNullableSideEffect(
                    SetFetchingAbsenceOrgUnitsSideEffect(isFetching = true)
                )

                // May return cachedOrgUnits instead of fetching.
                val studentOrgUnits = getOrgUnits(
                    child = child,
                    userId = userId
                )

                // Contacts are fetched one org unit at a time. Org units whose fetch failed are
                // left out of the map rather than mapped to an empty list.
                val teacherMap = studentOrgUnits
                    .mapNotNull { orgUnit ->
                        getContactTeachersByOrgUnit(
                            child = child,
                            forOrgUnit = orgUnit.orgUnit
                        )?.let { contactTeachers ->
                            orgUnit.orgUnit to contactTeachers
                        }
                    }.associate {
                        it.first to it.second
                    }

                // Every loaded org unit starts selected, so submitting without changes registers
                // the absence at all of them.
                val initiallySelectedOrgUnits = studentOrgUnits.map { it.orgUnit }.toSet()

                val startDate = DateInfo.fromDate(dateFormatter, LocalDate.now())
                val endDate = DateInfo.fromDate(dateFormatter, LocalDate.now())

                // Only schools get time data. The default window is 08:00 to 09:00 with whole day
                // on, so the times only matter once the user turns whole day off. Org units
                // without an entry are ignored by setIsWholeDay.
                val timeData = studentOrgUnits
                    .filter { it.orgUnit.isSchool }
                    .associate {
                        it.orgUnit to TimeData(
                            startTime = TimeInfo.fromTime(
                                dateFormatter,
                                LocalTime.of(startHour, 0)
                            ),
                            endTime = TimeInfo.fromTime(
                                dateFormatter,
                                LocalTime.of(startHour + 1, 0)
                            ),
                            isWholeDay = true
                        )
                    }

                // A school gets an error when its contacts hold no TeacherContact. This includes a
                // school whose contact fetch failed, through the empty default. Guardians alone do
                // not count: a school whose only contacts are two guardians shows the no-contacts
                // message.
                val errors = studentOrgUnits
                    .filter { it.orgUnit.isSchool } // Only for schools
                    .mapNotNull {
                        val orgUnitContacts = teacherMap.getOrDefault(
                            key = it.orgUnit,
                            defaultValue = emptyList()
                        )

                        val contactTeachers = orgUnitContacts.filterIsInstance<TeacherContact>()

                        return@mapNotNull when {
                            contactTeachers.isEmpty() -> OrgUnitErrorData(
                                orgUnit = it.orgUnit,
                                error = resourceProvider.getString(
                                    parent.vigilo.no.parentapplication.R.string.create_absence_no_contacts_available
                                )
                            )
                            else -> null
                        }
                    }

                // Per-user flag that becomes isAttachmentsEnabled in the model.
                val areAttachmentsAvailable =
                    launchDarklyManager.isCreateAbsenceAttachmentsAvailable(
                        userId
                    )

                // The model is built fresh rather than copied, so the comment and attachments of a
                // previously shown model are not carried over.
                updateUiModel(
                    CreateAbsenceUiModel(
                        child = child,
                        timeData = timeData,
                        orgUnits = studentOrgUnits,
                        contactsMap = teacherMap,
                        selectedOrgUnits = initiallySelectedOrgUnits,
                        startDate = startDate,
                        endDate = endDate,
                        orgUnitErrors = errors,
                        isAttachmentsEnabled = areAttachmentsAvailable
                    )
                )
            }.onFailure { exception ->
                val startDate = DateInfo.fromDate(dateFormatter, LocalDate.now())
                val endDate = DateInfo.fromDate(dateFormatter, LocalDate.now())

                // On any failure the screen still gets a model for this child, with no org units
                // and attachments off. Both loading flags are then cleared, and the contacts flag
                // is set to show an error.
                updateUiModel(
                    CreateAbsenceUiModel(
                        child = child,
                        orgUnits = emptyList(),
                        contactsMap = emptyMap(),
                        timeData = emptyMap(),
                        selectedOrgUnits = emptySet(),
                        startDate = startDate,
                        endDate = endDate,
                        isAttachmentsEnabled = false
                    )
                )

                postNullableSideEffect(
                    SetFetchingAbsenceOrgUnitsSideEffect(isFetching = false)
                )
                postNullableSideEffect(
                    SetFetchingContactTeachersSideEffect(
                        isFetching = false,
                        hasError = true
                    )
                )

                // Reported last, after the UI has already received the empty model and the flags.
                reportError(exception)
            }
        }
    }

    /**
     * Called when the user changes the comment field.
     */
    fun onCommentChanged(comment: String) {
        // With no model yet, copy yields null and that null is what gets passed on.
        updateUiModel(
            model = uiModel?.copy(
                comment = comment
            )
        )
    }

    /**
     * Called when the UI wants to prompt the user with a screen
     * for choosing to add an attachment.
     */
    @ExperimentalCoroutinesApi
    fun pickAttachmentRequested() {
        viewModelScope.launch {
            runCatching {
                // The limit is checked before any permission request. At MAX_ATTACHMENTS (10) or
                // more, MaxAttachmentsAdded is thrown and handed to reportError by onFailure.
                val currentAttachments = uiModel?.attachments?.size ?: 0

                if (currentAttachments >= MAX_ATTACHMENTS) {
                    throw MaxAttachmentsAdded
                }

                val permissions = requestPermissionsUseCase.execute(
                    RequestPermissionsUseCase.Params(
                        Permission.WRITE_STORAGE
                    )
                )

                // If any permission is missing, the pick is abandoned. When some were denied, the
                // permission settings are opened so the user can grant them there.
                if (!permissions.isAllGranted()) {
                    if (permissions.hasDenied) {
                        openPermissionSettingsUseCase.execute()
                    }
                    return@launch
                }

                // Any content type is accepted.
                val uri = pickFileAttachmentUseCase.execute(
                    PickFileAttachmentUseCase.Params(
                        contentType = "*/*"
                    )
                )

                if (uri == null) {
                    // Not an error per se, just nothing to add
                    return@launch
                }

                val attachmentData = convertUriToAttachmentDataUseCase.execute(
                    ConvertUriToAttachmentDataUseCase.Params(
                        uri = uri
                    )
                )

                // An attachment equal to one already in the list is not added a second time,
                // though AttachmentAddedSideEffect is still posted.
                updateUiModel(
                    model = uiModel?.copy(
                        attachments = uiModel?.attachments?.let { attachments ->
                            when (attachments.contains(attachmentData)) {
                                true -> attachments
                                false -> attachments + attachmentData
                            }
                        } ?: emptyList()
                    )
                )

                postNullableSideEffect(AttachmentAddedSideEffect)

                if (permissions.hasDenied) {
                    openPermissionSettingsUseCase.execute()
                }
            }.onFailure(::reportError)
        }
    }

    /**
     * Called to remove an attachment.
     */
    fun removeAttachment(data: AttachmentData) {
        // filterNot removes every entry equal to data, not just the first one.
        val filteredAttachments = uiModel
            ?.attachments
            ?.filterNot { it == data }
            ?: emptyList()

        updateUiModel(
            model = uiModel?.copy(
                attachments = filteredAttachments
            )
        )
    }

    /**
     * Called when a child is manually selected from the drop down.
     */
    fun selectChild(child: Child) {
        viewModelScope.launch {
            // The selection is handed to childSelectionManager; this method does not touch the
            // model itself.
            childSelectionManager.selectChild(child)
        }
    }

    /**
     * Called when an [AbsenceCode] is changed for a specific [OrgUnit].
     */
    fun setAbsenceCode(
        absenceCode: AbsenceCode,
        orgUnit: OrgUnit
    ) {
        val currentOrgUnits = uiModel?.orgUnits ?: emptyList()
        // An org unit that has no row in the model is ignored.
        val currentOrgUnitData = currentOrgUnits.firstOrNull { it.orgUnit == orgUnit } ?: return

        // The old row is removed and the updated row appended, so the edited org unit moves to the
        // end of orgUnits.
        updateUiModel(
            model = uiModel?.copy(
                orgUnits = currentOrgUnits.filterNot {
                    it.orgUnit == orgUnit
                }.toMutableList().apply {
                    this += currentOrgUnitData.copy(
                        selectedAbsenceCode = absenceCode
                    )
                }
            )
        )
    }

    /**
     * Called when the user chooses whether they want the absence to be for the whole day or not.
     */
    fun setIsWholeDay(orgUnit: OrgUnit, wholeDay: Boolean) {
        val currentUiModel = uiModel ?: return
        // Only org units that have time data, which initChildData gives to schools alone, can
        // change; for any other org unit the method returns without an update.
        val currentTimeData = currentUiModel.timeData[orgUnit] ?: return

        val newTimeData = currentTimeData.copy(
            isWholeDay = wholeDay
        )

        val currentTimeDataMap = uiModel?.timeData ?: return
        val newMappedTimeData = currentTimeDataMap.putTimeData(orgUnit, newTimeData)

        updateUiModel(
            model = uiModel?.copy(
                timeData = newMappedTimeData
            ) ?: return
        )
    }

    /**
     * Called when the user wants to submit the request.
     */
    fun submit() {
        // A second call made before the coroutine below finishes returns immediately, so one tap
        // cannot register the absence twice.
        if (isSubmitting) return
        isSubmitting = true

        val currentUiModel = uiModel ?: return

        viewModelScope.launch {
            postNullableSideEffect(BlockScreenSideEffect(shouldBlock = true))

            // The selection is read from the model at the time the coroutine runs, while the other
            // values come from currentUiModel as taken at the call.
            val selectedOrgUnits = uiModel?.selectedOrgUnits ?: emptySet()

            var status = true

            // Org units are submitted one after another. The loop stops at the first failure, and
            // absences already registered for earlier org units are not undone.
            for (orgUnit in selectedOrgUnits) {
                val orgUnitData = currentUiModel.orgUnits.find { data ->
                    data.orgUnit == orgUnit
                }

                val timeData = currentUiModel.timeData[orgUnit]

                val selectedAbsenceCode = orgUnitData?.selectedAbsenceCode

                val comment = when {
                    // Whole-day absences and non-school org units send the comment unchanged. For
                    // a school with whole day off, the time window is prepended on its own line:
                    // if the time texts are 08:00 and 09:00 and the comment is "Sick", the note is
                    // "08:00 - 09:00" followed by a line "Sick".
                    timeData?.isWholeDay == true || !orgUnit.isSchool -> currentUiModel.comment

                    else -> StringBuilder().apply {
                        appendLine("${timeData?.startTime?.timeText} - ${timeData?.endTime?.timeText}")
                        append(currentUiModel.comment)
                    }.toString()
                }

                // The child is set once child data has been loaded
                val child = currentUiModel.child!!

                // status is overwritten on each pass, so after the loop it holds the result of the
                // last attempt, which is the failing one whenever the loop broke off.
                status = submitForOrgUnit(
                    orgUnit = orgUnit,
                    child = child,
                    comment = comment ?: "",
                    attachments = currentUiModel.attachments,
                    startDate = currentUiModel.startDate.date,
                    endDate = currentUiModel.endDate.date,
                    absenceCode = selectedAbsenceCode
                )

                if (!status) {
                    break
                }
            }

            // Errors are cleared and success is announced only when every attempted org unit
            // succeeded. On failure, the per-org-unit errors set by submitForOrgUnit stay visible.
            if (status) {
                updateUiModel(
                    model = uiModel?.clearOrgUnitErrors()
                )

                postNullableSideEffect(StudentAbsenceCreatedSideEffect)
            }

            // The screen is unblocked whatever the outcome.
            postNullableSideEffect(BlockScreenSideEffect(shouldBlock = false))

            // Cleared last, so a new submission can only start after the screen has been
            // unblocked.
            isSubmitting = false
        }
    }

    /**
     * Called to submit an absence for a given [Child] and [OrgUnit]. Which use case
     * is used depends on the type of the [orgUnit].
     *
     * @return True upon success and false on failure.
     */
    suspend fun submitForOrgUnit(
        orgUnit: OrgUnit,
        child: Child,
        comment: String,
        attachments: List<AttachmentData>,
        startDate: LocalDate?,
        endDate: LocalDate?,
        absenceCode: AbsenceCode?
    ): Boolean {
        return runCatching {
            // An empty or missing selection in the model throws NoOrgUnitSelected, which onFailure
            // below handles.
            if (uiModel?.selectedOrgUnits.isNullOrEmpty()) {
                throw NoOrgUnitSelected
            }

            when {
                // Branches are tested in this order, so an org unit flagged as more than one type
                // takes the first matching branch. Only the childcare call sends the absence code,
                // and only the school call sends attachments and contacts.
                orgUnit.isSfo -> {
                    createSfoAbsenceUseCase.execute(
                        RegisterSfoAbsenceUseCase.Params(
                            childId = child.id,
                            orgUnit = orgUnit,
                            startDate = startDate,
                            endDate = endDate,
                            note = comment
                        )
                    )
                }

                orgUnit.isSchool -> {
                    // Contacts come from the cache when present. The whole filtered list,
                    // guardians included, is sent, but only if it holds at least one
                    // TeacherContact; otherwise NoContactsRegistered is thrown.
                    val contactTeachers = getContactTeachersByOrgUnit(
                        child = child,
                        forOrgUnit = orgUnit
                    ) ?: throw NoContactsRegistered

                    contactTeachers.filterIsInstance<TeacherContact>().ifEmpty {
                        throw NoContactsRegistered
                    }.also {
                        createSchoolAbsenceUseCase.execute(
                            RegisterStudentAbsenceUseCase.Params(
                                child = child,
                                orgUnit = orgUnit,
                                startDate = startDate,
                                endDate = endDate,
                                contacts = contactTeachers,
                                attachments = attachments,
                                note = comment
                            )
                        )
                    }
                }

                orgUnit.isChildcare -> {
                    createChildcareAbsenceUseCase.execute(
                        RegisterChildcareAbsenceUseCase.Params(
                            child = child,
                            orgUnit = orgUnit,
                            startDate = startDate,
                            endDate = endDate,
                            absenceCode = absenceCode,
                            note = comment
                        )
                    )
                }

                else -> {
                    // An org unit that is none of the three types throws here, and onFailure
                    // handles it like any other error.
                    throw WhatTheHellException("Unknown org unit type $orgUnit", null)
                }
            }

            // The absences are synced after a new absence has been created
            syncAbsencesUseCase.execute(
                SyncAbsencesUseCase.Params(children = listOf(child))
            )

            // The sync and the tab switch also run inside runCatching, so an exception from either
            // goes to onFailure and makes the result false. The tab switch happens after every
            // successful org unit.
            tabStateManager.changeTab(MainTabItem.ABSENCES)
        }.onFailure { exception ->
            when (exception) {
                is AbsenceDatesOverlapException -> {
                    // Overlaps are shown on this org unit with a fixed localized text rather than
                    // the exception's own message.
                    updateUiModel(
                        model = uiModel?.withOrgUnitError(
                            orgUnit = orgUnit,
                            message = resourceProvider.getString(
                                parent.vigilo.no.parentapplication.R.string.absence_dates_overlapped_by_absence
                            )
                        )
                    )

                    reportError(exception)
                }

                is RegisterAbsenceValidationExceptions -> {
                    // Validation failures from the domain are shown on this org unit with the
                    // exception's own message.
                    updateUiModel(
                        model = uiModel?.withOrgUnitError(
                            orgUnit = orgUnit,
                            message = exception.message
                        )
                    )

                    reportError(exception)
                }

                is CreateAbsenceValidationException -> {
                    // Screen-level validation failures, such as missing contacts, are shown on
                    // this org unit in the same way.
                    updateUiModel(
                        model = uiModel?.withOrgUnitError(
                            orgUnit = orgUnit,
                            message = exception.message
                        )
                    )

                    reportError(exception)
                }

                else -> {
                    // Any other error is logged and follows the retry scheme: the first two
                    // failures post StudentAbsenceCreateFailedSideEffect, and the third and later
                    // show the error dialog with session info. No per-org-unit error is set in
                    // this branch.
                    logError(exception)

                    if (absenceRetryCount < 2) {
                        absenceRetryCount++
                        postNullableSideEffect(StudentAbsenceCreateFailedSideEffect)
                    } else {
                        val errorMessage = resourceProvider.get(
                            parent.vigilo.no.parentapplication.R.string.err_absence_create_failed
                        )
                        val sessionInfo = getSessionInfoUseCase.execute(
                            CollectSessionInfoUseCase.Params(
                                orgUnit = orgUnit,
                                reportableException = exception.toReportableException(),
                                message = errorMessage
                            )
                        )

                        postNullableSideEffect(
                            DisplayErrorDialogSideEffect(
                                title = errorMessage,
                                sessionInfo = sessionInfo
                            )
                        )
                    }
                }
            }
        }.isSuccess
    }

    /**
     * Provides the responsibility for changing time.
     */
    fun timeChanged(
        orgUnit: OrgUnit,
        timeSelectionType: TimeSelectionType,
        time: LocalTime
    ) {
        // Precondition: a model and a time entry for orgUnit must exist, and only schools get one.
        // Otherwise a !! on this line or in the Start and End branches throws
        // NullPointerException.
        val timeData = uiModel!!.timeData[orgUnit]

        when (timeSelectionType) {
            TimeSelectionType.Start -> {
                // Keeps the start before the end: a start at or after the current end pushes the
                // end to one hour after the new start. Example: with the end at 09:00, a new start
                // of 09:30 gives 09:30 to 10:30, while 08:30 keeps the 09:00 end. isWholeDay is
                // left unchanged.
                val newEndTime = when {
                    time >= timeData!!.endTime.time -> {
                        TimeInfo.fromTime(dateFormatter, time.plusHours(1))
                    }

                    else -> timeData.endTime
                }

                updateUiModel(
                    model = uiModel?.copy(
                        timeData = uiModel?.timeData.putTimeData(
                            orgUnit = orgUnit,
                            timeData = timeData.copy(
                                startTime = TimeInfo.fromTime(dateFormatter, time),
                                endTime = newEndTime
                            )
                        )
                    )
                )
            }

            TimeSelectionType.End -> {
                // Mirror rule: an end at or before the current start pulls the start to one hour
                // before the new end. Example: with the start at 08:00, a new end of 07:30 gives
                // 06:30 to 07:30.
                val newStartTime = when {
                    time <= timeData!!.startTime.time -> {
                        TimeInfo.fromTime(dateFormatter, time.minusHours(1))
                    }

                    else -> timeData.startTime
                }

                updateUiModel(
                    model = uiModel?.copy(
                        timeData = uiModel?.timeData.putTimeData(
                            orgUnit = orgUnit,
                            timeData = timeData.copy(
                                startTime = newStartTime,
                                endTime = TimeInfo.fromTime(dateFormatter, time)
                            )
                        )
                    )
                )
            }

            TimeSelectionType.None -> {
                // The None type only writes a log line and changes nothing.
                logValue("Skipping time update")
            }
        }
    }

    /**
     * This is called when the user clicks one of the checkboxes for an org
     * unit.
     */
    fun toggleOrgUnitSelection(orgUnit: OrgUnit) {
        val currentUiModel = uiModel
        // Without a model there is nothing to toggle.
        val selectedOrgUnits = currentUiModel?.selectedOrgUnits ?: return

        val isSelected = selectedOrgUnits.contains(orgUnit)

        // The first toggle adds the org unit and the next removes it; being a set, the selection
        // never holds it twice.
        updateUiModel(
            model = uiModel?.copy(
                selectedOrgUnits = when {
                    isSelected -> selectedOrgUnits.minus(orgUnit)
                    else -> selectedOrgUnits.plus(orgUnit)
                }
            )
        )
    }

    /**
     * @see DateSelectionType
     */
    fun updateDates(date: LocalDate, selectionType: DateSelectionType) {
        val currentUiModel = uiModel
        // Both dates must already exist in the model, or nothing changes.
        val currentStartDate = currentUiModel?.startDate ?: return
        val currentEndDate = uiModel?.endDate ?: return

        when (selectionType) {
            // Moving the start past the end drags the end along, so the start never falls after
            // the end. Example: with the end on the 5th, a new start on the 10th gives the 10th to
            // the 10th, while a start on the 3rd keeps the 5th. Errors are cleared because they
            // may refer to the old range.
            DateSelectionType.Start -> {
                updateUiModel(
                    model = uiModel?.copy(
                        startDate = DateInfo.fromDate(dateFormatter, date),
                        endDate = DateInfo.fromDate(
                            date = when {
                                currentEndDate.date < date -> date
                                else -> currentEndDate.date
                            },
                            formatter = dateFormatter
                        )
                    )?.clearOrgUnitErrors()
                )
            }

            // Mirror rule: an end before the start moves the start to the same day. Example: with
            // the start on the 10th, a new end on the 7th gives the 7th to the 7th.
            DateSelectionType.End -> {
                updateUiModel(
                    model = uiModel?.copy(
                        startDate = DateInfo.fromDate(
                            date = when {
                                currentStartDate.date > date -> date
                                else -> currentStartDate.date
                            },
                            formatter = dateFormatter
                        ),
                        endDate = DateInfo.fromDate(dateFormatter, date)
                    )?.clearOrgUnitErrors()
                )
            }

            DateSelectionType.None -> {
                // Nothing to update
            }
        }
    }

    companion object {
        /**
         * Upper bound checked by pickAttachmentRequested before asking for permissions;
         * removeAttachment frees a slot again.
         */
        private const val MAX_ATTACHMENTS = 10
    }
}
