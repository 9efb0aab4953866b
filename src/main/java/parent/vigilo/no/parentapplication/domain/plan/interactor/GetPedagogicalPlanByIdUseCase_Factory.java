/*
 * Creates GetPedagogicalPlanByIdUseCase objects for Dagger from a lazily resolved
 * PedagogicalPlanRepository. create() and the constructor only record the provider. On each get(),
 * the repository is fetched and handed to newInstance to build the use case.
 */
package parent.vigilo.no.parentapplication.domain.plan.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.plan.PedagogicalPlanRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPedagogicalPlanByIdUseCase_Factory implements Factory<GetPedagogicalPlanByIdUseCase> {
  // The field is final and set once, so a factory stays bound to a single provider for its
  // lifetime.
  private final Provider<PedagogicalPlanRepository> pedagogicalPlanRepositoryProvider;

  public GetPedagogicalPlanByIdUseCase_Factory(
      Provider<PedagogicalPlanRepository> pedagogicalPlanRepositoryProvider) {
    this.pedagogicalPlanRepositoryProvider = pedagogicalPlanRepositoryProvider;
  }

  @Override
  public GetPedagogicalPlanByIdUseCase get() {
    // Nothing is memoized here: two calls give two separate use case objects.
    return newInstance(pedagogicalPlanRepositoryProvider.get());
  }

  public static GetPedagogicalPlanByIdUseCase_Factory create(
      Provider<PedagogicalPlanRepository> pedagogicalPlanRepositoryProvider) {
    return new GetPedagogicalPlanByIdUseCase_Factory(pedagogicalPlanRepositoryProvider);
  }

  // Static constructor wrapper with no provider involved.
  public static GetPedagogicalPlanByIdUseCase newInstance(
      PedagogicalPlanRepository pedagogicalPlanRepository) {
    return new GetPedagogicalPlanByIdUseCase(pedagogicalPlanRepository);
  }
}
