/*
 * Builds AbsencesRepositoryImpl objects for Dagger from nine dependencies: two data-source
 * factories (one for absences, one for badges), four mappers, a session keeper, session storage
 * and one further manager. The constructor only stores the providers. Nothing is resolved until
 * get(), which pulls one value from every provider and passes them through newInstance() to the
 * repository constructor. create() is the static entry point for building this factory, and
 * newInstance() serves callers that already hold resolved objects.
 */
package parent.vigilo.no.parentapplication.data.absences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.cache.SessionStorage;
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory;
import parent.vigilo.no.parentapplication.data.datasource.absences.AbsencesLocalDataSource;
import parent.vigilo.no.parentapplication.data.datasource.absences.AbsencesRemoteDataSource;
import parent.vigilo.no.parentapplication.data.datasource.badges.LocalBadgesDataSource;
import parent.vigilo.no.parentapplication.data.datasource.badges.RemoteBadgesDataSource;
import parent.vigilo.no.parentapplication.domain.mapper.absences.AbsenceDetailsMapper;
import parent.vigilo.no.parentapplication.domain.mapper.absences.AbsenceDetailsToMessageMapper;
import parent.vigilo.no.parentapplication.domain.mapper.absences.AbsenceMessageThreadItemMapper;
import parent.vigilo.no.parentapplication.domain.mapper.absences.AbsencesFeedItemMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AbsencesRepositoryImpl_Factory implements Factory<AbsencesRepositoryImpl> {
  /**
   * This provider's data-source factory is typed on the absences remote and local pair. The badges
   * factory provider below uses different type arguments, and generic types are invariant, so
   * assigning one to the other's field does not compile.
   */
  private final Provider<DataSourceFactory<AbsencesRemoteDataSource, AbsencesLocalDataSource>> absencesDataSourceFactoryProvider;

  private final Provider<AbsencesFeedItemMapper> absencesFeedItemMapperProvider;

  private final Provider<AbsenceDetailsMapper> absenceDetailsMapperProvider;

  private final Provider<SessionKeeper> sessionKeeperProvider;

  private final Provider<AbsenceMessageThreadItemMapper> absenceMessageThreadItemMapperProvider;

  private final Provider<AbsenceDetailsToMessageMapper> absenceDetailsToMessageMapperProvider;

  private final Provider<DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource>> badgesDataSourceFactoryProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  public AbsencesRepositoryImpl_Factory(
      Provider<DataSourceFactory<AbsencesRemoteDataSource, AbsencesLocalDataSource>> absencesDataSourceFactoryProvider,
      Provider<AbsencesFeedItemMapper> absencesFeedItemMapperProvider,
      Provider<AbsenceDetailsMapper> absenceDetailsMapperProvider,
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<AbsenceMessageThreadItemMapper> absenceMessageThreadItemMapperProvider,
      Provider<AbsenceDetailsToMessageMapper> absenceDetailsToMessageMapperProvider,
      Provider<DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource>> badgesDataSourceFactoryProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    // Providers are assigned without null checks. A null provider is only noticed when get() calls
    // it and a NullPointerException is thrown.
    this.absencesDataSourceFactoryProvider = absencesDataSourceFactoryProvider;
    this.absencesFeedItemMapperProvider = absencesFeedItemMapperProvider;
    this.absenceDetailsMapperProvider = absenceDetailsMapperProvider;
    this.sessionKeeperProvider = sessionKeeperProvider;
    this.absenceMessageThreadItemMapperProvider = absenceMessageThreadItemMapperProvider;
    this.absenceDetailsToMessageMapperProvider = absenceDetailsToMessageMapperProvider;
    this.badgesDataSourceFactoryProvider = badgesDataSourceFactoryProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
  }

  @Override
  public AbsencesRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order,
    // from the absences data-source factory to the last manager. If any provider throws, the call
    // stops before the later providers are touched and no repository is created. Every call builds
    // a fresh repository. Whether its dependencies are shared between calls depends on how each
    // provider is bound, not on this class.
    return newInstance(absencesDataSourceFactoryProvider.get(), absencesFeedItemMapperProvider.get(), absenceDetailsMapperProvider.get(), sessionKeeperProvider.get(), absenceMessageThreadItemMapperProvider.get(), absenceDetailsToMessageMapperProvider.get(), badgesDataSourceFactoryProvider.get(), sessionStorageProvider.get(), launchDarklyManagerProvider.get());
  }

  /**
   * This is the static counterpart of the constructor. Each call returns a separate factory; there
   * is no shared-instance holder like the zero-dependency factories have.
   */
  public static AbsencesRepositoryImpl_Factory create(
      Provider<DataSourceFactory<AbsencesRemoteDataSource, AbsencesLocalDataSource>> absencesDataSourceFactoryProvider,
      Provider<AbsencesFeedItemMapper> absencesFeedItemMapperProvider,
      Provider<AbsenceDetailsMapper> absenceDetailsMapperProvider,
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<AbsenceMessageThreadItemMapper> absenceMessageThreadItemMapperProvider,
      Provider<AbsenceDetailsToMessageMapper> absenceDetailsToMessageMapperProvider,
      Provider<DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource>> badgesDataSourceFactoryProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    return new AbsencesRepositoryImpl_Factory(absencesDataSourceFactoryProvider, absencesFeedItemMapperProvider, absenceDetailsMapperProvider, sessionKeeperProvider, absenceMessageThreadItemMapperProvider, absenceDetailsToMessageMapperProvider, badgesDataSourceFactoryProvider, sessionStorageProvider, launchDarklyManagerProvider);
  }

  /**
   * Takes already-resolved values in the same order that get() supplies them and passes them
   * straight to the repository constructor. Callers that hold the objects themselves skip the
   * providers entirely, and nothing is cached.
   */
  public static AbsencesRepositoryImpl newInstance(
      DataSourceFactory<AbsencesRemoteDataSource, AbsencesLocalDataSource> absencesDataSourceFactory,
      AbsencesFeedItemMapper absencesFeedItemMapper, AbsenceDetailsMapper absenceDetailsMapper,
      SessionKeeper sessionKeeper,
      AbsenceMessageThreadItemMapper absenceMessageThreadItemMapper,
      AbsenceDetailsToMessageMapper absenceDetailsToMessageMapper,
      DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource> badgesDataSourceFactory,
      SessionStorage sessionStorage, LaunchDarklyManager launchDarklyManager) {
    return new AbsencesRepositoryImpl(absencesDataSourceFactory, absencesFeedItemMapper, absenceDetailsMapper, sessionKeeper, absenceMessageThreadItemMapper, absenceDetailsToMessageMapper, badgesDataSourceFactory, sessionStorage, launchDarklyManager);
  }
}
