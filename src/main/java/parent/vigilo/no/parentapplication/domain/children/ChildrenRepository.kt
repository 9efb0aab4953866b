/*
 * Declares the data operations for children and their org units, groups, tenant info, profile
 * pictures and user ids. Lookups by id return null when there is no match, and list queries return
 * lists. Every member suspends except observeChildren, which returns a Flow of the child list
 * instead. Callers therefore run one-off reads and deletions from a coroutine, and collect the
 * flow to follow changes over time.
 */
package parent.vigilo.no.parentapplication.domain.children

import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.auth.Session
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.Group
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitFeature
import parent.vigilo.no.parentapplication.domain.tenant.TenantInfo

/**
 * Nullable results mean no match may come back.
 */
interface ChildrenRepository {
    suspend fun getUserIdForOrgUnitId(orgUnitId : String) : String?
    suspend fun getOrgUnits(childId : String): List<OrgUnit>
    /**
     * Needs both ids, so a feature list is read per child and org unit pair, not per org unit
     * alone.
     */
    suspend fun getOrgUnitFeatures(childId: String,orgUnitId:String): List<OrgUnitFeature>
    suspend fun getOrgUnitById(id : String): OrgUnit?
    suspend fun getOrgUnitsByFeature(childId:String,featureEnabled: Boolean, orgUnitFeature: OrgUnitFeature): List<OrgUnit>
    suspend fun deleteOrgUnitRefs(orgUnitId: String)
    suspend fun getGroupsByChildAndOrgUnit(childId: String, orgUnitId: String): List<Group>
    suspend fun getChildById(id: String): Child?
    fun observeChildren (): Flow<List<Child>>
    /**
     * A call with no arguments passes forceReload false and an empty session list.
     */
    suspend fun getChildren (forceReload : Boolean = false, sessionList : List<Session> = listOf()) : List<Child>
    suspend fun getChildrenForTenant(tenantId: String): List<Child>
    suspend fun getChildTenantInfoByChildId(childId: String) : TenantInfo?
    suspend fun getUserIdByChildId(childId: String): String?
    suspend fun getChildProfilePictureUrl(childId: String): String?
    suspend fun deleteChildRefs(childId: String)
    /**
     * Takes a batch of ids and returns an Int computed by the implementation.
     */
    suspend fun deleteChildren(childIdsToDelete: List<String>): Int
}
