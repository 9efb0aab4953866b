/*
 * Builds BadgesRepositoryImpl objects from a badges data source factory, a news stats entry mapper
 * and session storage. The factory keeps only providers. Each get() pulls one value from every
 * provider and passes them, in constructor order, to newInstance, which can also be called
 * directly when the values are already in hand.
 */
package parent.vigilo.no.parentapplication.data.repository.badges;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.cache.SessionStorage;
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory;
import parent.vigilo.no.parentapplication.data.datasource.badges.LocalBadgesDataSource;
import parent.vigilo.no.parentapplication.data.datasource.badges.RemoteBadgesDataSource;
import parent.vigilo.no.parentapplication.domain.mapper.badges.NewsStatsEntryMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BadgesRepositoryImpl_Factory implements Factory<BadgesRepositoryImpl> {
  // The type arguments are remote then local, RemoteBadgesDataSource before LocalBadgesDataSource.
  // The field type fixes which factory binding can be supplied here.
  private final Provider<DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource>> badgesDataSourceFactoryProvider;

  private final Provider<NewsStatsEntryMapper> newsStatsEntryMapperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public BadgesRepositoryImpl_Factory(
      Provider<DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource>> badgesDataSourceFactoryProvider,
      Provider<NewsStatsEntryMapper> newsStatsEntryMapperProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.badgesDataSourceFactoryProvider = badgesDataSourceFactoryProvider;
    this.newsStatsEntryMapperProvider = newsStatsEntryMapperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public BadgesRepositoryImpl get() {
    // Each call yields a separate repository. Two calls also mean two lookups on each provider, so
    // whether dependencies are shared depends on what the providers themselves return.
    return newInstance(badgesDataSourceFactoryProvider.get(), newsStatsEntryMapperProvider.get(), sessionStorageProvider.get());
  }

  public static BadgesRepositoryImpl_Factory create(
      Provider<DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource>> badgesDataSourceFactoryProvider,
      Provider<NewsStatsEntryMapper> newsStatsEntryMapperProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new BadgesRepositoryImpl_Factory(badgesDataSourceFactoryProvider, newsStatsEntryMapperProvider, sessionStorageProvider);
  }

  // Takes the three values in the same order that get() passes them. Any reordering of these
  // parameters must be mirrored in get().
  public static BadgesRepositoryImpl newInstance(
      DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource> badgesDataSourceFactory,
      NewsStatsEntryMapper newsStatsEntryMapper, SessionStorage sessionStorage) {
    return new BadgesRepositoryImpl(badgesDataSourceFactory, newsStatsEntryMapper, sessionStorage);
  }
}
