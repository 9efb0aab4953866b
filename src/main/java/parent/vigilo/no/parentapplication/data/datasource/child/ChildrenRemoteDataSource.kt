/*
 * Defines how a session's children, with their org units and groups, are fetched remotely.
 */
package parent.vigilo.no.parentapplication.data.datasource.child

import parent.vigilo.no.parentapplication.auth.Session
import parent.vigilo.no.parentapplication.data.entity.child.ChildWithOrgUnitsWithGroups

interface ChildrenRemoteDataSource {
    suspend fun getChildren(session: Session?): List<ChildWithOrgUnitsWithGroups>
}
