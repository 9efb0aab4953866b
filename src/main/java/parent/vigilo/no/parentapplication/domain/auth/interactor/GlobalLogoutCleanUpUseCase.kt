/*
 * Wipes local app state on logout: background work, database tables, tab and toolbar state, auth
 * repository data and the LaunchDarkly user, then opens a logout URL when the legacy method is in
 * use. LogoutStateManager marks the start and the end of this sequence around every step.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor

import androidx.work.WorkManager
import javax.inject.Inject
import kotlinx.coroutines.delay
import parent.vigilo.no.parentapplication.auth.manager.LogoutStateManager
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams
import parent.vigilo.no.parentapplication.core.db.VigiloDatabase
import parent.vigilo.no.parentapplication.data.tabs.LinkOpener
import parent.vigilo.no.parentapplication.domain.auth.AuthRepository
import parent.vigilo.no.parentapplication.domain.auth.SignOutMethodData
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem
import parent.vigilo.no.parentapplication.ui.activity.model.ToolbarState
import parent.vigilo.no.parentapplication.ui.toolbar.UiStateManager

class GlobalLogoutCleanUpUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val linkOpener: LinkOpener,
    private val database: VigiloDatabase,
    private val launchDarklyManager: LaunchDarklyManager,
    private val workManager: WorkManager,
    private val logoutStateManager: LogoutStateManager,
    private val tabStateManager: TabStateManager,
    private val uiStateManager: UiStateManager
) : UseCaseWithoutParams<Unit>() {

    override suspend fun buildUseCase() {
        // The finally block marks cleanup completed even if a step throws; the exception still
        // propagates, and the steps after the failing one are skipped.
        try {
            // 1. Mark that nuclear cleanup is starting
            logoutStateManager.markNuclearCleanupStarted()

            // 2. Cancel all background work
            workManager.cancelAllWork()

            // Suspends 50 ms between cancelling work and clearing tables; cancelAllWork returns
            // before cancellation finishes, so workers may still be stopping.
            delay(50)

            // 3. Clear database
            database.clearAllTables()

            // 4. Reset UI state to the news tab
            tabStateManager.changeTab(MainTabItem.NEWS)
            uiStateManager.setToolbarState(ToolbarState.NEWS)

            // 5. Get sign out method
            val logoutData = authRepository.getSignOutMethodData()

            // 6. Clean up auth repository
            authRepository.cleanUp()

            // 7. Logout from LaunchDarkly
            launchDarklyManager.logout()

            // 8. Open logout link if legacy logout
            if (logoutData is SignOutMethodData.LegacyLogout) {
                linkOpener.openLogoutLink(logoutData.logoutUrl)
            }
        } finally {
            // 9. Mark that nuclear cleanup is completed
            logoutStateManager.markNuclearCleanupCompleted()
        }
    }
}
