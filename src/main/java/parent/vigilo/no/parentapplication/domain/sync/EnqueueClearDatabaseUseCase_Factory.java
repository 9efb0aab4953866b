/*
 * Provides EnqueueClearDatabaseUseCase to Dagger, building it around a WorkManager that get()
 * resolves from the stored provider and passes to newInstance.
 */
package parent.vigilo.no.parentapplication.domain.sync;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so nothing here reuses an earlier instance; every get() builds a fresh use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnqueueClearDatabaseUseCase_Factory implements Factory<EnqueueClearDatabaseUseCase> {
  private final Provider<WorkManager> workManagerProvider;

  public EnqueueClearDatabaseUseCase_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public EnqueueClearDatabaseUseCase get() {
    // Resolves WorkManager lazily; a provider exception propagates out of get().
    return newInstance(workManagerProvider.get());
  }

  public static EnqueueClearDatabaseUseCase_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new EnqueueClearDatabaseUseCase_Factory(workManagerProvider);
  }

  public static EnqueueClearDatabaseUseCase newInstance(WorkManager workManager) {
    return new EnqueueClearDatabaseUseCase(workManager);
  }
}
