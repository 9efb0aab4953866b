package parent.vigilo.no.parentapplication.data.datasource.child

import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.auth.Session
import parent.vigilo.no.parentapplication.data.entity.child.ChildEntity
import parent.vigilo.no.parentapplication.data.entity.child.ChildWithOrgUnitsWithGroups
import parent.vigilo.no.parentapplication.data.entity.child.GroupEntity
import parent.vigilo.no.parentapplication.data.entity.child.OrgUnitEntity
import parent.vigilo.no.parentapplication.data.entity.tenant.TenantInfoEntity

/**
 * Local store for children with their org units and groups, plus tenant and user lookups made
 * through them.
 */
interface ChildrenLocalDataSource {

    suspend fun deleteChildRefs(childId: String)
    suspend fun deleteChildren(children: List<String>): Int

    suspend fun deleteOrgUnitRefs(orgUnitId: String)
    suspend fun getChildById(childId: String): ChildEntity?
    suspend fun getChildProfilePictureUrl(childId: String): String?
    suspend fun getChildren(): List<ChildEntity>
    suspend fun getChildrenForTenant(tenantId: String): List<ChildEntity>
    /**
     * This method and getGroupsByChildAndOrgUnit return nullable results that callers must handle.
     */
    suspend fun getFeaturesByOrgUnit(orgUnitId: String, feature: String): Int?
    suspend fun getGroupsByChildAndOrgUnit(childId: String, orgUnitId: String): List<GroupEntity>?
    suspend fun getOrgUnitById(orgUnitId: String): OrgUnitEntity?
    /**
     * Looked up by session id. getOrgUnitsByFeature filters by tenant, the parent-portal flag and
     * an integer feature instead.
     */
    suspend fun getOrgUnits(sessionId: String): List<OrgUnitEntity>
    suspend fun getOrgUnitsByFeature(
        tenantId: String,
        isParentPortalEnabled: Boolean,
        feature: Int
    ): List<OrgUnitEntity>

    /**
     * Callers must handle a null result here.
     */
    suspend fun getTenantInfoByChildId(childId: String): TenantInfoEntity?
    suspend fun getUserIdByChildId(childId: String): String?
    suspend fun getUserIdByOrgUnitId(orgUnitId: String): String?
    fun observeChildren(): Flow<List<ChildEntity>>

    /**
     * The input groups children under their Session, and the result is a flat list of the same
     * element type.
     */
    suspend fun saveChildren(data: Map<Session, List<ChildWithOrgUnitsWithGroups>>): List<ChildWithOrgUnitsWithGroups>
}
