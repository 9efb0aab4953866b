/*
 * Empties every table of the local database, then refills it by running the sync use cases in
 * turn: the user record for each active session, tenant info, children and news, with badges
 * updated last. Clearing must come first; otherwise the later fetches would write into tables that
 * are then wiped. Each call is awaited before the next one starts, so any failure in a step stops
 * the steps after it.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams
import parent.vigilo.no.parentapplication.core.db.VigiloDatabase
import parent.vigilo.no.parentapplication.domain.absences.interactor.SyncNewsUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenUseCase
import parent.vigilo.no.parentapplication.domain.home.interactor.UpdateBadgesUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserByIdUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.SyncTenantInfoUseCase

class ClearDatabaseUseCase @Inject constructor(
    private val database: VigiloDatabase,
    private val updateBadgesUseCase: UpdateBadgesUseCase,
    private val getUserByIdUseCase: GetUserByIdUseCase,
    private val syncTenantInfoUseCase: SyncTenantInfoUseCase,
    private val syncNewsUseCase: SyncNewsUseCase,
    private val getChildrenUseCase: GetChildrenUseCase,
    private val sessionKeeper: SessionKeeper
) : UseCaseWithoutParams<Unit>() {
    override suspend fun buildUseCase() {
        database.clearAllTables()
        val sessions = sessionKeeper.getAllActiveSessions()
        // Every active session's user is fetched again, because the clear removed all user rows
        // and not only those of the current session.
        sessions.forEach { session ->
            getUserByIdUseCase.execute(GetUserByIdUseCase.Params(session.userId))
        }
        syncTenantInfoUseCase.execute()
        getChildrenUseCase.execute(GetChildrenUseCase.Params(true))
        // The tables were already emptied at the start, so this sync is run with clearAll set to
        // false.
        syncNewsUseCase.execute(SyncNewsUseCase.Params(clearAll = false))
        updateBadgesUseCase.execute(UpdateBadgesUseCase.Params())
    }
}
