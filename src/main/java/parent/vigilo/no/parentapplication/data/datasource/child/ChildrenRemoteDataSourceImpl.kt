/*
 * Fetches a session's children over the REST service and maps the API models into the
 * ChildWithOrgUnitsWithGroups shape that the local data source saves.
 */
package parent.vigilo.no.parentapplication.data.datasource.child

import javax.inject.Inject
import parent.vigilo.no.parentapplication.auth.Session
import parent.vigilo.no.parentapplication.data.RxRestAPIService
import parent.vigilo.no.parentapplication.data.entity.child.ChildWithOrgUnitsWithGroups
import parent.vigilo.no.parentapplication.data.mapper.children.ChildApiModelMapper

class ChildrenRemoteDataSourceImpl @Inject constructor(
    private val apiService: RxRestAPIService,
    private val childApiModelMapper: ChildApiModelMapper
) : ChildrenRemoteDataSource {
    /**
     * The session, which may be null, goes unchanged to the API call. Errors from the call or the
     * mapper reach the caller uncaught.
     */
    override suspend fun getChildren(session: Session?): List<ChildWithOrgUnitsWithGroups> {
        return childApiModelMapper.map(apiService.getChildren(session))
    }
}
