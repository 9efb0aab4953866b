/*
 * Produces EnqueueMarkAbsenceThreadReadUseCase objects, each holding an androidx WorkManager that
 * get obtains from the stored Provider and passes to newInstance.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnqueueMarkAbsenceThreadReadUseCase_Factory implements Factory<EnqueueMarkAbsenceThreadReadUseCase> {
  private final Provider<WorkManager> workManagerProvider;

  public EnqueueMarkAbsenceThreadReadUseCase_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  /**
   * Each call asks the provider again and builds a new use case; whether the same WorkManager
   * comes back each time is up to the provider, not this class.
   */
  @Override
  public EnqueueMarkAbsenceThreadReadUseCase get() {
    return newInstance(workManagerProvider.get());
  }

  public static EnqueueMarkAbsenceThreadReadUseCase_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new EnqueueMarkAbsenceThreadReadUseCase_Factory(workManagerProvider);
  }

  /**
   * Skips the provider for callers that already hold a WorkManager.
   */
  public static EnqueueMarkAbsenceThreadReadUseCase newInstance(WorkManager workManager) {
    return new EnqueueMarkAbsenceThreadReadUseCase(workManager);
  }
}
