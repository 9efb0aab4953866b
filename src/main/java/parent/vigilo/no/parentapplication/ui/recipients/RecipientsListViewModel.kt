/*
 * Loads a message thread's recipients for a child and org unit, decides whether the thread's
 * sender is listed too, converts the result into list items and publishes them through LiveData.
 * The converted list is also kept in a field, so later section toggles can work from both the
 * first loaded list and the list now shown. Toggles only have data to work on after init has
 * loaded and stored a non-empty list. Failures in either coroutine are logged with Timber and sent
 * to Crashlytics and PlutoLog by exception kind, except cancellations.
 */
package parent.vigilo.no.parentapplication.ui.recipients

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.interactor.ConvertMessageRecipientsUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetMessageThreadRecipientsUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.ToggleMessageRecipientsUseCase
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.AdministrationRecipient
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.EmployeeRecipient
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.FamilyRecipient
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.MessageRecipientsData
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.OrganizationRecipient
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.TeacherRecipient
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltViewModel
class RecipientsListViewModel @Inject constructor (private val convertMessageRecipientsUseCase: ConvertMessageRecipientsUseCase,
    private val toggleMessageRecipientsUseCase: ToggleMessageRecipientsUseCase,
    private val getMessageThreadRecipientsUseCase: GetMessageThreadRecipientsUseCase,
    private val sessionKeeper: SessionKeeper) : ViewModel() {

    /**
     * Written only with postValue from coroutines, so observers get each new list asynchronously
     * on the main thread.
     */
    private val _recipientsData = MutableLiveData<List<RecipientListItem>>()
    /**
     * Holds the list from the last successful init. It stays empty if init has not finished,
     * failed, or found no recipients. toggleSection passes it as the initial list.
     */
    private var recipients = listOf<RecipientListItem>()

    fun getRecipientsData(): LiveData<List<RecipientListItem>> {
        return _recipientsData
    }

    /**
     * The sender is listed in two cases. One is an employee-type sender when the thread is not a
     * reply and has no organization recipient. The other is a family sender other than the
     * logged-in user. For example, a TeacherRecipient sender on a new thread with no
     * OrganizationRecipient gives true, and the same sender with isReply gives false.
     */
    private fun shouldIncludeSender(data: MessageRecipientsData, isReply: Boolean, hasOrganization: Boolean) : Boolean {
        // Compares exact runtime classes, so a subclass of these four types does not count as an
        // employee sender.
        val checkEmployee = (data.sender::class.java in listOf(
            EmployeeRecipient::class.java,
            AdministrationRecipient::class.java,
            TeacherRecipient::class.java,
            OrganizationRecipient::class.java) && !isReply && !hasOrganization)
        // With no current session the id is compared against null, so a family sender with a
        // non-null id is included.
        val checkFamily = (data.sender is FamilyRecipient) && ((data.sender as FamilyRecipient).id != sessionKeeper.getCurrentSession()?.userId)
        return checkEmployee || checkFamily
    }

    fun init(threadId: String,
             childId: String, orgUnit: OrgUnit, isReply: Boolean) {
        // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            runCatching {
                // A null result becomes an exception so it goes through the same failure reporting
                // as other errors.
                val data = getMessageThreadRecipientsUseCase.execute(
                    GetMessageThreadRecipientsUseCase.Params(
                        threadId = threadId,
                        childId = childId,
                        orgUnit = orgUnit
                    )
                )
                    ?: throw WhatTheHellException("Failed to load message thread recipients")

                val hasOrganization = data.recipients.any { it is OrganizationRecipient }
                // An empty recipient list returns early without posting, so both the LiveData and
                // the stored list keep their earlier values.
                if (data.recipients.isEmpty()) return@runCatching

                val includeSender = shouldIncludeSender(data, isReply, hasOrganization)

                // Stored before posting so that toggleSection can start from this unfiltered list.
                recipients = convertMessageRecipientsUseCase.execute(
                    ConvertMessageRecipientsUseCase.Params(
                        sender = data.sender,
                        data = data.recipients,
                        displaySender = includeSender
                    )
                )

                _recipientsData.postValue(recipients)
            }.onFailure { exception ->
                Timber.e(exception)
                // Each failure is already logged with Timber. This branch only decides what goes
                // to Crashlytics and PlutoLog.
                when (exception) {
                    is CancellationException -> {
                        // Cancellation is normal coroutine behavior and is not reported
                    }
                    is ReportableException -> {
                        // Log with error code for server errors
                        if (exception.isServerError) {
                            // Server errors are added only as a Crashlytics log line with their
                            // code and are not recorded as exceptions.
                            FirebaseCrashlytics.getInstance().log(
                                "Server error (${exception.code}): ${exception.message}"
                            )
                            PlutoLog.c("Pluto", "Server error: ${exception.message}", exception)
                        } else {
                            // Other ReportableExceptions
                            FirebaseCrashlytics.getInstance().log(exception.message ?: "")
                            // Records a non-fatal report, unlike the server error branch above.
                            FirebaseCrashlytics.getInstance().recordException(exception)
                            PlutoLog.c("Pluto", "", exception)
                        }
                    }
                    else -> {
                        // Other unexpected exceptions
                        FirebaseCrashlytics.getInstance().log(exception.message ?: "")
                        FirebaseCrashlytics.getInstance().recordException(exception)
                        PlutoLog.c("Pluto", "", exception)
                    }
                }
            }
        }
    }

    /**
     * Asks the toggle use case for a new list from the loaded list, the shown list and the tapped
     * section, then posts it. If nothing has been posted yet, the loaded list also stands in as
     * the current list.
     */
    fun toggleSection(item: RecipientTypeItem) {
        viewModelScope.launch {
            runCatching {
                _recipientsData.postValue(
                    toggleMessageRecipientsUseCase.execute(
                        ToggleMessageRecipientsUseCase.Params(
                            initialList = recipients,
                            currentList = _recipientsData.value ?: recipients,
                            item = item
                        )
                    )
                )
            }.onFailure { exception ->
                Timber.e(exception)
                // Routed the same way as failures in init.
                when (exception) {
                    is CancellationException -> {
                        // Cancellation is normal coroutine behavior and is not reported
                    }
                    is ReportableException -> {
                        // Log with error code for server errors
                        if (exception.isServerError) {
                            FirebaseCrashlytics.getInstance().log(
                                "Server error (${exception.code}): ${exception.message}"
                            )
                            PlutoLog.c("Pluto", "Server error: ${exception.message}", exception)
                        } else {
                            // Other ReportableExceptions
                            FirebaseCrashlytics.getInstance().log(exception.message ?: "")
                            FirebaseCrashlytics.getInstance().recordException(exception)
                            // Logged with an empty message; the exception itself carries the
                            // details.
                            PlutoLog.c("Pluto", "", exception)
                        }
                    }
                    else -> {
                        // Other unexpected exceptions
                        FirebaseCrashlytics.getInstance().log(exception.message ?: "")
                        FirebaseCrashlytics.getInstance().recordException(exception)
                        // Unexpected failures are recorded the same way as non-server
                        // ReportableExceptions.
                        PlutoLog.c("Pluto", "", exception)
                    }
                }
            }
        }
    }
}
