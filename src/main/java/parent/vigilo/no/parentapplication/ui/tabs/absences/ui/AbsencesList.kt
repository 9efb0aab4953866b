/*
 * Shows a paged feed of student and childcare absences in a LazyColumn, and relays paging events
 * to the caller. Two effects run beside the list. One reports each change of load state and item
 * count. The other turns refresh and retry side effects into calls on the paging items.
 * absenceListContent builds the rows in a fixed order: an optional loading header, a retry row
 * when the refresh fails, the absence rows with date headers, then footers for append loading and
 * append errors. RetryButton is shared by the header and footer error rows.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import kotlinx.coroutines.flow.SharedFlow
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.domain.absences.AbsenceFeedItem
import parent.vigilo.no.parentapplication.domain.absences.model.ChildcareAbsence
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.ui.tabs.absences.mapper.AbsenceToUiMapper
import parent.vigilo.no.parentapplication.ui.tabs.absences.model.AbsenceTabSideEffect
import parent.vigilo.no.parentapplication.ui.tabs.absences.ui.components.AbsenceDateHeader
import parent.vigilo.no.parentapplication.ui.tabs.absences.ui.components.ChildcareAbsenceItem
import parent.vigilo.no.parentapplication.ui.tabs.absences.ui.components.StudentAbsenceItem
import parent.vigilo.no.parentapplication.ui.theme.background
import parent.vigilo.no.parentapplication.widgets.VigiloLoadingIndicator

/**
 * Scrollable paged list of student and childcare absences with date section headers.
 */
@Composable
fun AbsencesList(
    absences: LazyPagingItems<AbsenceFeedItem>,
    mapper: AbsenceToUiMapper,
    listState: LazyListState = rememberLazyListState(),
    isLoading: Boolean = false,
    onStudentAbsenceClick: (StudentAbsence) -> Unit,
    onChildcareAbsenceClick: (ChildcareAbsence) -> Unit,
    onDeleteAbsenceClick: (absenceId: String, orgUnitId: String) -> Unit,
    onEditAbsenceClick: (StudentAbsence) -> Unit,
    onRetryClick: () -> Unit,
    onLoadStateChange: (CombinedLoadStates, Int) -> Unit = { _, _ -> },
    retryEvents: SharedFlow<AbsenceTabSideEffect>? = null,
    modifier: Modifier = Modifier,
) {
    // Keyed on the paging items, so collection restarts when a different instance is passed.
    // snapshotFlow re-reads the pair on every snapshot change and emits only when it differs, so
    // the caller gets the load state and count together.
    LaunchedEffect(absences) {
        snapshotFlow { absences.loadState to absences.itemCount }
            .collect { (loadState, count) ->
                onLoadStateChange(loadState, count)
            }
    }

    // Launched only when a flow is supplied. Side effects other than refresh and retry are ignored
    // here.
    if (retryEvents != null) {
        LaunchedEffect(retryEvents) {
            retryEvents.collect { effect ->
                when (effect) {
                    is AbsenceTabSideEffect.RefreshAbsences -> absences.refresh()
                    is AbsenceTabSideEffect.RetryListLoad -> absences.retry()
                    else -> Unit
                }
            }
        }
    }

    // The 80dp bottom padding lets the last row scroll up past the bottom edge.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(background),
        state = listState,
        contentPadding = PaddingValues(top = 8.dp, bottom = 80.dp),
    ) {
        absenceListContent(
            isLoading = isLoading,
            absences = absences,
            mapper = mapper,
            onStudentAbsenceClick = onStudentAbsenceClick,
            onChildcareAbsenceClick = onChildcareAbsenceClick,
            onDeleteAbsenceClick = onDeleteAbsenceClick,
            onEditAbsenceClick = onEditAbsenceClick,
            onRetryClick = onRetryClick,
        )
    }
}

/**
 * Emission order sets the on-screen order. The status rows come before the absences, and the
 * append footers come after them.
 */
