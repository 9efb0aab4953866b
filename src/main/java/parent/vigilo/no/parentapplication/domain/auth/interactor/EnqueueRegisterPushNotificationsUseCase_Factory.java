/*
 * Creates EnqueueRegisterPushNotificationsUseCase objects for Dagger, handing each one the
 * WorkManager taken from the stored provider.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor;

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
public final class EnqueueRegisterPushNotificationsUseCase_Factory implements Factory<EnqueueRegisterPushNotificationsUseCase> {
  // Source of the WorkManager; it is queried on every get(), not when the factory is constructed.
  private final Provider<WorkManager> workManagerProvider;

  public EnqueueRegisterPushNotificationsUseCase_Factory(
      Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public EnqueueRegisterPushNotificationsUseCase get() {
    // Each call yields a new use case; whether the WorkManager is shared between them depends only
    // on what the provider returns.
    return newInstance(workManagerProvider.get());
  }

  public static EnqueueRegisterPushNotificationsUseCase_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new EnqueueRegisterPushNotificationsUseCase_Factory(workManagerProvider);
  }

  // Constructs the use case directly from a resolved WorkManager, without any provider.
  public static EnqueueRegisterPushNotificationsUseCase newInstance(WorkManager workManager) {
    return new EnqueueRegisterPushNotificationsUseCase(workManager);
  }
}
