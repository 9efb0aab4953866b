/*
 * Builds EnqueueMarkRoutineReadUseCase objects for Dagger. It takes the single WorkManager
 * dependency from a Provider when an instance is requested, not when the factory is made.
 */
package parent.vigilo.no.parentapplication.domain.routine.interactor;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class EnqueueMarkRoutineReadUseCase_Factory implements Factory<EnqueueMarkRoutineReadUseCase> {
  // Held unresolved; its get() runs only inside this factory's get(), once per instance built.
  private final Provider<WorkManager> workManagerProvider;

  public EnqueueMarkRoutineReadUseCase_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public EnqueueMarkRoutineReadUseCase get() {
    // Each call builds a fresh use case, because newInstance always calls new; whether the
    // WorkManager is shared depends on how its provider is bound.
    return newInstance(workManagerProvider.get());
  }

  public static EnqueueMarkRoutineReadUseCase_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new EnqueueMarkRoutineReadUseCase_Factory(workManagerProvider);
  }

  public static EnqueueMarkRoutineReadUseCase newInstance(WorkManager workManager) {
    return new EnqueueMarkRoutineReadUseCase(workManager);
  }
}
