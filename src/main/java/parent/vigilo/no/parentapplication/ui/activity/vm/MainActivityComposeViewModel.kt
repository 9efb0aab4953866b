/*
 * Drives the main Compose screen from three coroutines started in init. One watches user sessions
 * and turns their states into sticky side effects, such as logout or session-expired dialogs. One
 * merges children, child selection, badges and the current tab into per-child rows and bottom
 * badges. One mirrors the tab, toolbar and keyboard state. All three write to one
 * MainActivityUiState through update, each changing its own fields. Ui callbacks edit that state
 * directly, hand a value to a shared manager whose flow feeds it back, or post a side effect for
 * the activity; caught failures go through logError.
 */
package parent.vigilo.no.parentapplication.ui.activity.vm

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.auth.manager.SessionState
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.auth.interactor.GetSignInMethodDataUseCase
import parent.vigilo.no.parentapplication.domain.auth.interactor.GlobalLogoutCleanUpUseCase
import parent.vigilo.no.parentapplication.domain.auth.interactor.MigrateOldSessionUseCase
import parent.vigilo.no.parentapplication.domain.auth.interactor.ObserveSessionsUseCase
import parent.vigilo.no.parentapplication.domain.auth.interactor.ProcessAuthUrlUseCase
import parent.vigilo.no.parentapplication.domain.auth.interactor.SessionLogoutCleanUpUseCase
import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.AreCheckoutNotesEnabledUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildProfilePictureUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenFlowUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitsUseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.home.interactor.GetBadgesFlowUseCase
import parent.vigilo.no.parentapplication.domain.permissions.RequestPermissionsUseCase
import parent.vigilo.no.parentapplication.domain.permissions.models.Permission
import parent.vigilo.no.parentapplication.domain.tenant.TenantInfo
import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetSessionStateForTenantIdUseCase
import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetTenantInfoByIdUseCase
import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetTenantInfoForChildUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserByIdUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager
import parent.vigilo.no.parentapplication.ui.activity.compose.MainActivityCallback
import parent.vigilo.no.parentapplication.ui.activity.compose.MainActivityUiState
import parent.vigilo.no.parentapplication.ui.activity.model.BottomBadgeData
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem
import parent.vigilo.no.parentapplication.ui.activity.model.ToolbarState
import parent.vigilo.no.parentapplication.ui.toolbar.UiStateManager
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager
import parent.vigilo.no.parentapplication.widgets.childListView.ChildUiData
import timber.log.Timber

/**
 * View model of MainActivityCompose: the session watch of MainActivityViewModel and the children,
 * badges, tabs, FAB and drawer state of HomeViewModel, as one ui state for the Compose shell.
 */
