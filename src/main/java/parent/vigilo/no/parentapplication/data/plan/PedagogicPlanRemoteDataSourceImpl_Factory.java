/*
 * Supplies PedagogicPlanRemoteDataSourceImpl objects from two providers, the Rx REST API service
 * and the pedagogic plan entity mapper. get resolves the service first, then the mapper, and
 * passes both to newInstance, which calls the constructor. The factory keeps no built instance, so
 * every get returns a new data source.
 */
package parent.vigilo.no.parentapplication.data.plan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.RxRestAPIService;
import parent.vigilo.no.parentapplication.data.mapper.plan.PedagogicPlanEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PedagogicPlanRemoteDataSourceImpl_Factory implements Factory<PedagogicPlanRemoteDataSourceImpl> {
  private final Provider<RxRestAPIService> rxRestAPIServiceProvider;

  private final Provider<PedagogicPlanEntityMapper> pedagogicPlanEntityMapperProvider;

  // Only stores the providers; a null one surfaces as a NullPointerException in get, not here.
  public PedagogicPlanRemoteDataSourceImpl_Factory(
      Provider<RxRestAPIService> rxRestAPIServiceProvider,
      Provider<PedagogicPlanEntityMapper> pedagogicPlanEntityMapperProvider) {
    this.rxRestAPIServiceProvider = rxRestAPIServiceProvider;
    this.pedagogicPlanEntityMapperProvider = pedagogicPlanEntityMapperProvider;
  }

  @Override
  public PedagogicPlanRemoteDataSourceImpl get() {
    return newInstance(rxRestAPIServiceProvider.get(), pedagogicPlanEntityMapperProvider.get());
  }

  public static PedagogicPlanRemoteDataSourceImpl_Factory create(
      Provider<RxRestAPIService> rxRestAPIServiceProvider,
      Provider<PedagogicPlanEntityMapper> pedagogicPlanEntityMapperProvider) {
    return new PedagogicPlanRemoteDataSourceImpl_Factory(rxRestAPIServiceProvider, pedagogicPlanEntityMapperProvider);
  }

  // Direct path for callers that already hold the service and the mapper.
  public static PedagogicPlanRemoteDataSourceImpl newInstance(
      RxRestAPIService rxRestAPIService, PedagogicPlanEntityMapper pedagogicPlanEntityMapper) {
    return new PedagogicPlanRemoteDataSourceImpl(rxRestAPIService, pedagogicPlanEntityMapper);
  }
}
