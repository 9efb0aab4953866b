/*
 * Builds a new EnqueueSyncChildrenUseCase on each get() by asking the stored Provider for a
 * WorkManager and handing it to newInstance, which calls the constructor.
 */
package parent.vigilo.no.parentapplication.domain.children.interactor;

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
    "rawtypes"
})
public final class EnqueueSyncChildrenUseCase_Factory implements Factory<EnqueueSyncChildrenUseCase> {
  private final Provider<WorkManager> workManagerProvider;

  public EnqueueSyncChildrenUseCase_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public EnqueueSyncChildrenUseCase get() {
    // The WorkManager is fetched here, not when the factory is made, so it need not exist until
    // the first get(); a null provider throws NullPointerException here.
    return newInstance(workManagerProvider.get());
  }

  public static EnqueueSyncChildrenUseCase_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new EnqueueSyncChildrenUseCase_Factory(workManagerProvider);
  }

  public static EnqueueSyncChildrenUseCase newInstance(WorkManager workManager) {
    return new EnqueueSyncChildrenUseCase(workManager);
  }
}
