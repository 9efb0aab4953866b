/*
 * Shows the absences tab by getting the Hilt view model, collecting its UI state, and passing that
 * state, the absence flow and the view model's click handlers to AbsencesScreen. One coroutine
 * collects the view model's side effects. Delete requests are stored in remembered local state,
 * which shows a confirmation dialog, and navigation effects become AbsenceActions passed to the
 * caller. A lifecycle observer clears the pending dialog on pause. Confirming the dialog calls
 * deleteAbsence and then clears the dialog state.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.ui.navigation.AbsenceActions
import parent.vigilo.no.parentapplication.ui.navigation.NavigationAction
import parent.vigilo.no.parentapplication.ui.tabs.absences.AbsenceTabViewModel
import parent.vigilo.no.parentapplication.ui.tabs.absences.mapper.AbsenceToUiMapper
import parent.vigilo.no.parentapplication.ui.tabs.absences.model.AbsenceTabSideEffect
import parent.vigilo.no.parentapplication.ui.tabs.absences.ui.components.DeleteAbsenceConfirmationDialog

/**
 * The mapper is passed straight through to AbsencesScreen. The navigation callback defaults to a
 * no-op, so navigation side effects do nothing unless the caller supplies one.
 */
@Composable
fun AbsencesTabScreen(
    mapper: AbsenceToUiMapper,
    onNavigationAction: (NavigationAction) -> Unit = {},
) {
    val viewModel: AbsenceTabViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsState()
    // A null value means no dialog is shown, and a non-null value holds the ids that the dialog
    // will delete. Because it is only remembered, it survives recomposition but is lost when the
    // composable leaves the composition.
    val deleteConfirmationState = remember {
        mutableStateOf<DeleteConfirmationState?>(null)
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle owner, so if the owner changes, the observer is removed from the old
    // lifecycle and added to the new one.
    DisposableEffect(lifecycleOwner) {
        // Dismiss any pending delete confirmation when the screen is paused
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                setDeleteConfirmation(deleteConfirmationState, null)
            }
        }

        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        onDispose {
            // Removing the observer stops pause events from writing to this state after the screen
            // has left the composition.
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    // The Unit key starts collection once, when the screen enters the composition, and cancels it
    // when the screen leaves; recomposition does not restart it. The uiState inside the lambda is
    // a delegated State, so each side effect reads the current child, not the one present at
    // launch.
    LaunchedEffect(Unit) {
        viewModel.sideEffects.collect { sideEffect ->
            when (sideEffect) {
                is AbsenceTabSideEffect.ShowDeleteConfirmation -> {
                    // Delete confirmations never reach handleSideEffect; they only open the
                    // dialog. This is why ShowDeleteConfirmation sits among the no-op cases there.
                    setDeleteConfirmation(
                        deleteConfirmationState,
                        DeleteConfirmationState(
                            absenceId = sideEffect.absenceId,
                            orgUnitId = sideEffect.orgUnitId,
                        ),
                    )
                }

                else -> {
                    handleSideEffect(
                        sideEffect = sideEffect,
                        child = uiState.child,
                        onNavigationAction = onNavigationAction,
                    )
                }
            }
        }
    }

    // Reading the state here subscribes this composable to it, so setting the state to null hides
    // the dialog on the next recomposition. Both buttons clear it, and confirm deletes first.
    deleteConfirmationState.readState()?.let { state ->
        DeleteAbsenceConfirmationDialog(
            onConfirm = {
                viewModel.deleteAbsence(state.absenceId, state.orgUnitId)
                setDeleteConfirmation(deleteConfirmationState, null)
            },
            onDismiss = {
                setDeleteConfirmation(deleteConfirmationState, null)
            },
        )
    }

    // The same side-effect flow is also handed to AbsencesScreen, alongside the collection above.
    AbsencesScreen(
        screenModel = uiState,
        absencesFlow = viewModel.absencesFlow,
        mapper = mapper,
        onRefresh = viewModel::onManualRefresh,
        onStudentAbsenceClick = viewModel::onStudentAbsenceClicked,
        onChildcareAbsenceClick = viewModel::onChildcareAbsenceClicked,
        onDeleteAbsenceClick = viewModel::onDeleteAbsenceClicked,
        onEditAbsenceClick = viewModel::onEditAbsenceClicked,
        onRetryClick = viewModel::onRetryClicked,
        onLoadStates = viewModel::onLoadStateUpdated,
        sideEffects = viewModel.sideEffects,
    )
}

private fun handleSideEffect(
    sideEffect: AbsenceTabSideEffect,
    child: Child?,
    onNavigationAction: (NavigationAction) -> Unit,
) {
    when (sideEffect) {
        is AbsenceTabSideEffect.NavigateToAbsence -> {
            // This effect already carries every id, so they are copied into the action unchanged.
            onNavigationAction(
                AbsenceActions.OpenAbsence(
                    childId = sideEffect.childId,
                    orgUnitId = sideEffect.orgUnitId,
                    absenceId = sideEffect.absenceId,
                    messageThreadId = sideEffect.messageThreadId,
                    absenceType = sideEffect.absenceType,
                ),
            )
        }

        is AbsenceTabSideEffect.CreateAbsence -> {
            onNavigationAction(
                AbsenceActions.CreateAbsence(child = sideEffect.child),
            )
        }

        is AbsenceTabSideEffect.OpenStudentAbsence -> {
            val absence = sideEffect.absence
            // The thread id and absence type come from the student absence itself.
            onNavigationAction(
                AbsenceActions.OpenAbsence(
                    childId = absence.childId,
                    orgUnitId = absence.orgUnitId,
                    absenceId = absence.id,
                    messageThreadId = absence.relatedMessageThreadId,
                    absenceType = absence.absenceType,
                ),
            )
        }

        is AbsenceTabSideEffect.OpenChildcareAbsence -> {
            val absence = sideEffect.absence
            // Childcare absences always open with no message thread, and the type is fixed to
            // CHILDCARE whatever the absence holds.
            onNavigationAction(
                AbsenceActions.OpenAbsence(
                    childId = absence.childId,
                    orgUnitId = absence.orgUnitId,
                    absenceId = absence.id,
                    messageThreadId = null,
                    absenceType = AbsenceType.CHILDCARE,
                ),
            )
        }

        is AbsenceTabSideEffect.AbsenceDeleted,
        is AbsenceTabSideEffect.AbsenceDeleteFailed,
        is AbsenceTabSideEffect.RetryListLoad,
        is AbsenceTabSideEffect.DisplayErrorDialog,
        is AbsenceTabSideEffect.RefreshAbsences,
        is AbsenceTabSideEffect.ShowDeleteConfirmation,
        is AbsenceTabSideEffect.ShowError,
        is AbsenceTabSideEffect.ShowEditAbsence,
        -> Unit
    }
}

/**
 * Returns the current value; calling it during composition registers a read.
 */
private fun State<DeleteConfirmationState?>.readState(): DeleteConfirmationState? = value

private fun MutableState<DeleteConfirmationState?>.setState(
    newValue: DeleteConfirmationState?,
) {
    value = newValue
}

/**
 * Every change to the dialog state goes through this helper, from the dialog buttons, the pause
 * observer and the side-effect collector alike.
 */
private fun setDeleteConfirmation(
    state: MutableState<DeleteConfirmationState?>,
    newValue: DeleteConfirmationState?,
) {
    state.setState(newValue)
}
