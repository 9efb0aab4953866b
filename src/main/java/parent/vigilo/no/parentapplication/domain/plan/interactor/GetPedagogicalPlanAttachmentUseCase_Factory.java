/*
 * Produces GetPedagogicalPlanAttachmentUseCase objects for Dagger, passing each one the
 * PedagogicalPlanRepository taken from the stored provider. The factory keeps no other state, so
 * get(), create() and newInstance() can be called in any order and any number of times.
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
public final class GetPedagogicalPlanAttachmentUseCase_Factory implements Factory<GetPedagogicalPlanAttachmentUseCase> {
  private final Provider<PedagogicalPlanRepository> pedagogicalPlanRepositoryProvider;

  public GetPedagogicalPlanAttachmentUseCase_Factory(
      Provider<PedagogicalPlanRepository> pedagogicalPlanRepositoryProvider) {
    this.pedagogicalPlanRepositoryProvider = pedagogicalPlanRepositoryProvider;
  }

  @Override
  public GetPedagogicalPlanAttachmentUseCase get() {
    // Every call yields a distinct use case. The repository lookup is deferred to this point
    // rather than done in the constructor.
    return newInstance(pedagogicalPlanRepositoryProvider.get());
  }

  public static GetPedagogicalPlanAttachmentUseCase_Factory create(
      Provider<PedagogicalPlanRepository> pedagogicalPlanRepositoryProvider) {
    return new GetPedagogicalPlanAttachmentUseCase_Factory(pedagogicalPlanRepositoryProvider);
  }

  // Skips the provider entirely, for code that already has a repository instance.
  public static GetPedagogicalPlanAttachmentUseCase newInstance(
      PedagogicalPlanRepository pedagogicalPlanRepository) {
    return new GetPedagogicalPlanAttachmentUseCase(pedagogicalPlanRepository);
  }
}
