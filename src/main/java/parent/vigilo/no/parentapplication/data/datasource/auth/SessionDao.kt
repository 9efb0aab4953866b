/*
 * Room access to the session table and to the child_account_ref and org_unit_account_ref tables,
 * which are tied to a session through userId. Flow queries re-emit the whole list whenever the
 * queried table changes. Methods marked suspend run through Room's coroutine support, while the
 * others run synchronously on the caller's thread. Deletes and state updates by userId touch every
 * matching row, whereas the @Update and @Delete methods locate a row by the entity's primary key.
 */
package parent.vigilo.no.parentapplication.data.datasource.auth

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.entity.authentication.ChildAccountRefEntity
import parent.vigilo.no.parentapplication.data.entity.authentication.OrgUnitAccountRefEntity
import parent.vigilo.no.parentapplication.data.entity.authentication.SessionEntity

@Dao
abstract class SessionDao {
    /**
     * Room emits the full list again after each change to the session table.
     */
    @Query("SELECT * FROM session")
    abstract fun getSessionsFlow(): Flow<List<SessionEntity>>

    @Query("SELECT * FROM session")
    abstract fun getSessions(): List<SessionEntity>

    /**
     * Same delete as deleteSessionChildRefsForUserId, but suspending.
     */
    @Query("DELETE FROM child_account_ref WHERE userId = :userId")
    abstract suspend fun deleteChildIdRefs(userId: String)

    /**
     * Same delete as deleteSessionOrgUnitRefsForUserId, but suspending.
     */
    @Query("DELETE FROM org_unit_account_ref WHERE userId = :userId")
    abstract suspend fun deleteOrgUnitIdRefs(userId: String)

    /**
     * Returns null when no row matches; when several rows match, Room returns the first one.
     */
    @Query("SELECT * FROM session WHERE orgUnitId = :orgUnitId")
    abstract fun getAccountByOrgUnitId(orgUnitId: String): SessionEntity?

    @Query("SELECT * FROM session WHERE childId = :childId")
    abstract fun getAccountByChildId(childId: String): SessionEntity?

    @Query("SELECT * FROM session WHERE tenantId = :tenantId")
    abstract fun getSessionForTenantId(tenantId: String): SessionEntity?

    @Query("SELECT * FROM session WHERE userId = :accountId")
    abstract fun getSessionForAccount(accountId: String): SessionEntity?

    @Query("SELECT * FROM session WHERE accessToken = :accessToken")
    abstract fun getSessionForAccessToken(accessToken: String): SessionEntity?

    @Insert
    abstract fun saveSession(session: SessionEntity)

    /**
     * Uses the default ABORT conflict strategy, so a ref whose key already exists makes the insert
     * fail.
     */
    @Insert
    abstract suspend fun saveChildRefs(refs: List<ChildAccountRefEntity>)

    @Insert
    abstract suspend fun saveOrgUnitsRefs(refs: List<OrgUnitAccountRefEntity>)

    /**
     * Finds the row by primary key; with no matching row nothing changes.
     */
    @Update
    abstract fun updateSession(session: SessionEntity)

    /**
     * Removes only the row with this entity's primary key.
     */
    @Delete
    abstract fun deleteSession(session: SessionEntity)

    @Query("DELETE FROM child_account_ref WHERE userId = :userId")
    abstract fun deleteSessionChildRefsForUserId(userId: String)

    @Query("DELETE FROM org_unit_account_ref WHERE userId = :userId")
    abstract fun deleteSessionOrgUnitRefsForUserId(userId: String)

    /**
     * Removes every session of the user, not only one row.
     */
    @Query("DELETE FROM session WHERE userId = :userId")
    abstract fun deleteSessionsForUserId(userId: String)

    /**
     * Sets the same state on all sessions of the user; the state is stored as an Int.
     */
    @Query("UPDATE session SET state = :sessionState WHERE userId = :userId")
    abstract fun setSessionState(userId: String, sessionState: Int)
}
