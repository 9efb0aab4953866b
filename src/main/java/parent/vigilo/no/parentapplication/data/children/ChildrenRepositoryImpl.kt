/*
 * Serves child, organisation-unit, group and tenant data to the domain layer, mostly by reading
 * the local data source and converting rows with the injected mappers. Only getChildren reaches
 * the remote source, through fetchChildrenFromRemote, which fetches each session's child
 * references, saves them locally and returns the mapped saved children. Organisation-unit features
 * are stored as a numeric bit value. getOrgUnitFeatures decodes it, and getOrgUnitsByFeature turns
 * a feature back into its number for filtering, so the two number tables must stay in step.
 */
package parent.vigilo.no.parentapplication.data.children

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import parent.vigilo.no.parentapplication.auth.Session
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenLocalDataSource
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenRemoteDataSource
import parent.vigilo.no.parentapplication.data.datasource.user.LocalUserDataSource
import parent.vigilo.no.parentapplication.data.datasource.user.RemoteUserDataSource
import parent.vigilo.no.parentapplication.data.mapper.children.ChildMapper
import parent.vigilo.no.parentapplication.data.mapper.children.GroupMapper
import parent.vigilo.no.parentapplication.data.mapper.children.OrgUnitMapper
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.Group
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitFeature
import parent.vigilo.no.parentapplication.domain.mapper.tenant.TenantInfoMapper
import parent.vigilo.no.parentapplication.domain.tenant.TenantInfo
import parent.vigilo.no.parentapplication.utils.Bitmask

