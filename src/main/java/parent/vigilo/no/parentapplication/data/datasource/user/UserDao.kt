/*
 * Room DAO for users_table, user_settings, tenant_info and tenant_child_cross_refs. Users and
 * settings are written with REPLACE, and tenants with an upsert. Tenant-child links are cleared
 * all at once by deleteTenantChildrenRefs and rewritten by saveChildTenantCrossRefs. Reads are
 * suspend one-shot queries, blocking queries, or Flows that Room re-runs each time a queried table
 * changes.
 */
package parent.vigilo.no.parentapplication.data.datasource.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.entity.tenant.TenantChildCrossRefEntity
import parent.vigilo.no.parentapplication.data.entity.tenant.TenantInfoEntity
import parent.vigilo.no.parentapplication.data.entity.user.TenantSettingsEntityCombined
import parent.vigilo.no.parentapplication.data.entity.user.UserEntity
import parent.vigilo.no.parentapplication.data.entity.user.UserSettingsEntity

@Dao
abstract class UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveUser(user: UserEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveUserSettings(user: UserSettingsEntity)

    /**
     * Only user_settings rows are deleted here; the users_table row stays. The method is
     * non-suspend, so Room rejects it on the main thread unless main-thread queries are allowed.
     */
    @Query("DELETE FROM user_settings WHERE user_id = :userId")
    abstract fun deleteUserById(userId: String)

    /**
     * An empty id list deletes nothing.
     */
    @Query("DELETE FROM tenant_info WHERE tenant_id in (:tenantsIds)")
    abstract fun deleteTenantsByIds(tenantsIds: List<String>)
    @Query("DELETE FROM tenant_info WHERE tenant_id = :id")
    abstract suspend fun removeTenantInfoById(id: String)
    /**
     * Every stored tenant with its settings row, null when it has none.
     */
    @Query("SELECT * FROM tenant_info")
    abstract fun getTenantsNotificationSettingsFlow(): Flow<List<TenantSettingsEntityCombined>>

    /**
     * This uses the same query as getUserById and getUserFlowById. This version suspends,
     * getUserById blocks its caller, and the Flow re-emits when users_table changes.
     */
    @Query("SELECT * FROM users_table WHERE user_id =:cognitoId")
    abstract suspend fun findUserById(cognitoId: String): UserEntity?

    @Query("SELECT * FROM users_table WHERE user_id =:cognitoId")
    abstract fun getUserById(cognitoId: String): UserEntity?

    @Query("SELECT * FROM users_table WHERE user_id =:cognitoId")
    abstract fun getUserFlowById(cognitoId: String): Flow<UserEntity>

    /**
     * The INNER JOIN on cr.tenant_id drops the rows the LEFT JOIN kept for unlinked children, so a
     * child with no cross ref yields no row. DISTINCT collapses repeated tenant rows.
     */
    @Query("SELECT DISTINCT tt.* FROM children_table c " +
            "LEFT JOIN tenant_child_cross_refs cr ON c.child_id = cr.child_id " +
            "INNER JOIN tenant_info tt ON cr.tenant_id = tt.tenant_id " +
            "WHERE c.child_id =:childId")
    /**
     * Null when the child has no linked tenant. If several tenants are linked, Room returns the
     * first row.
     */
    abstract suspend fun getTenantInfoByChildId(childId: String): TenantInfoEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveChildTenantCrossRefs(childTenantCrossRefs: List<TenantChildCrossRefEntity>)


    /**
     * Removes the links of every child, not just one.
     */
    @Query("DELETE FROM tenant_child_cross_refs")
    abstract suspend fun deleteTenantChildrenRefs()

    /**
     * An upsert, not a REPLACE: a tenant id that is already stored is updated in place, so the
     * cascade on tenant_child_cross_refs does not drop its children's links.
     */
    @Upsert
    abstract suspend fun saveTenantInfo(tenantsInfo: List<TenantInfoEntity>)

    /**
     * Blocking read, with no ordering guarantee. Ids that are not stored are simply absent from
     * the result.
     */
    @Query("SELECT * FROM tenant_info WHERE tenant_id in (:tenantsIds)")
    abstract fun getTenantsByIds(tenantsIds: List<String>): List<TenantInfoEntity>

    /**
     * Emits the full tenant_info table again after every change to it.
     */
    @Query("SELECT * FROM tenant_info")
    abstract  fun getTenantsFlow(): Flow<List<TenantInfoEntity>>

}