private fun LazyListScope.absenceListContent(
    isLoading: Boolean,
    absences: LazyPagingItems<AbsenceFeedItem>,
    mapper: AbsenceToUiMapper,
    onStudentAbsenceClick: (StudentAbsence) -> Unit,
    onChildcareAbsenceClick: (ChildcareAbsence) -> Unit,
    onDeleteAbsenceClick: (absenceId: String, orgUnitId: String) -> Unit,
    onEditAbsenceClick: (StudentAbsence) -> Unit,
    onRetryClick: () -> Unit,
) {
    when {
        // Fixed keys keep the status rows distinct from the absence keys, which all start with
        // "absence_".
        isLoading -> item(key = "loading_header") { VigiloLoadingIndicator() }
    }

    when {
        // Only a failed refresh adds this top retry row. Any items already loaded are still listed
        // below it.
        absences.loadState.refresh is LoadState.Error -> item(key = "error_header") {
            RetryButton(onRetryClick = onRetryClick)
        }
    }

    // Keys must be unique among the loaded items, so two feed items with the same feedItemId would
    // clash. itemKey falls back to an index-based key for placeholders that are not loaded yet.
    items(
        count = absences.itemCount,
        key = absences.itemKey { "absence_${it.feedItemId}" },
    ) { index ->
        val absence = absences[index] ?: return@items
        val currentPeriod = absence.period(mapper)
        // peek reads the previous item without counting as an access, so it does not trigger a
        // page load. A placeholder yields null, which forces a header whenever the current period
        // is non-null.
        val previousPeriod = if (index > 0) absences.peek(index - 1)?.period(mapper) else null
        // For example, periods "A", "A", "B" give headers at index 0 and index 2 only.
        val showHeader = index == 0 || currentPeriod != previousPeriod

        // An item with no period gets no header, even when it is first in the list.
        if (showHeader && currentPeriod != null) {
            AbsenceDateHeader(currentPeriod)
        }

        when (absence) {
            is StudentAbsence -> {
                // The update action is wired for student absences only. Both kinds pass their id
                // and orgUnitId to the shared delete callback.
                StudentAbsenceItem(
                    uiModel = mapper.mapStudentAbsence(absence),
                    onClick = { onStudentAbsenceClick(absence) },
                    onDeleteClick = { onDeleteAbsenceClick(absence.id, absence.orgUnitId) },
                    onUpdateClick = { onEditAbsenceClick(absence) },
                )
            }

            is ChildcareAbsence -> {
                ChildcareAbsenceItem(
                    uiModel = mapper.mapChildcareAbsence(absence),
                    onClick = { onChildcareAbsenceClick(absence) },
                    onDeleteClick = { onDeleteAbsenceClick(absence.id, absence.orgUnitId) },
                )
            }
        }
    }

    when {
        // The append states drive the footers: a spinner while the next page loads, and a retry
        // row if that load fails.
        absences.loadState.append is LoadState.Loading -> item(key = "loading_footer") { VigiloLoadingIndicator() }
    }
    when {
        absences.loadState.append is LoadState.Error -> item(key = "error_footer") {
            RetryButton(onRetryClick = onRetryClick)
        }
    }
}

@Composable
private fun RetryButton(onRetryClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Button(onClick = onRetryClick) {
            Text(
                text = stringResource(R.string.absences_list_retry),
                color = MaterialTheme.colors.onPrimary,
            )
        }
    }
}

/**
 * The period is computed by mapping the whole item a second time. Any other feed type returns
 * null, so it gets no header; the when in the row body also draws nothing for it.
 */
private fun AbsenceFeedItem.period(mapper: AbsenceToUiMapper): String? =
    when (this) {
        is StudentAbsence -> mapper.mapStudentAbsence(this).period
        is ChildcareAbsence -> mapper.mapChildcareAbsence(this).period
        else -> null
    }