class ChildrenRepositoryImpl @Inject constructor(
    private val childDataSourceFactory: DataSourceFactory<ChildrenRemoteDataSource, ChildrenLocalDataSource>,
    private val userDataSourceFactory: DataSourceFactory<RemoteUserDataSource, LocalUserDataSource>,
    private val childMapper: ChildMapper,
    private val orgUnitMapper: OrgUnitMapper,
    private val groupMapper: GroupMapper,
    private val tenantInfoMapper: TenantInfoMapper
) : ChildrenRepository {

    override suspend fun deleteChildRefs(childId: String) =
        childDataSourceFactory.localDataSource.deleteChildRefs(childId = childId)

    override suspend fun deleteChildren(childIds: List<String>) =
        childDataSourceFactory.localDataSource.deleteChildren(ids = childIds)

    override suspend fun deleteOrgUnitRefs(orgUnitId: String) =
        childDataSourceFactory.localDataSource.deleteOrgUnitRefs(orgUnitId = orgUnitId)

    /**
     * A missing child stays null and only a found row is passed to the mapper.
     */
    override suspend fun getChildById(childId: String): Child? =
        childDataSourceFactory.localDataSource.getChildById(childId = childId)?.let(childMapper::map)

    override suspend fun getChildProfilePictureUrl(childId: String) =
        childDataSourceFactory.localDataSource.getChildProfilePictureUrl(childId = childId)

    /**
     * The lookup result, which may be null, goes straight to mapNullable, whose result is the
     * nullable TenantInfo returned here.
     */
    override suspend fun getChildTenantInfoByChildId(childId: String): TenantInfo? =
        tenantInfoMapper.mapNullable(
            childDataSourceFactory.localDataSource.getTenantInfoByChildId(childId = childId)
        )

    /**
     * With shouldSync true the cache is skipped and the remote fetch always runs. Otherwise cached
     * children are returned, and an empty cache falls back to the remote fetch, so a device with
     * no stored children still gets data.
     */
    override suspend fun getChildren(
        shouldSync: Boolean,
        sessions: List<Session>
    ) =
        when {
            shouldSync -> {
                fetchChildrenFromRemote(sessions = sessions)
            }
            else -> {
                // takeIf turns an empty list into null so the elvis operator triggers the remote
                // fetch. A non-empty cache is returned as is, however old.
                childDataSourceFactory.localDataSource.getChildren()
                    .map(childMapper::map)
                    .takeIf { it.isNotEmpty() }
                    ?: fetchChildrenFromRemote(sessions = sessions)
            }
        }

    /**
     * Each row is wrapped in a one-element list and then flattened, so three stored rows give the
     * same three mapped children as a plain map would.
     */
    override suspend fun getChildrenForTenant(tenantId: String): List<Child> =
        childDataSourceFactory.localDataSource.getChildrenForTenant(tenantId = tenantId)
            .map { mutableListOf(childMapper.map(it)) }
            .flatten()

    override suspend fun getGroupsByChildAndOrgUnit(childId: String, orgUnitId: String): List<Group>  =
        childDataSourceFactory.localDataSource.getGroupsByChildAndOrgUnit(childId = childId, orgUnitId = orgUnitId)
            .map(groupMapper::map)

    override suspend fun getOrgUnitById(orgUnitId: String): OrgUnit? =
        childDataSourceFactory.localDataSource.getOrgUnitById(orgUnitId = orgUnitId)?.let(orgUnitMapper::map)

    /**
     * The stored value is converted with toInt and wrapped in Bitmask, and each of the four flags
     * adds one feature when set. The list order is fixed, REGISTER_ABSENCE first, whatever the
     * numeric order of the flags. Unset flags give null and are dropped by filterNotNull.
     */
    override suspend fun getOrgUnitFeatures(
        childId: String,
        orgUnitId: String
    ) : List<OrgUnitFeature> =
        childDataSourceFactory.localDataSource.getFeaturesByOrgUnit(childId = childId, orgUnitId = orgUnitId)
            .run { Bitmask(toInt()) }
            .run {
                // Feature bits: 1 = send message, 2 = register absence, 4 = active, 8 = active in future
                listOf(
                    get(2).takeIf { it }?.let { OrgUnitFeature.REGISTER_ABSENCE },
                    get(1).takeIf { it }?.let { OrgUnitFeature.SEND_MESSAGE },
                    get(4).takeIf { it }?.let { OrgUnitFeature.IS_ACTIVE },
                    get(8).takeIf { it }?.let { OrgUnitFeature.IS_ACTIVE_IN_FUTURE },
                )
            }
            .filterNotNull()

    override suspend fun getOrgUnits(childId: String): List<OrgUnit> =
        childDataSourceFactory.localDataSource.getOrgUnits(childId = childId)
            .map(orgUnitMapper::map)

    /**
     * Each feature is translated to the same number that getOrgUnitFeatures decodes, so
     * SEND_MESSAGE is sent as 1. Because this when is an expression over the enum, a new
     * OrgUnitFeature will not compile until it is given a number here.
     */
    override suspend fun getOrgUnitsByFeature(
        childId: String,
        inactive: Boolean,
        feature: OrgUnitFeature
    ): List<OrgUnit> =
        childDataSourceFactory.localDataSource.getOrgUnitsByFeature(
            childId = childId,
            inactive = inactive,
            featureSelector = when (feature) {
                OrgUnitFeature.REGISTER_ABSENCE -> 2
                OrgUnitFeature.SEND_MESSAGE -> 1
                OrgUnitFeature.IS_ACTIVE -> 4
                OrgUnitFeature.IS_ACTIVE_IN_FUTURE -> 8
            }
        ).map(orgUnitMapper::map)

    override suspend fun getUserIdByChildId(childId: String) =
        childDataSourceFactory.localDataSource.getUserIdByChildId(childId = childId)

    override suspend fun getUserIdForOrgUnitId(orgUnitId: String) =
        childDataSourceFactory.localDataSource.getUserIdByOrgUnitId(orgUnitId = orgUnitId)

    /**
     * childMapper.map is applied to each whole emitted list rather than per element, so every
     * local emission produces a new mapped list.
     */
    override fun observeChildren(): Flow<List<Child>> =
        childDataSourceFactory.localDataSource.observeChildren().map { childMapper.map(it) }

    /**
     * The remote calls run one after another, one per session, inside associateWith. If any call
     * throws, the exception propagates and saveChildren is never reached.
     */
    private suspend fun fetchChildrenFromRemote(sessions: List<Session>) : List<Child> {
        val childRefsBySession = sessions.associateWith { session ->
            childDataSourceFactory.remoteDataSource.getChildren(session = session)
        }

        // The result is built from what saveChildren returns, mapping each entry's child, rather
        // than from the raw remote response.
        return childDataSourceFactory.localDataSource.saveChildren(
            childRefsBySession
        ).map { childMapper.map(it.child) }
    }

}
