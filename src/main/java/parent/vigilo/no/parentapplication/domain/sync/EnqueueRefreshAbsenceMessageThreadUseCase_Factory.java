/*
 * Provides EnqueueRefreshAbsenceMessageThreadUseCase to Dagger. create or the constructor stores a
 * WorkManager provider, and get() resolves it and passes it to newInstance, which constructs the
 * use case.
 */
package parent.vigilo.no.parentapplication.domain.sync;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() produces a separate use case object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnqueueRefreshAbsenceMessageThreadUseCase_Factory implements Factory<EnqueueRefreshAbsenceMessageThreadUseCase> {
  private final Provider<WorkManager> workManagerProvider;

  public EnqueueRefreshAbsenceMessageThreadUseCase_Factory(
      Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public EnqueueRefreshAbsenceMessageThreadUseCase get() {
    // WorkManager is obtained only when a use case is requested; any exception from the provider
    // propagates to the caller.
    return newInstance(workManagerProvider.get());
  }

  public static EnqueueRefreshAbsenceMessageThreadUseCase_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new EnqueueRefreshAbsenceMessageThreadUseCase_Factory(workManagerProvider);
  }

  public static EnqueueRefreshAbsenceMessageThreadUseCase newInstance(WorkManager workManager) {
    return new EnqueueRefreshAbsenceMessageThreadUseCase(workManager);
  }
}
