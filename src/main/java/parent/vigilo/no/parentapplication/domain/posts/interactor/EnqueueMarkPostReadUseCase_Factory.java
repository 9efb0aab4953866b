/*
 * Provides EnqueueMarkPostReadUseCase objects for Dagger, handing each one the androidx
 * WorkManager obtained from an injected provider at get() time. The factory holds only that
 * provider.
 */
package parent.vigilo.no.parentapplication.domain.posts.interactor;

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
    "KotlinInternalInJava"
})
public final class EnqueueMarkPostReadUseCase_Factory implements Factory<EnqueueMarkPostReadUseCase> {
  private final Provider<WorkManager> workManagerProvider;

  public EnqueueMarkPostReadUseCase_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public EnqueueMarkPostReadUseCase get() {
    // Looks up the WorkManager on every call and builds a new use case each time.
    return newInstance(workManagerProvider.get());
  }

  public static EnqueueMarkPostReadUseCase_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new EnqueueMarkPostReadUseCase_Factory(workManagerProvider);
  }

  // Builds the use case from an already available WorkManager without going through a Provider.
  public static EnqueueMarkPostReadUseCase newInstance(WorkManager workManager) {
    return new EnqueueMarkPostReadUseCase(workManager);
  }
}
