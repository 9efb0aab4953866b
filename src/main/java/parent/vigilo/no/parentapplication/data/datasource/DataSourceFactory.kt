/*
 * Bundles an injected remote and local data source, told apart by qualifiers, so that a consumer
 * takes both as one dependency.
 */
package parent.vigilo.no.parentapplication.data.datasource

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.di.component.qualifier.LocalDataSource
import parent.vigilo.no.parentapplication.core.di.component.qualifier.RemoteDataSource

class DataSourceFactory<Remote, Local> @Inject constructor(
    @RemoteDataSource val remoteDataSource: Remote,
    @LocalDataSource val localDataSource: Local
)