@HiltViewModel
class MainActivityComposeViewModel @Inject constructor(
    private val observeSessions: ObserveSessionsUseCase,
    private val globalLogoutCleanUp: GlobalLogoutCleanUpUseCase,
    private val requestPermissions: RequestPermissionsUseCase,
    private val processAuthUrl: ProcessAuthUrlUseCase,
    private val getUserById: GetUserByIdUseCase,
    private val getTenantInfoById: GetTenantInfoByIdUseCase,
    private val sessionLogoutCleanUp: SessionLogoutCleanUpUseCase,
    private val sessionKeeper: SessionKeeper,
    private val getSignInMethodData: GetSignInMethodDataUseCase,
    private val migrateOldSession: MigrateOldSessionUseCase,
    private val childSelectionManager: ChildSelectionManager,
    private val tabStateManager: TabStateManager,
    private val getBadgesFlow: GetBadgesFlowUseCase,
    private val getChildrenFlow: GetChildrenFlowUseCase,
    private val getChildProfilePicture: GetChildProfilePictureUseCase,
    private val uiStateManager: UiStateManager,
    private val getOrgUnits: GetOrgUnitsUseCase,
    private val areCheckoutNotesEnabled: AreCheckoutNotesEnabledUseCase,
    private val getTenantInfoForChild: GetTenantInfoForChildUseCase,
    private val getUserIdByChildId: GetUserIdByChildIdUseCase,
    private val getSessionStateForTenantId: GetSessionStateForTenantIdUseCase,
) : BaseViewModel<MainActivityUiModel, MainActivitySideEffect>(), MainActivityCallback {

    /**
     * Every writer changes it through update with copy, so a collector and a callback writing at
     * the same moment each keep the other's fields. isFabExpanded is the one field written both by
     * the home job and by the FAB callbacks.
     */
    private val _uiState = MutableStateFlow(MainActivityUiState.initial())
    val uiState: StateFlow<MainActivityUiState> = _uiState.asStateFlow()

    // One slot, so a tab tap is kept until the activity collects it; a newer tap replaces nothing.
    private val _tabNavigationEvent = MutableSharedFlow<MainTabItem>(extraBufferCapacity = 1)
    /**
     * Typed as Flow so collectors cannot emit into it.
     */
    val tabNavigationEvent: Flow<MainTabItem> = _tabNavigationEvent

    /**
     * These launches update _uiState, so its declaration must stay above this block. Kotlin runs
     * initializers and init blocks in source order, and viewModelScope starts on
     * Dispatchers.Main.immediate, so a launched job may run before init returns.
     */
    init {
        observeSessionStates()
        observeHomeData()
        viewModelScope.launch {
            // combine waits until each of the three flows has emitted once, then re-emits on every
            // change with the latest value of each. observeHomeData collects the same tab flow, so
            // a tab switch updates currentTab here and the badges there.
            combine(
                tabStateManager.getTabStateFlow(),
                uiStateManager.toolbarStateFlow,
                uiStateManager.keyboardVisibilityFlow,
            ) { tab, toolbarState, keyboardVisible -> Triple(tab, toolbarState, keyboardVisible) }
                .collect { (tab, toolbarState, keyboardVisible) ->
                    _uiState.update {
                        it.copy(
                            currentTab = tab,
                            // No toolbar state yet keeps the previous one.
                            toolbarState = toolbarState ?: it.toolbarState,
                            isKeyboardVisible = keyboardVisible,
                        )
                    }
                }
        }
    }

    /**
     * The checks run in a fixed order and the first match wins. The all-EXPIRED check must come
     * before the any-EXPIRED check, or a fully expired list would get a single-session dialog.
     * Worked cases: [OK, EXPIRED] posts the dialog for the expired user; [EXPIRED, EXPIRED] posts
     * the all-expired effect; [OK, OK] and [ACCESS_RESTRICTED, NONE] post nothing and only set
     * isAuthenticated.
     */
    private fun observeSessionStates() {
        viewModelScope.launch {
            // Migration finishes before observation starts, so the first collected list already
            // includes migrated sessions.
            migrateOldSession.execute()
            // collectLatest cancels the handling of a list when a newer list arrives, for example
            // during the tenant lookup. That cancellation is rethrown below, caught by the
            // enclosing runCatching, and handed to logError, which passes it only to Timber.
            observeSessions.execute()
                .collectLatest { userSessions ->
                    runCatching {
                        // Set before any branch, so it also changes for lists that end in a side
                        // effect; it is true when at least one session is SESSION_OK.
                        _uiState.update { state ->
                            state.copy(isAuthenticated = userSessions.any { it.sessionState == SessionState.SESSION_OK })
                        }
                        // An empty session list also satisfies this all() check, so it triggers
                        // cleanup.
                        if (userSessions.all { it.sessionState == SessionState.USER_LOGOUT }) {
                            // performCleanUp starts its own job in viewModelScope, so a newer
                            // session list does not cancel the cleanup.
                            performCleanUp()
                            return@runCatching
                        }
                        if (userSessions.all { it.sessionState == SessionState.EXPIRED }) {
                            // The session outcomes here all use postSideEffectSticky, while
                            // onBackClicked and the create and open handlers further down use
                            // postSideEffect.
                            postSideEffectSticky(MainActivitySideEffect.ShowLogoutAllSessionsExpiredSideEffect)
                            return@runCatching
                        }
                        // With mixed states, only the first expired session gets a dialog.
                        userSessions.firstOrNull { it.sessionState == SessionState.EXPIRED }?.run {
                            // A failed tenant lookup still shows the dialog, with a null tenant.
                            val tenantInfo: TenantInfo? = try {
                                // tenantId and userId are read from the expired session, the
                                // receiver of run.
                                getTenantInfoById.execute(GetTenantInfoByIdUseCase.Params(tenantId))
                            } catch (e: Exception) {
                                // Rethrown so that a cancellation from collectLatest does not
                                // become a null tenant and a dialog.
                                if (e is CancellationException) throw e
                                logError(e)
                                null
                            }
                            postSideEffectSticky(MainActivitySideEffect.ShowLogoutDialogSideEffect(userId, tenantInfo))
                            return@runCatching
                        }
                        // Reached only when no session is EXPIRED; for example,
                        // [ACCESS_RESTRICTED, OK] posts nothing.
                        if (userSessions.all { it.sessionState == SessionState.ACCESS_RESTRICTED }) {
                            postSideEffectSticky(MainActivitySideEffect.ShowAccessRestrictedSideEffect)
                            return@runCatching
                        }
                        // Logs out without calling globalLogoutCleanUp. The USER_LOGOUT branch
                        // instead goes through performCleanUp before posting the same
                        // LogoutSideEffect.
                        if (userSessions.all { it.sessionState == SessionState.NONE }) {
                            postSideEffectSticky(MainActivitySideEffect.LogoutSideEffect)
                        }
                    }.onFailure { logError(it) }
                }
        }
    }

    /**
     * Each emission of any of the four flows rebuilds every child row with four lookups per child,
     * so two children cost eight calls per update, plus the checkout-notes check. An exception
     * from a source flow ends this collection; the catch below logs it, and this job makes no
     * further home updates.
     */
    private fun observeHomeData() {
        viewModelScope.launch {
            try {
                combine(
                    getChildrenFlow.execute(),
                    childSelectionManager.childSelectionFlow,
                    getBadgesFlow.execute(),
                    tabStateManager.getTabStateFlow(),
                ) { children, selectedChild, badges, tab ->
                    // Falls back to the first child when nothing is selected.
                    val childToShow = selectedChild ?: children.firstOrNull()
                    // Only the first badge entry of the current tab's type decides the per-child
                    // dots, while bottomBadges below sums every entry of each type. For example,
                    // two entries with counts 2 and 3 for one tab give a bottom badge of 5, but
                    // the dots come only from the first entry's children.
                    val tabBadge = badges.find { it.type == tab }
                    // One runCatching wraps the whole map, so a failed lookup for any one child
                    // drops the update for every child.
                    val childrenData = runCatching { children.map { child ->
                        val tenantInfo = getTenantInfoForChild.execute(GetTenantInfoForChildUseCase.Params(child.id))
                        // isSelected and hasBadge compare Child values with ==, so they depend on
                        // how Child defines equals. When the tenant lookup returns null, the
                        // session-state lookup receives a null tenant id.
                        ChildUiData(
                            child = child,
                            profilePictureUrl = getChildProfilePicture.execute(GetChildProfilePictureUseCase.Params(child.id)),
                            isSelected = child == childToShow,
                            // A badge shows only if the current tab's badge entry lists this child.
                            hasBadge = tabBadge?.children?.contains(child) ?: false,
                            hasSfoOrgUnit = getOrgUnits.execute(GetOrgUnitsUseCase.Params(child.id, includeSFO = true))
                                .any { it.isSfo },
                            tenantInfo = tenantInfo,
                            sessionState = getSessionStateForTenantId.execute(
                                GetSessionStateForTenantIdUseCase.Params(tenantInfo?.id),
                            ),
                        )
                    } }.getOrElse { e ->
                        if (e is CancellationException) throw e
                        // A failed lookup skips this update; the next emission tries again.
                        logError(e)
                        return@combine null
                    }
                    // Every tab gets an entry, with 0 when it has no badges.
                    val bottomBadges = MainTabItem.entries.map { item ->
                        BottomBadgeData(item, badges.filter { it.type == item }.sumOf { it.count })
                    }
                    // checkoutNotesEnabledFor runs for the shown child on every emission, after
                    // the children map. It catches every throwable, so it cannot drop the update.
                    Triple(childrenData, childToShow, bottomBadges) to checkoutNotesEnabledFor(childToShow)
                }.collect { result ->
                    val (data, checkoutNotesAvailable) = result ?: return@collect
                    val (childrenData, selectedChild, badges) = data
                    _uiState.update {
                        // This can only keep the FAB open or close it, never open it: an open FAB
                        // whose last child disappears becomes closed.
                        it.copy(
                            childrenData = childrenData,
                            selectedChild = selectedChild,
                            badges = badges,
                            isCheckoutNotesAvailable = checkoutNotesAvailable,
                            // With no children the FAB can never open.
                            isFabExpanded = it.isFabExpanded && childrenData.isNotEmpty(),
                        )
                    }
                }
            } catch (e: Throwable) {
                // Also receives a cancellation rethrown from the combine block, which logError
                // passes only to Timber.
                logError(e)
            }
        }
    }

    /**
     * Any failure, no shown child or no user id for it all give false.
     */
    private suspend fun checkoutNotesEnabledFor(child: Child?): Boolean = try {
        // The checkout-notes setting is looked up by the user id found for the child, not by the
        // child id itself.
        child?.id?.let { childId ->
            getUserIdByChildId.execute(GetUserIdByChildIdUseCase.Params(childId))?.let { userId ->
                areCheckoutNotesEnabled.execute(AreCheckoutNotesEnabledUseCase.Params(userId))
            }
        } ?: false
    } catch (e: Throwable) {
        logError(e)
        false
    }

    /**
     * Every throwable goes to Timber first. Any other error is logged to Crashlytics by its
     * message, or an empty string when the message is null, then recorded as a non-fatal, and also
     * sent to Pluto. For a server error with code 503 and message "busy", the line reads "Server
     * error (503): busy".
     */
    private fun logError(throwable: Throwable) {
        Timber.e(throwable)
        // Cancellations reach Timber but are never sent to Crashlytics or Pluto.
        if (throwable is CancellationException) return
        // Server errors are kept as a Crashlytics log line only.
        if (throwable is ReportableException && throwable.isServerError) {
            FirebaseCrashlytics.getInstance().log("Server error (${throwable.code}): ${throwable.message}")
            PlutoLog.e("Pluto", "Server error: ${throwable.message}", throwable)
        } else {
            FirebaseCrashlytics.getInstance().log(throwable.message.orEmpty())
            FirebaseCrashlytics.getInstance().recordException(throwable)
            PlutoLog.e("Pluto", "", throwable)
        }
    }

    /**
     * Shared by endSession and onLogInClicked, which both pass the user and tenant ids straight
     * through.
     */
    private suspend fun logoutSession(userId: String, tenantId: String) {
        sessionLogoutCleanUp.execute(SessionLogoutCleanUpUseCase.Params(userId, tenantId))
    }

    /**
     * Ends one session without posting any side effect; a failure is only logged.
     */
    fun endSession(userId: String, tenantId: String) {
        viewModelScope.launch {
            try {
                logoutSession(userId, tenantId)
            } catch (e: Throwable) {
                logError(e)
            }
        }
    }

    /**
     * The environment given to the sign-in lookup is read from sessionKeeper at the moment of the
     * click.
     */
    fun onLogInClicked(userId: String, tenantId: String) {
        viewModelScope.launch {
            try {
                // The session is cleaned up before the sign-in data is fetched. If either call
                // throws, no navigation side effect is posted.
                logoutSession(userId, tenantId)
                val signInMethodData = getSignInMethodData.execute(
                    GetSignInMethodDataUseCase.Params(environment = sessionKeeper.getEnvironment()),
                )
                postSideEffectSticky(MainActivitySideEffect.NavigateToSignInSideEffect(signInMethodData))
            } catch (e: Throwable) {
                logError(e)
            }
        }
    }

    /**
     * Called by the session watch when every session is USER_LOGOUT, and public for other callers.
     * It runs in its own job, so callers return before the cleanup ends.
     */
    fun performCleanUp() {
        viewModelScope.launch {
            try {
                globalLogoutCleanUp.execute()
            } catch (throwable: Throwable) {
                logError(throwable)
            } finally {
                // Runs in finally, so the app logs out even when global cleanup fails.
                postSideEffectSticky(MainActivitySideEffect.LogoutSideEffect)
            }
        }
    }

    /**
     * Failures of processAuthUrl itself go to onFailure and only get logged. Only a Success result
     * carries the session whose userId is fetched, and the fetched user's return value is
     * discarded.
     */
    fun processIntentUri(url: String) {
        viewModelScope.launch {
            runCatching {
                val processed = processAuthUrl.execute(ProcessAuthUrlUseCase.Params(url))
                // Any non-success result ends here without navigating.
                if (processed !is ProcessAuthUrlUseCase.Result.Success) return@runCatching
                // A failed user fetch is logged, and navigation home still happens.
                try {
                    getUserById.execute(GetUserByIdUseCase.Params(userId = processed.session.userId))
                } catch (throwable: Throwable) {
                    logError(throwable)
                } finally {
                    postSideEffectSticky(MainActivitySideEffect.NavigateHomeSideEffect)
                }
            }.onFailure { logError(it) }
        }
    }

    /**
     * Asks for POST_NOTIFICATIONS through the use case; a failure is only logged and no side
     * effect is posted.
     */
    fun requestPostNotificationsPermission() {
        viewModelScope.launch {
            try {
                requestPermissions.execute(RequestPermissionsUseCase.Params(Permission.POST_NOTIFICATIONS))
            } catch (e: Throwable) {
                logError(e)
            }
        }
    }

    // MainActivityCallback

    override fun onTabSelected(tab: MainTabItem) {
        // tryEmit never suspends, so the tap can be offered straight from the ui callback; its
        // Boolean result is ignored.
        _tabNavigationEvent.tryEmit(tab)
    }

    /**
     * The value makes a round trip: uiStateManager's toolbarStateFlow carries it back into
     * uiState.toolbarState through the collector started in init.
     */
    override fun setToolbarState(state: ToolbarState) {
        uiStateManager.setToolbarState(state)
    }

    /**
     * For example, a closed FAB with two children opens, an open FAB closes, and a closed FAB with
     * no children stays closed.
     */
    override fun toggleFabState() {
        // With no children the FAB can never open, and a toggle only forces it closed.
        _uiState.update { it.copy(isFabExpanded = !it.isFabExpanded && it.childrenData.isNotEmpty()) }
    }

    /**
     * Each navigation callback below calls this first.
     */
    override fun collapseFab() {
        _uiState.update { it.copy(isFabExpanded = false) }
    }

    /**
     * The drawer flags live only in uiState; nothing in this class reads them back.
     */
    override fun openDrawer() {
        _uiState.update { it.copy(isDrawerOpen = true) }
    }

    override fun closeDrawer() {
        _uiState.update { it.copy(isDrawerOpen = false) }
    }

    /**
     * Uses postSideEffect, not the sticky variant used for the session outcomes.
     */
    override fun onBackClicked() {
        postSideEffect(MainActivitySideEffect.ExitAppSideEffect)
    }

    // The FAB is collapsed before the side effect goes out, so the menu is closed on return.
    override fun onCreateAbsenceClicked() {
        collapseFab()
        postSideEffect(MainActivitySideEffect.CreateAbsenceSideEffect)
    }

    override fun onCreateCheckoutNoteClicked() {
        collapseFab()
        postSideEffect(MainActivitySideEffect.CreateCheckoutNoteSideEffect)
    }

    override fun onCreateMessageClicked() {
        collapseFab()
        postSideEffect(MainActivitySideEffect.CreateMessageSideEffect)
    }

    /**
     * Settings and the checkout-notes list close the FAB the same way as the create actions do.
     */
    override fun openSettings() {
        collapseFab()
        postSideEffect(MainActivitySideEffect.OpenSettingsSideEffect)
    }

    override fun openCheckoutNotes() {
        collapseFab()
        postSideEffect(MainActivitySideEffect.OpenCheckoutNotesListSideEffect)
    }

    override fun onChildSelected(child: Child) {
        // The selection reaches the ui through childSelectionFlow, not by setting state here.
        viewModelScope.launch {
            // selectChild runs inside a launched job, not on the caller's stack, so
            // onChildSelected does not wait for it.
            childSelectionManager.selectChild(child)
        }
    }
}
