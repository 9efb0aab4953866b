/*
 * Supplies PedagogicalPlanRepositoryImpl objects from three providers: a DataSourceFactory pairing
 * the pedagogic plan remote and local data sources, a news feed pedagogical plan mapper and the
 * session storage. get resolves them in that order and passes them to newInstance, which calls the
 * repository constructor, so every get returns a new repository.
 */
package parent.vigilo.no.parentapplication.data.plan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.cache.SessionStorage;
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.NewsFeedPedagogicalPlanMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PedagogicalPlanRepositoryImpl_Factory implements Factory<PedagogicalPlanRepositoryImpl> {
  // The type arguments tie this provider to the plan data source pair; changing either side means
  // editing this field, both parameter lists and newInstance together.
  private final Provider<DataSourceFactory<PedagogicPlanRemoteDataSource, PedagogicPlanLocalDataSource>> pedagogicPlanDataSourceFactoryProvider;

  private final Provider<NewsFeedPedagogicalPlanMapper> newsFeedPedagogicalPlanMapperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public PedagogicalPlanRepositoryImpl_Factory(
      Provider<DataSourceFactory<PedagogicPlanRemoteDataSource, PedagogicPlanLocalDataSource>> pedagogicPlanDataSourceFactoryProvider,
      Provider<NewsFeedPedagogicalPlanMapper> newsFeedPedagogicalPlanMapperProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.pedagogicPlanDataSourceFactoryProvider = pedagogicPlanDataSourceFactoryProvider;
    this.newsFeedPedagogicalPlanMapperProvider = newsFeedPedagogicalPlanMapperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public PedagogicalPlanRepositoryImpl get() {
    // Each provider is asked once per call; if the data source factory provider throws, the mapper
    // and the session storage are never resolved.
    return newInstance(pedagogicPlanDataSourceFactoryProvider.get(), newsFeedPedagogicalPlanMapperProvider.get(), sessionStorageProvider.get());
  }

  public static PedagogicalPlanRepositoryImpl_Factory create(
      Provider<DataSourceFactory<PedagogicPlanRemoteDataSource, PedagogicPlanLocalDataSource>> pedagogicPlanDataSourceFactoryProvider,
      Provider<NewsFeedPedagogicalPlanMapper> newsFeedPedagogicalPlanMapperProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new PedagogicalPlanRepositoryImpl_Factory(pedagogicPlanDataSourceFactoryProvider, newsFeedPedagogicalPlanMapperProvider, sessionStorageProvider);
  }

  // Usable without providers when the three dependencies are already at hand.
  public static PedagogicalPlanRepositoryImpl newInstance(
      DataSourceFactory<PedagogicPlanRemoteDataSource, PedagogicPlanLocalDataSource> pedagogicPlanDataSourceFactory,
      NewsFeedPedagogicalPlanMapper newsFeedPedagogicalPlanMapper, SessionStorage sessionStorage) {
    return new PedagogicalPlanRepositoryImpl(pedagogicPlanDataSourceFactory, newsFeedPedagogicalPlanMapper, sessionStorage);
  }
}
