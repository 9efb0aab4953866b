/*
 * Builds RemoteBadgesDataSourceImpl from two providers, one for the REST service and one for the
 * mapper. get() resolves both providers on each call and passes them to newInstance in constructor
 * order. create only wraps the providers; newInstance is the single place the constructor is
 * called.
 */
package parent.vigilo.no.parentapplication.data.datasource.badges;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.RxRestAPIService;
import parent.vigilo.no.parentapplication.data.mapper.routines.NewsStatsEntryApiModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteBadgesDataSourceImpl_Factory implements Factory<RemoteBadgesDataSourceImpl> {
  private final Provider<RxRestAPIService> serviceProvider;

  private final Provider<NewsStatsEntryApiModelMapper> mapperProvider;

  public RemoteBadgesDataSourceImpl_Factory(Provider<RxRestAPIService> serviceProvider,
      Provider<NewsStatsEntryApiModelMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RemoteBadgesDataSourceImpl get() {
    // Service and mapper are resolved again on every get(), so any sharing comes from the
    // providers' own scoping.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  public static RemoteBadgesDataSourceImpl_Factory create(Provider<RxRestAPIService> serviceProvider,
      Provider<NewsStatsEntryApiModelMapper> mapperProvider) {
    return new RemoteBadgesDataSourceImpl_Factory(serviceProvider, mapperProvider);
  }

  // Builds the data source directly from already resolved dependencies, with no providers
  // involved.
  public static RemoteBadgesDataSourceImpl newInstance(RxRestAPIService service,
      NewsStatsEntryApiModelMapper mapper) {
    return new RemoteBadgesDataSourceImpl(service, mapper);
  }
}
