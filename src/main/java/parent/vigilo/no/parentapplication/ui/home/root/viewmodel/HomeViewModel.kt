/*
 * Builds the home screen's state by combining four flows: the children list, the selected child,
 * the badge list and the current tab. On each emission it looks up each child's profile picture,
 * tenant info, org units and session state. It also sums badge counts per bottom tab and checks
 * whether checkout notes are enabled for the shown child, then pushes the result as a HomeUiModel.
 * screenModel turns each HomeUiModel into a HomeScreenModel, adding the current tab, toolbar state
 * and keyboard visibility. User actions either post one-time side effects or change the tab or
 * child through managers whose flows feed back into the same combine.
 */
package parent.vigilo.no.parentapplication.ui.home.root.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.AreCheckoutNotesEnabledUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildProfilePictureUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenFlowUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitsUseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.ChildWithProfilePicture
import parent.vigilo.no.parentapplication.domain.home.interactor.GetBadgesFlowUseCase
import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetSessionStateForTenantIdUseCase
import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetTenantInfoForChildUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.ui.activity.model.ToolbarState
import parent.vigilo.no.parentapplication.ui.home.root.HomeScreenControlsManager
import parent.vigilo.no.parentapplication.ui.home.root.ScrollStateManager
import parent.vigilo.no.parentapplication.ui.home.root.adapter.HomeTabItem
import parent.vigilo.no.parentapplication.ui.home.root.model.HomeScreenModel
import parent.vigilo.no.parentapplication.ui.home.root.ui.HomeCallback
import parent.vigilo.no.parentapplication.ui.navigation.AbsenceActions
import parent.vigilo.no.parentapplication.ui.navigation.MessageActions
import parent.vigilo.no.parentapplication.ui.navigation.NavigationAction
import parent.vigilo.no.parentapplication.ui.navigation.NavigationBus
import parent.vigilo.no.parentapplication.ui.navigation.NewsActions
import parent.vigilo.no.parentapplication.ui.toolbar.UiStateManager
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager
import parent.vigilo.no.parentapplication.widgets.childListView.ChildUiData

