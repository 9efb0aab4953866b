/*
 * Produces ObserveRoutineByIdUseCase instances for Dagger, each built around a RoutinesRepository
 * taken from the stored provider at request time.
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
public final class ObserveRoutineByIdUseCase_Factory implements Factory<ObserveRoutineByIdUseCase> {
  private final Provider<RoutinesRepository> routinesRepositoryProvider;

  public ObserveRoutineByIdUseCase_Factory(
      Provider<RoutinesRepository> routinesRepositoryProvider) {
    // No null check is made here; a null provider surfaces only as a NullPointerException on the
    // first get().
    this.routinesRepositoryProvider = routinesRepositoryProvider;
  }

  @Override
  public ObserveRoutineByIdUseCase get() {
    // A new use case is constructed on every call; if the provider yields the same repository each
    // time, all those use cases share it.
    return newInstance(routinesRepositoryProvider.get());
  }

  public static ObserveRoutineByIdUseCase_Factory create(
      Provider<RoutinesRepository> routinesRepositoryProvider) {
    return new ObserveRoutineByIdUseCase_Factory(routinesRepositoryProvider);
  }

  public static ObserveRoutineByIdUseCase newInstance(RoutinesRepository routinesRepository) {
    return new ObserveRoutineByIdUseCase(routinesRepository);
  }
}
