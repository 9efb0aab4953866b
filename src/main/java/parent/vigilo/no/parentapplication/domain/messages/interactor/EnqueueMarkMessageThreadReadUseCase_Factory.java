/*
 * Creates EnqueueMarkMessageThreadReadUseCase objects, each wrapping the androidx WorkManager
 * obtained from an injected provider. get looks up the WorkManager when it is called, not when the
 * factory is built, and forwards it through newInstance to the constructor.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded for this binding, so each get call creates a separate use case object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnqueueMarkMessageThreadReadUseCase_Factory implements Factory<EnqueueMarkMessageThreadReadUseCase> {
  private final Provider<WorkManager> workManagerProvider;

  public EnqueueMarkMessageThreadReadUseCase_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public EnqueueMarkMessageThreadReadUseCase get() {
    return newInstance(workManagerProvider.get());
  }

  public static EnqueueMarkMessageThreadReadUseCase_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new EnqueueMarkMessageThreadReadUseCase_Factory(workManagerProvider);
  }

  public static EnqueueMarkMessageThreadReadUseCase newInstance(WorkManager workManager) {
    return new EnqueueMarkMessageThreadReadUseCase(workManager);
  }
}
