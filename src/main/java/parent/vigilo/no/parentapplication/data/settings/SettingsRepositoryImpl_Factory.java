/*
 * Builds a SettingsRepositoryImpl for Dagger from four providers: the REST service, app
 * preferences, the tenant notification settings mapper and a data source factory for user data.
 * create captures the providers, get resolves all four and passes them to newInstance, and
 * newInstance alone calls the constructor.
 */
package parent.vigilo.no.parentapplication.data.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.AppPreferences;
import parent.vigilo.no.parentapplication.data.RxRestAPIService;
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory;
import parent.vigilo.no.parentapplication.data.datasource.user.LocalUserDataSource;
import parent.vigilo.no.parentapplication.data.datasource.user.RemoteUserDataSource;
import parent.vigilo.no.parentapplication.domain.mapper.tenant.TenantNotificationSettingsMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  private final Provider<RxRestAPIService> serviceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<TenantNotificationSettingsMapper> mapperProvider;

  /**
   * Typed on the remote/local user data source pair, the same pair that UserRepositoryImpl_Factory
   * receives, so both repositories get their user data sources from one kind of factory.
   */
  private final Provider<DataSourceFactory<RemoteUserDataSource, LocalUserDataSource>> dataSourceFactoryProvider;

  public SettingsRepositoryImpl_Factory(Provider<RxRestAPIService> serviceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TenantNotificationSettingsMapper> mapperProvider,
      Provider<DataSourceFactory<RemoteUserDataSource, LocalUserDataSource>> dataSourceFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
    this.mapperProvider = mapperProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // Resolves the providers left to right in constructor order. Swapping two arguments of the
    // same type here would still compile, so this order must follow the SettingsRepositoryImpl
    // constructor.
    return newInstance(serviceProvider.get(), preferencesProvider.get(), mapperProvider.get(), dataSourceFactoryProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(Provider<RxRestAPIService> serviceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<TenantNotificationSettingsMapper> mapperProvider,
      Provider<DataSourceFactory<RemoteUserDataSource, LocalUserDataSource>> dataSourceFactoryProvider) {
    return new SettingsRepositoryImpl_Factory(serviceProvider, preferencesProvider, mapperProvider, dataSourceFactoryProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the repository directly, without
   * wrapping them in providers.
   */
  public static SettingsRepositoryImpl newInstance(RxRestAPIService service,
      AppPreferences preferences, TenantNotificationSettingsMapper mapper,
      DataSourceFactory<RemoteUserDataSource, LocalUserDataSource> dataSourceFactory) {
    return new SettingsRepositoryImpl(service, preferences, mapper, dataSourceFactory);
  }
}
