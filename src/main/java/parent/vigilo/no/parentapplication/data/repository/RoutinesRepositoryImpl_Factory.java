/*
 * Builds RoutinesRepositoryImpl objects from three dependencies: a routine mapper, a data source
 * factory pairing NewsFeedRemoteDataSource with NewsFeedLocalDataSource, and session storage. The
 * dependencies stay behind providers until get() runs. get() resolves them and passes them to
 * newInstance, which calls the repository constructor, so the three arguments must keep the
 * constructor's parameter order.
 */
package parent.vigilo.no.parentapplication.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.cache.SessionStorage;
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory;
import parent.vigilo.no.parentapplication.data.datasource.feed.NewsFeedLocalDataSource;
import parent.vigilo.no.parentapplication.data.datasource.feed.NewsFeedRemoteDataSource;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.routine.NewsFeedRoutineMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoutinesRepositoryImpl_Factory implements Factory<RoutinesRepositoryImpl> {
  private final Provider<NewsFeedRoutineMapper> newsFeedRoutineMapperProvider;

  // Typed with remote first and local second. Both type arguments are part of the field type, so a
  // factory provider with the pair swapped will not compile here.
  private final Provider<DataSourceFactory<NewsFeedRemoteDataSource, NewsFeedLocalDataSource>> newsFeedDataSourceFactoryProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public RoutinesRepositoryImpl_Factory(
      Provider<NewsFeedRoutineMapper> newsFeedRoutineMapperProvider,
      Provider<DataSourceFactory<NewsFeedRemoteDataSource, NewsFeedLocalDataSource>> newsFeedDataSourceFactoryProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.newsFeedRoutineMapperProvider = newsFeedRoutineMapperProvider;
    this.newsFeedDataSourceFactoryProvider = newsFeedDataSourceFactoryProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public RoutinesRepositoryImpl get() {
    // The providers are queried in the order mapper, data source factory, session storage. A
    // failure in any of them ends the call before the later providers are asked. A fresh
    // repository is returned each time.
    return newInstance(newsFeedRoutineMapperProvider.get(), newsFeedDataSourceFactoryProvider.get(), sessionStorageProvider.get());
  }

  public static RoutinesRepositoryImpl_Factory create(
      Provider<NewsFeedRoutineMapper> newsFeedRoutineMapperProvider,
      Provider<DataSourceFactory<NewsFeedRemoteDataSource, NewsFeedLocalDataSource>> newsFeedDataSourceFactoryProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new RoutinesRepositoryImpl_Factory(newsFeedRoutineMapperProvider, newsFeedDataSourceFactoryProvider, sessionStorageProvider);
  }

  public static RoutinesRepositoryImpl newInstance(NewsFeedRoutineMapper newsFeedRoutineMapper,
      DataSourceFactory<NewsFeedRemoteDataSource, NewsFeedLocalDataSource> newsFeedDataSourceFactory,
      SessionStorage sessionStorage) {
    return new RoutinesRepositoryImpl(newsFeedRoutineMapper, newsFeedDataSourceFactory, sessionStorage);
  }
}
