/*
 * Supplies GetRoutineByIdUseCase instances to Dagger by pulling a RoutinesRepository from its
 * provider on each request and handing it to the use case constructor.
 */
package parent.vigilo.no.parentapplication.domain.routine.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.routine.RoutinesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GetRoutineByIdUseCase_Factory implements Factory<GetRoutineByIdUseCase> {
  private final Provider<RoutinesRepository> routinesRepositoryProvider;

  public GetRoutineByIdUseCase_Factory(Provider<RoutinesRepository> routinesRepositoryProvider) {
    this.routinesRepositoryProvider = routinesRepositoryProvider;
  }

  @Override
  public GetRoutineByIdUseCase get() {
    // The repository is fetched here, not when the factory is constructed, so the provider is only
    // touched when a use case is actually needed. Every call returns a new use case object.
    return newInstance(routinesRepositoryProvider.get());
  }

  public static GetRoutineByIdUseCase_Factory create(
      Provider<RoutinesRepository> routinesRepositoryProvider) {
    return new GetRoutineByIdUseCase_Factory(routinesRepositoryProvider);
  }

  public static GetRoutineByIdUseCase newInstance(RoutinesRepository routinesRepository) {
    return new GetRoutineByIdUseCase(routinesRepository);
  }
}
