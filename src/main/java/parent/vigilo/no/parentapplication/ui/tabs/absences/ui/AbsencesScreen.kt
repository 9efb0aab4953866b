package parent.vigilo.no.parentapplication.ui.tabs.absences.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import parent.vigilo.no.parentapplication.domain.absences.AbsenceFeedItem
import parent.vigilo.no.parentapplication.domain.absences.model.ChildcareAbsence
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.ui.tabs.absences.mapper.AbsenceToUiMapper
import parent.vigilo.no.parentapplication.ui.tabs.absences.model.AbsenceTabScreenModel
import parent.vigilo.no.parentapplication.ui.tabs.absences.model.AbsenceTabSideEffect
import parent.vigilo.no.parentapplication.ui.theme.background
import parent.vigilo.no.parentapplication.ui.theme.primaryBlue

/**
 * Main absences tab container.
 * Shows single screen with absences section (placeholder + PagingList).
 *
 * @param screenModel AbsenceTabScreenModel managing UI state
 * @param absencesFlow Flow of PagingData with absences timeline
 * @param mapper Mapper for transforming domain models to UI items
 * @param onRefresh Callback when user pulls to refresh
 * @param onStudentAbsenceClick Callback for student absence card click
 * @param onChildcareAbsenceClick Callback for childcare absence card click
 * @param onDeleteAbsenceClick Callback for absence delete
 * @param onEditAbsenceClick Callback for absence edit click
 * @param onRetryClick Callback for retry after error
 * @param onLoadStates Callback for load state updates to update screen model
 * @param sideEffects Flow of side effects to handle
 * @param modifier Modifier for styling
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AbsencesScreen(
    screenModel: AbsenceTabScreenModel,
    absencesFlow: Flow<PagingData<AbsenceFeedItem>>,
    mapper: AbsenceToUiMapper,
    onRefresh: () -> Unit,
    onStudentAbsenceClick: (StudentAbsence) -> Unit,
    onChildcareAbsenceClick: (ChildcareAbsence) -> Unit,
    onDeleteAbsenceClick: (String, String) -> Unit,
    onEditAbsenceClick: (StudentAbsence) -> Unit,
    onRetryClick: () -> Unit,
    onLoadStates: (
        (CombinedLoadStates, Int) -> Unit
    )? = { _, _ -> },
    sideEffects: SharedFlow<AbsenceTabSideEffect>? = null,
    modifier: Modifier = Modifier,
) {
    // isRefreshing drives both this state and the indicator. onRefresh fires when a pull is
    // released past the threshold.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = screenModel.isRefreshing,
        onRefresh = onRefresh,
    )

    // LazyListState.Saver keeps the scroll position across configuration changes and state
    // restoration. The state is kept outside the list so it survives here.
    val listState = rememberSaveable(saver = LazyListState.Saver) {
        LazyListState()
    }

    // The flow is collected within composition. Passing a different Flow instance on recomposition
    // starts a new collection.
    val lazyPagingItems = absencesFlow.collectAsLazyPagingItems()

    // pullRefresh on the Box picks up the nested scroll from the list inside it, so pulling works
    // when the list is at the top.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(background)
            .pullRefresh(pullRefreshState),
    ) {
        AbsencesList(
            absences = lazyPagingItems,
            mapper = mapper,
            listState = listState,
            isLoading = screenModel.isLoading,
            onStudentAbsenceClick = onStudentAbsenceClick,
            onChildcareAbsenceClick = onChildcareAbsenceClick,
            onDeleteAbsenceClick = onDeleteAbsenceClick,
            onEditAbsenceClick = onEditAbsenceClick,
            onRetryClick = onRetryClick,
            onLoadStateChange = onLoadStates ?: { _, _ -> },
            retryEvents = sideEffects,
        )

        // The placeholder is shown only when placeholderData is non-null and showPlaceholder is
        // true. It is placed after the list in the Box, so it draws over it. The list stays
        // composed underneath, which keeps paging collection and onLoadStates running.
        screenModel.placeholderData?.let { data ->
            if (screenModel.showPlaceholder) {
                AbsencesPlaceholder(data = data)
            }
        }

        // The indicator is the last child, so it draws above both the list and the placeholder.
        // With scale = false it keeps its full size while being pulled.
        PullRefreshIndicator(
            refreshing = screenModel.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = primaryBlue,
            scale = false,
        )
    }
}
