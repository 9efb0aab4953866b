/*
 * Supplies ChildrenRemoteDataSourceImpl objects from an RxRestAPIService and a
 * ChildApiModelMapper. The providers come in through create or the constructor. Each get resolves
 * the service, then the mapper, and hands both to newInstance, which calls the constructor; the
 * factory keeps no other state.
 */
package parent.vigilo.no.parentapplication.data.datasource.child;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.RxRestAPIService;
import parent.vigilo.no.parentapplication.data.mapper.children.ChildApiModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChildrenRemoteDataSourceImpl_Factory implements Factory<ChildrenRemoteDataSourceImpl> {
  private final Provider<RxRestAPIService> serviceProvider;

  private final Provider<ChildApiModelMapper> mapperProvider;

  public ChildrenRemoteDataSourceImpl_Factory(Provider<RxRestAPIService> serviceProvider,
      Provider<ChildApiModelMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Each call returns a new data source; whether the service or mapper is shared depends only on
   * their providers.
   */
  @Override
  public ChildrenRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  public static ChildrenRemoteDataSourceImpl_Factory create(
      Provider<RxRestAPIService> serviceProvider, Provider<ChildApiModelMapper> mapperProvider) {
    return new ChildrenRemoteDataSourceImpl_Factory(serviceProvider, mapperProvider);
  }

  /**
   * Service first and mapper second, matching the constructor; this is the opposite of
   * CheckoutNotesRemoteDataSourceImpl's order.
   */
  public static ChildrenRemoteDataSourceImpl newInstance(RxRestAPIService service,
      ChildApiModelMapper mapper) {
    return new ChildrenRemoteDataSourceImpl(service, mapper);
  }
}
