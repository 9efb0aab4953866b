/*
 * Builds NewsFeedRepositoryImpl objects, which need eleven dependencies: the REST service, and
 * mappers for news feed items, item entities and required actions. They also need data source
 * factories for news feed, badges and meetings, plus session storage, meeting and registration
 * mappers, and a LaunchDarklyManager. The constructor and create only store the eleven providers,
 * and nothing is resolved until get(), which queries each provider once and passes the results to
 * newInstance. newInstance forwards them unchanged to the repository constructor, so the argument
 * order in get(), newInstance and the repository must stay aligned.
 */
package parent.vigilo.no.parentapplication.data.repository.newsfeed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.cache.SessionStorage;
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.data.RxRestAPIService;
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory;
import parent.vigilo.no.parentapplication.data.datasource.badges.LocalBadgesDataSource;
import parent.vigilo.no.parentapplication.data.datasource.badges.RemoteBadgesDataSource;
import parent.vigilo.no.parentapplication.data.datasource.feed.NewsFeedLocalDataSource;
import parent.vigilo.no.parentapplication.data.datasource.feed.NewsFeedRemoteDataSource;
import parent.vigilo.no.parentapplication.data.datasource.meetings.MeetingsLocalDataSource;
import parent.vigilo.no.parentapplication.data.datasource.meetings.MeetingsRemoteDataSource;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.NewsFeedItemEntityMapper;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.NewsFeedItemMapper;
import parent.vigilo.no.parentapplication.domain.mapper.meetings.MeetingMapper;
import parent.vigilo.no.parentapplication.domain.mapper.news.NewsFeedRequiredActionMapper;
import parent.vigilo.no.parentapplication.domain.mapper.registrations.RegistrationMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsFeedRepositoryImpl_Factory implements Factory<NewsFeedRepositoryImpl> {
  // Held as a provider like every other field, so the service is looked up on each get() call
  // rather than captured once.
  private final Provider<RxRestAPIService> rxRestApiServiceProvider;

  // NewsFeedItemMapper and NewsFeedItemEntityMapper are different types. Their providers sit next
  // to each other in every parameter list, and only the type check keeps them from being swapped.
  private final Provider<NewsFeedItemMapper> newsFeedItemMapperProvider;

  private final Provider<NewsFeedItemEntityMapper> newsFeedItemEntityMapperProvider;

  private final Provider<NewsFeedRequiredActionMapper> newsFeedRequiredActionMapperProvider;

  // The three data source factory fields differ only in their type arguments, and each pair lists
  // its remote source first and its local source second. The generic types tie each provider to
  // its own pair, so the news feed, badges and meetings factories cannot be mixed up.
  private final Provider<DataSourceFactory<NewsFeedRemoteDataSource, NewsFeedLocalDataSource>> newsFeedDataSourceFactoryProvider;

  private final Provider<DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource>> badgesDataSourceFactoryProvider;

  private final Provider<DataSourceFactory<MeetingsRemoteDataSource, MeetingsLocalDataSource>> meetingsDataSourceFactoryProvider;

  // Session storage sits between the data source factories and the meeting mapper in every
  // parameter list here. That position is set by the repository constructor that newInstance
  // calls.
  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<MeetingMapper> meetingMapperProvider;

  private final Provider<RegistrationMapper> registrationMapperProvider;

  // The only dependency drawn from the core package. Like the rest, it is resolved only when get()
  // runs.
  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  public NewsFeedRepositoryImpl_Factory(Provider<RxRestAPIService> rxRestApiServiceProvider,
      Provider<NewsFeedItemMapper> newsFeedItemMapperProvider,
      Provider<NewsFeedItemEntityMapper> newsFeedItemEntityMapperProvider,
      Provider<NewsFeedRequiredActionMapper> newsFeedRequiredActionMapperProvider,
      Provider<DataSourceFactory<NewsFeedRemoteDataSource, NewsFeedLocalDataSource>> newsFeedDataSourceFactoryProvider,
      Provider<DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource>> badgesDataSourceFactoryProvider,
      Provider<DataSourceFactory<MeetingsRemoteDataSource, MeetingsLocalDataSource>> meetingsDataSourceFactoryProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<MeetingMapper> meetingMapperProvider,
      Provider<RegistrationMapper> registrationMapperProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    this.rxRestApiServiceProvider = rxRestApiServiceProvider;
    this.newsFeedItemMapperProvider = newsFeedItemMapperProvider;
    this.newsFeedItemEntityMapperProvider = newsFeedItemEntityMapperProvider;
    this.newsFeedRequiredActionMapperProvider = newsFeedRequiredActionMapperProvider;
    this.newsFeedDataSourceFactoryProvider = newsFeedDataSourceFactoryProvider;
    this.badgesDataSourceFactoryProvider = badgesDataSourceFactoryProvider;
    this.meetingsDataSourceFactoryProvider = meetingsDataSourceFactoryProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.meetingMapperProvider = meetingMapperProvider;
    this.registrationMapperProvider = registrationMapperProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
  }

  @Override
  public NewsFeedRepositoryImpl get() {
    // All eleven providers are queried left to right in field declaration order. If any throws,
    // the remaining ones are not consulted and no repository is created. Each call produces a new
    // repository, while whether its dependencies are shared across calls depends on the providers.
    return newInstance(rxRestApiServiceProvider.get(), newsFeedItemMapperProvider.get(), newsFeedItemEntityMapperProvider.get(), newsFeedRequiredActionMapperProvider.get(), newsFeedDataSourceFactoryProvider.get(), badgesDataSourceFactoryProvider.get(), meetingsDataSourceFactoryProvider.get(), sessionStorageProvider.get(), meetingMapperProvider.get(), registrationMapperProvider.get(), launchDarklyManagerProvider.get());
  }

  // Equivalent to the constructor with the same eleven providers in the same order. It does no
  // validation and calls no provider.
  public static NewsFeedRepositoryImpl_Factory create(
      Provider<RxRestAPIService> rxRestApiServiceProvider,
      Provider<NewsFeedItemMapper> newsFeedItemMapperProvider,
      Provider<NewsFeedItemEntityMapper> newsFeedItemEntityMapperProvider,
      Provider<NewsFeedRequiredActionMapper> newsFeedRequiredActionMapperProvider,
      Provider<DataSourceFactory<NewsFeedRemoteDataSource, NewsFeedLocalDataSource>> newsFeedDataSourceFactoryProvider,
      Provider<DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource>> badgesDataSourceFactoryProvider,
      Provider<DataSourceFactory<MeetingsRemoteDataSource, MeetingsLocalDataSource>> meetingsDataSourceFactoryProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<MeetingMapper> meetingMapperProvider,
      Provider<RegistrationMapper> registrationMapperProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    return new NewsFeedRepositoryImpl_Factory(rxRestApiServiceProvider, newsFeedItemMapperProvider, newsFeedItemEntityMapperProvider, newsFeedRequiredActionMapperProvider, newsFeedDataSourceFactoryProvider, badgesDataSourceFactoryProvider, meetingsDataSourceFactoryProvider, sessionStorageProvider, meetingMapperProvider, registrationMapperProvider, launchDarklyManagerProvider);
  }

  // Lets a caller that already holds all eleven values build the repository without providers.
  // Several neighbouring parameters have similar names, so keep this parameter order identical to
  // the repository constructor and to the argument order in get().
  public static NewsFeedRepositoryImpl newInstance(RxRestAPIService rxRestApiService,
      NewsFeedItemMapper newsFeedItemMapper, NewsFeedItemEntityMapper newsFeedItemEntityMapper,
      NewsFeedRequiredActionMapper newsFeedRequiredActionMapper,
      DataSourceFactory<NewsFeedRemoteDataSource, NewsFeedLocalDataSource> newsFeedDataSourceFactory,
      DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource> badgesDataSourceFactory,
      DataSourceFactory<MeetingsRemoteDataSource, MeetingsLocalDataSource> meetingsDataSourceFactory,
      SessionStorage sessionStorage, MeetingMapper meetingMapper, RegistrationMapper registrationMapper,
      LaunchDarklyManager launchDarklyManager) {
    return new NewsFeedRepositoryImpl(rxRestApiService, newsFeedItemMapper, newsFeedItemEntityMapper, newsFeedRequiredActionMapper, newsFeedDataSourceFactory, badgesDataSourceFactory, meetingsDataSourceFactory, sessionStorage, meetingMapper, registrationMapper, launchDarklyManager);
  }
}
