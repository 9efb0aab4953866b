/*
 * Builds ChildrenRepositoryImpl objects from six dependencies: one data-source factory for
 * children, one for user data, and the child, OrgUnit, group and tenant-info mappers. Providers
 * are stored at construction and resolved only when get() runs, once per call and in field order.
 * The resulting values then go through newInstance() to the repository constructor. create()
 * returns a new factory per call, and newInstance() lets callers that already hold the six objects
 * skip the providers.
 */
package parent.vigilo.no.parentapplication.data.children;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory;
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenLocalDataSource;
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenRemoteDataSource;
import parent.vigilo.no.parentapplication.data.datasource.user.LocalUserDataSource;
import parent.vigilo.no.parentapplication.data.datasource.user.RemoteUserDataSource;
import parent.vigilo.no.parentapplication.data.mapper.children.ChildMapper;
import parent.vigilo.no.parentapplication.data.mapper.children.GroupMapper;
import parent.vigilo.no.parentapplication.data.mapper.children.OrgUnitMapper;
import parent.vigilo.no.parentapplication.domain.mapper.tenant.TenantInfoMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChildrenRepositoryImpl_Factory implements Factory<ChildrenRepositoryImpl> {
  /**
   * Both data-source factory providers share the DataSourceFactory type but have different remote
   * and local type arguments. Because of that, the children pair and the user pair cannot be
   * swapped without a compile error.
   */
  private final Provider<DataSourceFactory<ChildrenRemoteDataSource, ChildrenLocalDataSource>> childrenDataSourceFactoryProvider;

  private final Provider<DataSourceFactory<RemoteUserDataSource, LocalUserDataSource>> userDataSourceFactoryProvider;

  private final Provider<ChildMapper> childMapperProvider;

  private final Provider<OrgUnitMapper> orgUnitMapperProvider;

  private final Provider<GroupMapper> groupMapperProvider;

  private final Provider<TenantInfoMapper> tenantInfoMapperProvider;

  public ChildrenRepositoryImpl_Factory(
      Provider<DataSourceFactory<ChildrenRemoteDataSource, ChildrenLocalDataSource>> childrenDataSourceFactoryProvider,
      Provider<DataSourceFactory<RemoteUserDataSource, LocalUserDataSource>> userDataSourceFactoryProvider,
      Provider<ChildMapper> childMapperProvider, Provider<OrgUnitMapper> orgUnitMapperProvider,
      Provider<GroupMapper> groupMapperProvider,
      Provider<TenantInfoMapper> tenantInfoMapperProvider) {
    // Providers are stored as given, without null checks. A null provider surfaces as a
    // NullPointerException only when get() is called.
    this.childrenDataSourceFactoryProvider = childrenDataSourceFactoryProvider;
    this.userDataSourceFactoryProvider = userDataSourceFactoryProvider;
    this.childMapperProvider = childMapperProvider;
    this.orgUnitMapperProvider = orgUnitMapperProvider;
    this.groupMapperProvider = groupMapperProvider;
    this.tenantInfoMapperProvider = tenantInfoMapperProvider;
  }

  @Override
  public ChildrenRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the children data-source factory is
    // resolved first and the tenant-info mapper last. An exception from any provider aborts the
    // call before the repository is built. Each call yields a new repository.
    return newInstance(childrenDataSourceFactoryProvider.get(), userDataSourceFactoryProvider.get(), childMapperProvider.get(), orgUnitMapperProvider.get(), groupMapperProvider.get(), tenantInfoMapperProvider.get());
  }

  public static ChildrenRepositoryImpl_Factory create(
      Provider<DataSourceFactory<ChildrenRemoteDataSource, ChildrenLocalDataSource>> childrenDataSourceFactoryProvider,
      Provider<DataSourceFactory<RemoteUserDataSource, LocalUserDataSource>> userDataSourceFactoryProvider,
      Provider<ChildMapper> childMapperProvider, Provider<OrgUnitMapper> orgUnitMapperProvider,
      Provider<GroupMapper> groupMapperProvider,
      Provider<TenantInfoMapper> tenantInfoMapperProvider) {
    return new ChildrenRepositoryImpl_Factory(childrenDataSourceFactoryProvider, userDataSourceFactoryProvider, childMapperProvider, orgUnitMapperProvider, groupMapperProvider, tenantInfoMapperProvider);
  }

  public static ChildrenRepositoryImpl newInstance(
      DataSourceFactory<ChildrenRemoteDataSource, ChildrenLocalDataSource> childrenDataSourceFactory,
      DataSourceFactory<RemoteUserDataSource, LocalUserDataSource> userDataSourceFactory,
      ChildMapper childMapper, OrgUnitMapper orgUnitMapper, GroupMapper groupMapper,
      TenantInfoMapper tenantInfoMapper) {
    // This is a direct constructor call with no caching. Whether the passed objects are shared is
    // entirely the caller's choice.
    return new ChildrenRepositoryImpl(childrenDataSourceFactory, userDataSourceFactory, childMapper, orgUnitMapper, groupMapper, tenantInfoMapper);
  }
}