import timber.log.Timber

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val childSelectionManager: ChildSelectionManager,
    private val homeScreenControlsManager: HomeScreenControlsManager,
    private val getBadgesFlowUseCase: GetBadgesFlowUseCase,
    private val getChildrenFlowUseCase: GetChildrenFlowUseCase,
    private val getChildProfilePictureUseCase: GetChildProfilePictureUseCase,
    private val uiStateManager: UiStateManager,
    private val navigationBus: NavigationBus,
    private val getOrgUnitsUseCase: GetOrgUnitsUseCase,
    private val areCheckoutNotesEnabledUseCase: AreCheckoutNotesEnabledUseCase,
    private val getTenantInfoForChildUseCase: GetTenantInfoForChildUseCase,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase,
    private val getSessionStateForTenantIdUseCase: GetSessionStateForTenantIdUseCase,
    val scrollStateManager: ScrollStateManager
) : BaseViewModel<HomeUiModel, HomeSideEffect>(), HomeCallback {

    /**
     * Both flows are read by value in mapToScreenModel and are also exposed as-is through
     * toolbarState and isKeyboardVisible.
     */
    private val toolbarStateFlow = uiStateManager.toolbarStateFlow
    private val keyboardVisibilityFlow = uiStateManager.keyboardVisibilityFlow

    /**
     * Re-mapped only when uiModelData changes, so the tab, toolbar and keyboard values in the
     * screen model are the ones current at that moment.
     */
    val screenModel: LiveData<HomeScreenModel?> = uiModelData.map { uiModel ->
        uiModel.mapToScreenModel()
    }

    init {
        viewModelScope.launch {
            try {
                val selectedChildFlow = childSelectionManager.childSelectionFlow
                val badgesFlow = getBadgesFlowUseCase.execute()

                // combine waits until all four flows have emitted once, then re-runs the whole
                // block whenever any one of them emits.
                combine(
                    getChildrenFlowUseCase.execute(),
                    selectedChildFlow,
                    badgesFlow,
                    homeScreenControlsManager.tabStateFlow
                ) { childrenData, selectedChild, badgeDataList, tabState ->
                    val childToShow = selectedChild ?: childrenData.firstOrNull()
                    // The first pass resolves per-child lookups, picture and tenant, that the
                    // second pass needs, such as tenantInfo for the session state.
                    val data = runCatching { childrenData.map { child ->
                        val childProfile = getChildProfilePictureUseCase.execute(
                            GetChildProfilePictureUseCase.Params(child.id)
                        )
                        val tenantInfo = getTenantInfoForChildUseCase.execute(GetTenantInfoForChildUseCase.Params(child.id))
                        ChildWithProfilePicture(child, childProfile, tenantInfo)
                    } }.getOrElse { e ->
                        if (e is CancellationException) throw e
                        // A failed lookup skips this update; the next emission tries again.
                        reportError(e)
                        return@combine null
                    }
                    // Badge types are matched to tabs by enum name, and only the first match is
                    // kept; for example, tab MESSAGES picks the first badge whose type name is
                    // MESSAGES.
                    val selectedTabBadge = badgeDataList.find { it.type.name == tabState.name }
                    val uiData = runCatching { data.map { childWithProfilePicture ->
                        val orgUnits = getOrgUnitsUseCase.execute(GetOrgUnitsUseCase.Params(childWithProfilePicture.child.id, includeSFO = true))
                        // True if any of the child's org units is SFO.
                        val isSfoChild = orgUnits.any { it.isSfo }

                        // childToShow is the explicit selection, else the first child, so with no
                        // selection the first child in the list is marked selected; with no
                        // children it is null.
                        val isSelected = childToShow == childWithProfilePicture.child
                        // If the current tab has no badge entry, no child gets a badge dot.
                        val shouldShowBadge = selectedTabBadge?.children?.contains(childWithProfilePicture.child) ?: false

                        // The tenant id may be null when no tenant info was found for the child;
                        // it is passed through unchanged.
                        val sessionState = getSessionStateForTenantIdUseCase.execute(
                            GetSessionStateForTenantIdUseCase.Params(childWithProfilePicture.tenantInfo?.id)
                        )

                        ChildUiData(
                            child = childWithProfilePicture.child,
                            profilePictureUrl = childWithProfilePicture.profilePicture,
                            isSelected = isSelected,
                            hasBadge = shouldShowBadge,
                            hasSfoOrgUnit = isSfoChild,
                            tenantInfo = childWithProfilePicture.tenantInfo,
                            sessionState = sessionState
                        )
                    } }.getOrElse { e ->
                        if (e is CancellationException) throw e
                        // A failed lookup skips this update; the next emission tries again.
                        reportError(e)
                        return@combine null
                    }
                    // Each tab entry gets the sum of counts of all badges with its name, or 0 if
                    // none match; for example, MESSAGES badges with counts 2 and 3 give MESSAGES a
                    // count of 5.
                    val bottomBadgesData = HomeTabItem.entries.map { item ->
                        val count = badgeDataList.filter { it.type.name == item.name }.sumOf { it.count }
                        BottomBadgeData(item, count)
                    }
                    // Any failure here falls back to checkout notes being disabled
                    val areCheckoutNotesEnabledForChildUser = try {
                        // Checkout notes resolve to false when there is no child to show or no
                        // user id is found for it, through the elvis below.
                        childToShow?.id?.let { childId ->
                            val userId = getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(childId))
                            userId?.let {
                                areCheckoutNotesEnabledUseCase.execute(
                                    AreCheckoutNotesEnabledUseCase.Params(it)
                                )
                            }
                        } ?: false
                    } catch (e: Throwable) {
                        // A cancellation here is logged but neither sent to Crashlytics nor
                        // rethrown, and the block continues with false.
                        Timber.e(e)
                        if (e !is CancellationException) {
                            // Server errors are logged as a Crashlytics message with their code
                            // and are not recorded as exceptions; all other errors are recorded as
                            // non-fatal exceptions.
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
                        false
                    }
                    // isFabExpanded is copied from the current model so that data refreshes keep
                    // the FAB menu open or closed as the user left it.
                    HomeUiModel(
                        childrenData = uiData,
                        selectedChild = childToShow,
                        badges = bottomBadgesData,
                        areCheckoutNotesEnabled = areCheckoutNotesEnabledForChildUser,
                        isFabExpanded = uiModel?.isFabExpanded ?: false
                    )
                }.collect {
                    updateUiModel(it)
                }
            } catch (e: Throwable) {
                // Reaching this catch ends the collecting coroutine, so after the error is logged
                // and reported no further updates arrive.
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
     * Tab, toolbar and keyboard values come from StateFlow.value, so they are read at mapping time
     * rather than stored in HomeUiModel.
     */
    private fun HomeUiModel.mapToScreenModel() = HomeScreenModel(
        childrenData = childrenData,
        selectedChild = selectedChild,
        badges = badges,
        areCheckoutNotesEnabled = areCheckoutNotesEnabled,
        currentTab = homeTabState.value,
        isFabExpanded = isFabExpanded,
        toolbarState = toolbarStateFlow.value,
        isKeyboardVisible = keyboardVisibilityFlow.value
    )

    /**
     * MORE is left out, so only these three tabs are offered to the callback's consumer.
     */
    override val availableTabs: List<HomeTabItem>
        get() = listOf(
            HomeTabItem.NEWS,
            HomeTabItem.MESSAGES,
            HomeTabItem.ABSENCES
        )

    /**
     * This is the same flow that drives combine, so a tab change triggers a recompute of the
     * badges.
     */
    val homeTabState: StateFlow<HomeTabItem>
        get() = homeScreenControlsManager.tabStateFlow

    val toolbarState: StateFlow<ToolbarState?> = toolbarStateFlow
    val isKeyboardVisible: StateFlow<Boolean> = keyboardVisibilityFlow

    /**
     * Unlike the FAB actions, this does not collapse the FAB before posting.
     */
    fun onAddAccountClicked() {
        postSideEffect(HomeSideEffect.AddAccountSideEffect)
    }

    override fun onBackClicked() {
        postSideEffect(HomeSideEffect.ExitAppSideEffect)
    }

    override fun onCreateAbsenceClicked() {
        // The FAB is collapsed before the side effect is posted, so the menu is closed when the
        // user returns; the other FAB and menu actions follow the same order.
        updateUiModel(uiModel?.copy(isFabExpanded = false))
        postSideEffect(HomeSideEffect.CreateAbsenceSideEffect)
    }

    override fun onCreateCheckoutNoteClicked() {
        updateUiModel(uiModel?.copy(isFabExpanded = false))
        postSideEffect(HomeSideEffect.CreateCheckoutNoteSideEffect)
    }

    override fun onCreateMessageClicked() {
        updateUiModel(uiModel?.copy(isFabExpanded = false))
        postSideEffect(HomeSideEffect.CreateMessageSideEffect)
    }

    /**
     * With alwaysSelect set, the tab's list is reopened through the navigation bus even if the tab
     * is already current. MORE has no list action, so it only changes the tab.
     */
    override fun onTabSelected(tab: HomeTabItem, alwaysSelect: Boolean) {
        if (alwaysSelect) {
            val itemAction: NavigationAction? = when (tab) {
                HomeTabItem.NEWS -> NewsActions.OpenList
                HomeTabItem.MESSAGES -> MessageActions.OpenList
                HomeTabItem.ABSENCES -> AbsenceActions.OpenList
                HomeTabItem.MORE -> {
                    null
                }
            }
            itemAction?.let {
                navigationBus.sendNavigationAction(itemAction)
            }
        }

        // This runs in every case; the new tab then flows back into combine through tabStateFlow.
        homeScreenControlsManager.changeTab(tab)
    }

    override fun openCheckoutNotesClicked() {
        updateUiModel(uiModel?.copy(isFabExpanded = false))
        postSideEffect(HomeSideEffect.OpenCheckoutNotesListSideEffect)
    }

    override fun openSettingsClicked() {
        updateUiModel(uiModel?.copy(isFabExpanded = false))
        postSideEffect(HomeSideEffect.OpenSettingsSideEffect)
    }

    /**
     * Runs in viewModelScope, so it is cancelled with the view model. The new selection reaches
     * the UI through childSelectionFlow, which recomputes isSelected for every child.
     */
    override fun selectChild(child: Child) {
        viewModelScope.launch {
            childSelectionManager.selectChild(child)
        }
    }

    /**
     * Despite the name, this sets the shared toolbar state, which is then exposed by toolbarState.
     */
    override fun setTabState(tabState: ToolbarState) {
        uiStateManager.setToolbarState(tabState)
    }

    override fun toggleFabState() {
        // With an empty children list the FAB is forced closed instead of toggled, since there is
        // no child to act for.
        if (uiModel?.childrenData?.isEmpty() == true) {
            updateUiModel(uiModel?.copy(isFabExpanded = false))
            return
        }

        // A missing isFabExpanded is treated as collapsed, so the first toggle opens the FAB.
        updateUiModel(uiModel?.copy(isFabExpanded = !(uiModel?.isFabExpanded ?: false)))
    }
}
