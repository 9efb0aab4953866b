/*
 * Supplies ObservePedagogicPlanUseCase objects for Dagger, each built around the
 * PedagogicalPlanRepository that the stored provider returns when get() is invoked. Storing the
 * provider instead of a repository defers resolving that dependency until a use case is requested.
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
public final class ObservePedagogicPlanUseCase_Factory implements Factory<ObservePedagogicPlanUseCase> {
  // A null provider passed in is kept as is and only surfaces as a NullPointerException in get().
  private final Provider<PedagogicalPlanRepository> pedagogicalPlanRepositoryProvider;

  public ObservePedagogicPlanUseCase_Factory(
      Provider<PedagogicalPlanRepository> pedagogicalPlanRepositoryProvider) {
    this.pedagogicalPlanRepositoryProvider = pedagogicalPlanRepositoryProvider;
  }

  @Override
  public ObservePedagogicPlanUseCase get() {
    // Builds a new use case per call. Any sharing of the repository comes from the provider's
    // binding, not from this factory.
    return newInstance(pedagogicalPlanRepositoryProvider.get());
  }

  public static ObservePedagogicPlanUseCase_Factory create(
      Provider<PedagogicalPlanRepository> pedagogicalPlanRepositoryProvider) {
    return new ObservePedagogicPlanUseCase_Factory(pedagogicalPlanRepositoryProvider);
  }

  // Direct path for when the repository is already resolved.
  public static ObservePedagogicPlanUseCase newInstance(
      PedagogicalPlanRepository pedagogicalPlanRepository) {
    return new ObservePedagogicPlanUseCase(pedagogicalPlanRepository);
  }
}
