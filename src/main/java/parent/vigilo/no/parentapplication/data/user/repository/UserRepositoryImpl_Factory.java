/*
 * Builds a UserRepositoryImpl for Dagger from a data source factory for remote and local user
 * data, a UserMapper and a TenantInfoMapper. create wraps the three providers. get resolves them
 * and passes them to newInstance, the only place the repository is constructed.
 */
package parent.vigilo.no.parentapplication.data.user.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory;
import parent.vigilo.no.parentapplication.data.datasource.user.LocalUserDataSource;
import parent.vigilo.no.parentapplication.data.datasource.user.RemoteUserDataSource;
import parent.vigilo.no.parentapplication.domain.mapper.tenant.TenantInfoMapper;
import parent.vigilo.no.parentapplication.domain.mapper.user.UserMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  /**
   * Holds the same remote/local user data source factory type that SettingsRepositoryImpl_Factory
   * uses, so the two repositories can be given one instance if the binding is scoped.
   */
  private final Provider<DataSourceFactory<RemoteUserDataSource, LocalUserDataSource>> dataSourceFactoryProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<TenantInfoMapper> tenantInfoMapperProvider;

  public UserRepositoryImpl_Factory(
      Provider<DataSourceFactory<RemoteUserDataSource, LocalUserDataSource>> dataSourceFactoryProvider,
      Provider<UserMapper> userMapperProvider, Provider<TenantInfoMapper> tenantInfoMapperProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.userMapperProvider = userMapperProvider;
    this.tenantInfoMapperProvider = tenantInfoMapperProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Arguments follow the constructor order: the data source factory, then the user mapper, then
    // the tenant info mapper. The providers are read in that same order on every call.
    return newInstance(dataSourceFactoryProvider.get(), userMapperProvider.get(), tenantInfoMapperProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<DataSourceFactory<RemoteUserDataSource, LocalUserDataSource>> dataSourceFactoryProvider,
      Provider<UserMapper> userMapperProvider,
      Provider<TenantInfoMapper> tenantInfoMapperProvider) {
    return new UserRepositoryImpl_Factory(dataSourceFactoryProvider, userMapperProvider, tenantInfoMapperProvider);
  }

  /**
   * Static, so the repository can be built from plain dependencies without any providers.
   */
  public static UserRepositoryImpl newInstance(
      DataSourceFactory<RemoteUserDataSource, LocalUserDataSource> dataSourceFactory,
      UserMapper userMapper, TenantInfoMapper tenantInfoMapper) {
    return new UserRepositoryImpl(dataSourceFactory, userMapper, tenantInfoMapper);
  }
}
