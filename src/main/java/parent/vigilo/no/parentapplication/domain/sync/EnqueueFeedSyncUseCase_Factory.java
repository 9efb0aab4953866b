/*
 * Provides EnqueueFeedSyncUseCase to Dagger by resolving a WorkManager in get() and handing it to
 * newInstance for construction.
 */
package parent.vigilo.no.parentapplication.domain.sync;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means the use case is unscoped, so get() constructs a new one each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnqueueFeedSyncUseCase_Factory implements Factory<EnqueueFeedSyncUseCase> {
  private final Provider<WorkManager> workManagerProvider;

  public EnqueueFeedSyncUseCase_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public EnqueueFeedSyncUseCase get() {
    // The WorkManager lookup happens here, once per get() call.
    return newInstance(workManagerProvider.get());
  }

  public static EnqueueFeedSyncUseCase_Factory create(Provider<WorkManager> workManagerProvider) {
    return new EnqueueFeedSyncUseCase_Factory(workManagerProvider);
  }

  public static EnqueueFeedSyncUseCase newInstance(WorkManager workManager) {
    return new EnqueueFeedSyncUseCase(workManager);
  }
}
