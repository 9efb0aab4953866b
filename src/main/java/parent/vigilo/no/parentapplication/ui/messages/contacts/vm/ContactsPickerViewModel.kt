/*
 * Holds the contact picker screen's state as a single LiveData model and rebuilds it through use
 * cases when a contact or section is toggled, a search query changes, or search mode opens or
 * closes. Each action reads the current model, passes its contacts tree and the selected-section
 * expanded flag to a use case, and posts the result back. One-shot events (leaving search,
 * discarding changes, delivering the final selection) go to registered side-effect consumers
 * instead of LiveData. `init` must post a model first, because every other state action returns
 * early while no value is present.
 */
package parent.vigilo.no.parentapplication.ui.messages.contacts.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.launch

import parent.vigilo.no.parentapplication.core.base.SideEffectContract
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.interactor.contacts.ConvertCreateMessageContactsUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.contacts.ExtractContactsUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.contacts.ExtractSelectedContactsUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.contacts.FilterContactsUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.contacts.ToggleContactSectionUseCase
import parent.vigilo.no.parentapplication.domain.messages.interactor.contacts.ToggleContactSelectionUseCase
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactItem
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactSectionHeader

import timber.log.Timber

@HiltViewModel
class ContactsPickerViewModel @Inject constructor(
        private val convertCreateMessageContactsUseCase: ConvertCreateMessageContactsUseCase,
        private val toggleContactSelectionUseCase: ToggleContactSelectionUseCase,
        private val toggleContactSectionUseCase: ToggleContactSectionUseCase,
        private val filterContactsUseCase: FilterContactsUseCase,
        private val extractContactsUseCase: ExtractContactsUseCase,
        private val extractSelectedContactsUseCase: ExtractSelectedContactsUseCase
) : ViewModel(), SideEffectContract.Owner<ContactPickerSideEffect> {

    /**
     * The only store of screen state. Reads use `value` while writes use `postValue`, so a read
     * made right after a post can still see the older model until the main thread applies the
     * post.
     */
    private val contactsLiveData = MutableLiveData<ContactsPickerUiModel>()
    /**
     * A set, so registering the same consumer twice still delivers each effect to it once.
     */
    private val sideEffectConsumers = mutableSetOf<SideEffectContract.Consumer<ContactPickerSideEffect>>()

    fun getContactsLiveData(): LiveData<ContactsPickerUiModel> = contactsLiveData

    fun init(
            selectedContacts: List<MessageContact>,
            allContacts: List<MessageContact>,
            orgUnit: OrgUnit,
            child: Child
    ) {
        // The converted model becomes the first value, which every later toggle, filter and
        // search-mode change needs before it does anything.
        viewModelScope.launch {
            contactsLiveData.postValue(
                    convertCreateMessageContactsUseCase.execute(
                            ConvertCreateMessageContactsUseCase.Params(
                            child, orgUnit, selectedContacts, allContacts)))
        }
    }

    fun toggleContactSelection(item: ContactItem, searchOpen: Boolean, query: String) {
        viewModelScope.launch {
            try {
                // In search mode the toggled tree is filtered again with the same query, so the
                // visible list still matches the search after the change.
                if (searchOpen) {
                    val current = contactsLiveData.value ?: return@launch
                    val contactsTree = toggleContactSelectionUseCase.execute(
                            ToggleContactSelectionUseCase.Params(item, current.contactsTree,
                                current.selectedSectionExpanded))
                    val filtered = filterContactsUseCase.execute(
                            FilterContactsUseCase.Params(contactsTree.contactsTree, query))
                    // The expanded flag is copied from the current model, so toggling a contact
                    // during a search keeps the selected section as it was.
                    contactsLiveData.postValue(
                            filtered.copy(selectedSectionExpanded = current.selectedSectionExpanded))
                } else {
                    // Outside search the toggle use case's model is posted as it is, with no
                    // filtering.
                    val current = contactsLiveData.value ?: return@launch
                    contactsLiveData.postValue(
                            toggleContactSelectionUseCase.execute(
                                    ToggleContactSelectionUseCase.Params(item, current.contactsTree,
                                            current.selectedSectionExpanded)))
                }
            } catch (throwable: Throwable) {
                reportException(throwable)
            }
        }
    }

    fun toggleContactsSection(section: ContactSectionHeader) {
        viewModelScope.launch {
            try {
                // If no model has been posted yet, the tap is ignored.
                val current = contactsLiveData.value ?: return@launch
                contactsLiveData.postValue(
                        toggleContactSectionUseCase.execute(
                                ToggleContactSectionUseCase.Params(section,
                                    current.contactsTree, current.selectedSectionExpanded)))
            } catch (throwable: Throwable) {
                reportException(throwable)
            }
        }
    }

    fun filter(query: String) {
        viewModelScope.launch {
            try {
                val current = contactsLiveData.value ?: return@launch
                // A model without a tree leaves the state unchanged.
                val contactsTree = current.contactsTree ?: return@launch
                val filtered = filterContactsUseCase.execute(FilterContactsUseCase.Params(contactsTree, query))
                contactsLiveData.postValue(filtered)
            } catch (throwable: Throwable) {
                reportException(throwable)
            }
        }
    }

    /**
     * A back press first leaves search mode. Only when search is already closed does it ask to
     * discard changes.
     */
    fun navigateBackRequested(searchOpen: Boolean) {
        if (searchOpen) {
            dispatchSideEffect(SetSearchModeSideEffect(false))
        } else {
            dispatchSideEffect(DiscardChangesSideEffect)
        }
    }

    fun setSearchMode(searchOpen: Boolean) {
        if (searchOpen) {
            // Opening search filters with an empty query, so the filtered form of the whole tree
            // is shown before anything is typed.
            filter("")
        } else {
            // Closing search rebuilds the unfiltered model from the current tree. Selections made
            // while searching are kept, and the flattened list and selected list are derived again
            // from that tree.
            viewModelScope.launch {
                val current = contactsLiveData.value ?: return@launch
                val contactsTree = current.contactsTree
                val flattenedAll = extractContactsUseCase.execute(ExtractContactsUseCase.Params(contactsTree))
                val selected = extractSelectedContactsUseCase.execute(
                        ExtractSelectedContactsUseCase.Params(contactsTree, current.selectedSectionExpanded))
                contactsLiveData.postValue(
                        ContactsPickerUiModel(contactsTree, selected, flattenedAll, current.selectedSectionExpanded))
            }
        }
    }

    fun doneRequested() {
        // Collects the result from the tree rather than from the selected list. It takes every
        // selected ContactItem in every section and keeps its contact. `distinct` ensures that a
        // contact selected under two sections is delivered once. With no model or no tree, an
        // empty list is delivered.
        val selected = contactsLiveData.value?.contactsTree?.values
            ?.asSequence()
            ?.flatten()
            ?.filterIsInstance<ContactItem>()
            ?.filter(ContactItem::isSelected)
            ?.map(ContactItem::contact)
            ?.distinct()
            ?.toList() ?: emptyList()
        dispatchSideEffect(DeliverResultSideEffect(selected))
    }

    override fun registerSideEffectConsumer(consumer: SideEffectContract.Consumer<ContactPickerSideEffect>) {
        sideEffectConsumers += consumer
    }

    override fun unregisterSideEffectConsumer(consumer: SideEffectContract.Consumer<ContactPickerSideEffect>) {
        sideEffectConsumers -= consumer
    }

    private fun dispatchSideEffect(effect: ContactPickerSideEffect) {
        // Effects are delivered synchronously to each consumer on the caller's thread. With no
        // consumers registered, the effect is dropped.
        sideEffectConsumers.forEach { it.onSideEffectReceived(effect) }
    }

    // Logs the failure; cancellations are not reported, server errors are only logged to Crashlytics.
    private fun reportException(throwable: Throwable) {
        Timber.e(throwable)
        // The coroutine cancellations caught by the actions' catch blocks end here after the
        // Timber log. This works because `java.util.concurrent.CancellationException` is the type
        // coroutines use on the JVM.
        if (throwable is CancellationException) return
        // For server errors, only a breadcrumb with the code is logged; no non-fatal exception is
        // recorded.
        if (throwable is ReportableException && throwable.isServerError) {
            FirebaseCrashlytics.getInstance()
                    .log("Server error (${throwable.code}): ${throwable.message}")
            PlutoLog.e("Pluto", "Server error: ${throwable.message}", throwable)
        } else {
            // Any other failure is recorded as a non-fatal exception, with its message logged
            // first. A null message is logged as an empty string.
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log(throwable.message ?: "")
            crashlytics.recordException(throwable)
            PlutoLog.e("Pluto", "", throwable)
        }
    }
}
