/*
 * Provides EnqueueBadgesRefreshUseCase to Dagger, taking a WorkManager from its provider inside
 * get() and passing it to newInstance to construct the use case.
 */
package parent.vigilo.no.parentapplication.domain.sync;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() call constructs a separate use case around whatever
 * WorkManager the provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnqueueBadgesRefreshUseCase_Factory implements Factory<EnqueueBadgesRefreshUseCase> {
  private final Provider<WorkManager> workManagerProvider;

  public EnqueueBadgesRefreshUseCase_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public EnqueueBadgesRefreshUseCase get() {
    // The WorkManager is resolved at call time, not when the factory is built.
    return newInstance(workManagerProvider.get());
  }

  public static EnqueueBadgesRefreshUseCase_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new EnqueueBadgesRefreshUseCase_Factory(workManagerProvider);
  }

  public static EnqueueBadgesRefreshUseCase newInstance(WorkManager workManager) {
    return new EnqueueBadgesRefreshUseCase(workManager);
  }
}
