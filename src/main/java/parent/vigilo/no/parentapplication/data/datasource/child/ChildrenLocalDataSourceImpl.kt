/*
 * Keeps children, their org units and groups, and the links that tie them to tenants and signed-in
 * accounts in the Room database. Most reads and deletes pass straight through to ChildrenDao,
 * SessionDao or UserDao. saveChildren is the one write path, and it runs all its inserts in one
 * transaction, as does the two-step group lookup.
 */
package parent.vigilo.no.parentapplication.data.datasource.child

import androidx.room.withTransaction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.auth.Session
import parent.vigilo.no.parentapplication.core.db.VigiloDatabase
import parent.vigilo.no.parentapplication.data.datasource.auth.SessionDao
import parent.vigilo.no.parentapplication.data.datasource.user.UserDao
import parent.vigilo.no.parentapplication.data.entity.authentication.ChildAccountRefEntity
import parent.vigilo.no.parentapplication.data.entity.authentication.OrgUnitAccountRefEntity
import parent.vigilo.no.parentapplication.data.entity.child.ChildEntity
import parent.vigilo.no.parentapplication.data.entity.child.ChildWithOrgUnitsWithGroups
import parent.vigilo.no.parentapplication.data.entity.child.GroupEntity
import parent.vigilo.no.parentapplication.data.entity.child.OrgUnitEntity
import parent.vigilo.no.parentapplication.data.entity.tenant.TenantChildCrossRefEntity
import parent.vigilo.no.parentapplication.data.entity.tenant.TenantInfoEntity

class ChildrenLocalDataSourceImpl @Inject constructor(
    private val childrenDao: ChildrenDao,
    private val database: VigiloDatabase,
    private val sessionDao: SessionDao,
    private val userDao: UserDao,
) : ChildrenLocalDataSource {

    override suspend fun getChildren(): List<ChildEntity> = childrenDao.getAllChildrenEntities()

    override suspend fun getChildById(id: String): ChildEntity? = childrenDao.getChildEntityById(id)

    /**
     * Returns null when the DAO finds no picture row; otherwise only the row's url is passed on.
     */
    override suspend fun getChildProfilePictureUrl(childId: String): String? = childrenDao.getChildProfilePictureUrl(childId)?.url

    override suspend fun getOrgUnits(childId: String): List<OrgUnitEntity> = childrenDao.getOrgUnitsByChildId(childId)

    override suspend fun getOrgUnitById(id: String): OrgUnitEntity? = childrenDao.getOrgUnitEntityById(id)

    override suspend fun getChildrenForTenant(tenantId: String): List<ChildEntity> = childrenDao.getChildrenForTenant(tenantId)

    /**
     * Stores the children fetched per session plus three kinds of links: child to tenant, child to
     * account and org unit to account. Example: {S1 (tenant T1, user U1): [A, B], S2 (tenant T2,
     * user U2): [A]} gives children [A, B, A], tenant links (A,T1), (B,T1), (A,T2) and child
     * account links (A,U1), (B,U1), (A,U2). The returned list is the flattened input, not a
     * re-read, so a child shared by sessions appears once per session.
     */
    override suspend fun saveChildren(childrenList: Map<Session, List<ChildWithOrgUnitsWithGroups>>): List<ChildWithOrgUnitsWithGroups> {
        val children: List<ChildWithOrgUnitsWithGroups> = childrenList.values.flatten()
        val tenantChildrenRefs: List<TenantChildCrossRefEntity> = childrenList.flatMap {
            val tenantId = it.key.tenantId
            it.value.map { child -> TenantChildCrossRefEntity(child.child.id, tenantId) }
        }
        // store child data
        database.withTransaction {
            childrenDao.saveChildrenWithOrgUnits(children)
            userDao.deleteTenantChildrenRefs()
            userDao.saveChildTenantCrossRefs(tenantChildrenRefs)
            // Account links take each session's userId, so one child or org unit can end up linked
            // to several accounts.
            for ((session, childrenWithOrgUnits) in childrenList) {
                val userId = session.userId
                val childRefs = childrenWithOrgUnits.map { child -> ChildAccountRefEntity(child.child.id, userId) }
                val orgUnitRefs = childrenWithOrgUnits.flatMap { child ->
                    child.orgUnits.map { orgUnitWithGroup -> OrgUnitAccountRefEntity(orgUnitWithGroup.orgUnitWithGroups.orgUnit.id, userId) }
                }
                sessionDao.saveChildRefs(childRefs)
                sessionDao.saveOrgUnitsRefs(orgUnitRefs)
            }
        }
        return children
    }

    override suspend fun getGroupsByChildAndOrgUnit(
        childId: String,
        orgUnitId: String
    ): List<GroupEntity> {
        // run both lookups in one transaction
        return database.withTransaction {
            // retrieve the group ids for a specific child and organization unit
            val ids = childrenDao.getGroupIdsByChildOrgUnitIds(childId, orgUnitId).map { it.groupId }
            // retrieve the real groups based on their ids
            return@withTransaction childrenDao.getGroupEntitiesByIds(ids)
        }
    }

    override fun observeChildren(): Flow<List<ChildEntity>> = childrenDao.observeChildrenEntities()

    override suspend fun deleteChildren(ids: List<String>): Int = childrenDao.deleteChildrenByIds(ids)

    override suspend fun getOrgUnitsByFeature(
        childId: String,
        inactive: Boolean,
        featureSelector: Int
    ): List<OrgUnitEntity> = childrenDao.getOrgUnitsByFeature(childId, inactive, featureSelector)

    /**
     * Removes only the child's account links, not the child row itself, and runs outside any
     * transaction.
     */
    override suspend fun deleteChildRefs(childId: String) {
        sessionDao.deleteChildIdRefs(childId)
    }

    override suspend fun deleteOrgUnitRefs(orgUnitId: String) {
        sessionDao.deleteOrgUnitIdRefs(orgUnitId)
    }

    /**
     * Yields 0 when the DAO returns no feature row for this org unit and child pair.
     */
    override suspend fun getFeaturesByOrgUnit(orgUnitId: String, childId: String): Int =
        childrenDao.getOrgUnitFeatures(orgUnitId, childId)?.flags ?: 0

    override suspend fun getUserIdByOrgUnitId(orgUnitId: String): String? =
        sessionDao.getAccountByOrgUnitId(orgUnitId)?.userId

    /**
     * Returns null when no account is linked to the child.
     */
    override suspend fun getUserIdByChildId(childId: String): String? =
        sessionDao.getAccountByChildId(childId)?.userId

    override suspend fun getTenantInfoByChildId(childId: String): TenantInfoEntity? = userDao.getTenantInfoByChildId(childId)
}
