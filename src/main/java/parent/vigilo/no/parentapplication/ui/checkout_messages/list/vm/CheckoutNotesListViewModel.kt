/*
 * ViewModel for a screen of checkout notes. It follows the children picker flow, chooses an org
 * unit (one whose isSfo is true) for the selected child, refreshes that child's notes for a month,
 * and exposes grid and list items built from a notes feed. Data goes from the children emissions
 * into initForChild, which sets filterFlow and the ui model. filterFlow then drives a feed that is
 * filtered by month and converted into gridItemsFlow and dateItemsFlow. initJob makes a newer load
 * cancel the one before it. UI actions either edit the filter, post side effects or launch single
 * use cases.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list.vm

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kizitonwose.calendar.core.atStartOfMonth
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.YearMonth
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.ConvertCheckoutNotesGridDataUseCase
import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.DeleteCheckoutNoteUseCase
import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.GetCheckoutNotesFeedUseCase
import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.RefreshCheckoutNotesUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenPickerFlowUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitsUseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.ui.checkout_messages.list.CheckoutDateGridItem
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager
import parent.vigilo.no.parentapplication.widgets.childListView.selectedChild
import timber.log.Timber

@HiltViewModel
class CheckoutNotesListViewModel @Inject constructor(
    private val getCheckoutNotesUseCase: GetCheckoutNotesFeedUseCase,
    private val refreshCheckoutNotesUseCase: RefreshCheckoutNotesUseCase,
    private val getOrgUnitsUseCase: GetOrgUnitsUseCase,
    private val getChildrenPickerFlowUseCase: GetChildrenPickerFlowUseCase,
    private val convertCheckoutNotesGridDataUseCase: ConvertCheckoutNotesGridDataUseCase,
    private val childSelectionManager: ChildSelectionManager,
    private val deleteCheckoutNoteUseCase: DeleteCheckoutNoteUseCase
    ) : BaseViewModel<CheckoutNotesListUiModel, CheckoutNotesListSideEffect>() {

    /**
     * Holds the list items of the latest feed conversion, written together with gridItemsFlow each
     * time the feed emits.
     */
    private val dateItemsFlow = MutableStateFlow<List<CheckoutDateGridItem.DateItem>>(listOf())
    private val gridItemsFlow = MutableStateFlow<List<CheckoutDateGridItem>>(listOf())
    /**
     * Starts as null, so nothing is loaded until initForChild sets the first filter. The date
     * callbacks copy it and stay null while it is null.
     */
    val filterFlow = MutableStateFlow<CheckoutNotesFilter?>(null)
    /**
     * Refers to the latest load started by initForChild, so the next load can cancel it before
     * starting.
     */
    private var initJob: Job? = null

    /**
     * These are read-only views, so only this class can emit grid and list items.
     */
    val dateItems: StateFlow<List<CheckoutDateGridItem.DateItem>> get() = dateItemsFlow
    val gridItems: StateFlow<List<CheckoutDateGridItem>> get() = gridItemsFlow

    init {
        viewModelScope.launch {
            // collectLatest lets each new children list replace the handling of the one before.
            // The load itself runs in initJob, so it is cancelled there instead.
            getChildrenPickerFlowUseCase.execute().collectLatest { children ->
                val date = YearMonth.now()
                updateUiModel(
                    CheckoutNotesListUiModel(
                        childrenData = children,
                        selectedMonth = date,
                        selectedOrgUnit = null,
                        allOrgUnits = listOf(),
                        isLoading = false
                    )
                )

                // If no child is selected, initForChild returns at once and the ui model keeps the
                // empty org unit list set just above.
                initForChild(children.selectedChild(), date)
            }
        }

        viewModelScope.launch {
            // flatMapLatest drops the feed for the previous filter whenever a new filter arrives.
            // A date click on top of the same child and month therefore restarts the feed.
            filterFlow.filterNotNull().flatMapLatest { filter ->
                getCheckoutNotesData(
                    childId = filter.childId,
                    orgUnitId = filter.orgUnitId,
                    month = filter.month,
                    date = filter.date
                )
            }.collectLatest {
                // The grid is emitted before the list, so observers of both see the calendar
                // update first.
                gridItemsFlow.emit(it.calendarItems)
                dateItemsFlow.emit(it.listItems)
            }
        }
    }

    private fun initForChild(child: Child?, yearMonth: YearMonth, orgUnit: OrgUnit? = null) {
        if (child == null) {
            return
        }
        // A slow org unit or refresh call for an earlier child or month is cancelled here. It
        // cannot overwrite the ui model after the newer one.
        initJob?.cancel()
        initJob = viewModelScope.launch {
            try {
                // The filter is set before any network call, so the cached feed shows at once. It
                // carries the id of the org unit passed in, not the one chosen further down.
                filterFlow.value = CheckoutNotesFilter(
                    childId = child.id,
                    orgUnitId = orgUnit?.id ?: "",
                    month = yearMonth
                )

                val allOrgUnits = getOrgUnitsUseCase.execute(GetOrgUnitsUseCase.Params(child.id, true))
                val sfoOrgUnits = allOrgUnits.filter { it.isSfo }

                // An org unit passed in wins even if it is missing from the loaded list. Without
                // one, the first org unit with isSfo set is used, in the order returned.
                val updatedOrgUnit = orgUnit ?: sfoOrgUnits.firstOrNull()

                if (updatedOrgUnit != null) {
                    updateUiModel(uiModel?.copy(
                        selectedMonth = yearMonth,
                        selectedOrgUnit = updatedOrgUnit,
                        allOrgUnits = sfoOrgUnits
                    ))

                    // isLoading is set in a separate copy after the org unit update and is cleared
                    // on success. On a failed refresh, the catch block clears it.
                    updateUiModel(uiModel?.copy(isLoading = true))
                    refreshCheckoutNotesUseCase.execute(
                        RefreshCheckoutNotesUseCase.Params(
                            childId = child.id,
                            orgUnitId = updatedOrgUnit.id,
                            category = null,
                            month = yearMonth
                        )
                    )

                    updateUiModel(uiModel?.copy(isLoading = false))
                } else {
                    // This branch is taken when the child has no org unit with isSfo set. The
                    // screen then shows no org unit selection.
                    updateUiModel(uiModel?.copy(selectedOrgUnit = null, allOrgUnits = listOf()))
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                // Cancellation, for example from a newer load for another child or month, is only
                // logged through Timber. It never reaches Crashlytics.
                if (throwable !is CancellationException) {
                    updateUiModel(uiModel?.copy(isLoading = false))
                    // Server errors only leave a Crashlytics log line with their code. All other
                    // failures are also recorded as non-fatal exceptions.
                    if (throwable is ReportableException && throwable.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${throwable.code}): ${throwable.message}")
                        PlutoLog.e("Pluto", "Server error: ${throwable.message}", throwable)
                    } else {
                        FirebaseCrashlytics.getInstance().log(throwable.message ?: "")
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        PlutoLog.e("Pluto", "", throwable)

                    }
                }
            }
        }
    }

    fun onCreateCheckoutNoteClicked(date: LocalDate) {
        postNullableSideEffect(CheckoutNotesListSideEffect.CreateCheckoutNoteSideEffect(date))
    }

    /**
     * Filtering by date emits a new filter, so the feed for the same child, org unit and month is
     * rebuilt with the date applied.
     */
    fun onDateFilterClicked(dateItem: CheckoutDateGridItem.DateItem) {
        filterFlow.value = filterFlow.value?.copy(
            date = dateItem.date
        )
    }

    /**
     * A note is kept when its date range overlaps the month. For example, a note from the 28th of
     * one month to the 2nd of the next shows in both months.
     */
    private suspend fun getCheckoutNotesData(
        childId: String,
        orgUnitId: String,
        month: YearMonth,
        date: LocalDate?
    ) = getCheckoutNotesUseCase.execute(GetCheckoutNotesFeedUseCase.Params(childId, orgUnitId))
        .map {
            // Keep only notes that overlap the given month
            it.filter { checkoutNote ->
                checkoutNote.startDate <= month.atEndOfMonth() && checkoutNote.endDate >= month.atStartOfMonth()
            }
        }.map {
            convertCheckoutNotesGridDataUseCase.execute(ConvertCheckoutNotesGridDataUseCase.Params(it, month, date))
        }

    /**
     * This runs outside initJob, so a later initForChild does not cancel it. The finally block
     * clears isLoading even on cancellation.
     */
    fun refreshCheckoutNotes(childId: String, orgUnitId: String, month: YearMonth) {
        viewModelScope.launch {
            updateUiModel(uiModel?.copy(isLoading = true))
            try {
                refreshCheckoutNotesUseCase.execute(RefreshCheckoutNotesUseCase.Params(childId, orgUnitId, null, month))
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                if (throwable !is CancellationException) {
                    if (throwable is ReportableException && throwable.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${throwable.code}): ${throwable.message}")
                        PlutoLog.e("Pluto", "Server error: ${throwable.message}", throwable)
                    } else {
                        FirebaseCrashlytics.getInstance().log(throwable.message ?: "")
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        PlutoLog.e("Pluto", "", throwable)
                    }
                }
            } finally {
                updateUiModel(uiModel?.copy(isLoading = false))
            }
        }
    }

    fun onDateFilterDisabled() {
        filterFlow.value = filterFlow.value?.copy(
            date = null
        )
    }

    /**
     * Because orgUnit is never null here, initForChild skips the fallback and keeps the given org
     * unit.
     */
    fun setMonth(yearMonth: YearMonth, child: Child, orgUnit: OrgUnit) {
        initForChild(child, yearMonth, orgUnit)
    }

    fun onEditClicked(dateItem: CheckoutDateGridItem.DateItem) {
        // Editing is ignored unless at least one update flag is set.
        if (!dateItem.canUpdate && !dateItem.canUpdateToDate) {
            return
        }

        // The second flag is true only for an item that can update just its end date. For example,
        // canUpdate false with canUpdateToDate true posts (false, true, id), while both true posts
        // (true, false, id).
        postNullableSideEffect(CheckoutNotesListSideEffect.UpdateCheckoutNoteSideEffect(
            dateItem.canUpdate,
            dateItem.canUpdateToDate && !dateItem.canUpdate,
            dateItem.id
        ))
    }

    fun onDeleteClicked(dateItem: CheckoutDateGridItem.DateItem) {
        viewModelScope.launch {
            // The ids come from the item itself, not from the current filter. Nothing here changes
            // the filter or the loading state.
            deleteCheckoutNoteUseCase.execute(
                DeleteCheckoutNoteUseCase.Params(
                    dateItem.childId,
                    dateItem.orgUnitId,
                    dateItem.id
                )
            )
        }
    }

    fun selectChild(child: Child) {
        viewModelScope.launch {
            // This method changes no state of its own. The ui model and filter are reset only by
            // the children picker emissions collected in init.
            childSelectionManager.selectChild(child)
        }
    }

    /**
     * As a data class stored in a MutableStateFlow, a filter equal to the current one causes no
     * new emission and no reload. A null date means no date filter.
     */
    data class CheckoutNotesFilter(
        val childId: String,
        val orgUnitId: String,
        val month: YearMonth = YearMonth.now(),
        val date: LocalDate? = null
    )
}
