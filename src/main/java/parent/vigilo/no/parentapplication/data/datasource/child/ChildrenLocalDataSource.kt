/*
 * Defines the local storage contract for children, their org units, their groups and tenant info.
 * saveChildren writes data grouped by Session. Most other members are suspend lookups or deletes
 * keyed by a child, org unit or tenant id, and the single-item lookups return nullable results.
 * observeChildren is the only non-suspend member; it exposes the stored children as a Flow, so
 * collectors see later changes rather than a single snapshot.
 */
package parent.vigilo.no.parentapplication.data.datasource.child

import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.auth.Session
import parent.vigilo.no.parentapplication.data.entity.child.ChildEntity
import parent.vigilo.no.parentapplication.data.entity.child.ChildWithOrgUnitsWithGroups
import parent.vigilo.no.parentapplication.data.entity.child.GroupEntity
import parent.vigilo.no.parentapplication.data.entity.child.OrgUnitEntity
import parent.vigilo.no.parentapplication.data.entity.tenant.TenantInfoEntity

interface ChildrenLocalDataSource {

    suspend fun deleteChildRefs(childId: String)
    /**
     * Takes a batch of ids, unlike deleteChildRefs, which takes one child id, and reports the
     * outcome as an Int.
     */
    suspend fun deleteChildren(ids: List<String>): Int

    suspend fun deleteOrgUnitRefs(orgUnitId: String)
    suspend fun getChildById(childId: String): ChildEntity?
    suspend fun getChildProfilePictureUrl(childId: String): String?
    suspend fun getChildren(): List<ChildEntity>
    suspend fun getChildrenForTenant(tenantId: String): List<ChildEntity>
    /**
     * The feature flags of the org unit for this child; 0 when none are stored.
     */
    suspend fun getFeaturesByOrgUnit(orgUnitId: String, childId: String): Int
    /**
     * Needs both ids, because the groups returned are those of one child within one org unit.
     */
    suspend fun getGroupsByChildAndOrgUnit(childId: String, orgUnitId: String): List<GroupEntity>
    suspend fun getOrgUnitById(orgUnitId: String): OrgUnitEntity?
    /**
     * Looked up by child id. getOrgUnitsByFeature filters by the inactive flag and an integer
     * feature instead.
     */
    suspend fun getOrgUnits(childId: String): List<OrgUnitEntity>
    /**
     * featureSelector is an Int, the same type as the flags returned by getFeaturesByOrgUnit.
     */
    suspend fun getOrgUnitsByFeature(
        childId: String,
        inactive: Boolean,
        featureSelector: Int
    ): List<OrgUnitEntity>

    suspend fun getTenantInfoByChildId(childId: String): TenantInfoEntity?
    suspend fun getUserIdByChildId(childId: String): String?
    suspend fun getUserIdByOrgUnitId(orgUnitId: String): String?
    fun observeChildren(): Flow<List<ChildEntity>>

    /**
     * The input is keyed by Session, but the result is a single List, so the Session keys are not
     * part of what is returned.
     */
    suspend fun saveChildren(data: Map<Session, List<ChildWithOrgUnitsWithGroups>>): List<ChildWithOrgUnitsWithGroups>
}
