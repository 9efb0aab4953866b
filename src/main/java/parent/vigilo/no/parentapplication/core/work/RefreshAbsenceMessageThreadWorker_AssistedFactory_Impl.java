/*
 * Implements the RefreshAbsenceMessageThreadWorker factory by passing the Context and
 * WorkerParameters straight to a RefreshAbsenceMessageThreadWorker_Factory, which adds the absence
 * refresh use case. Each static method wraps one fresh instance in an InstanceFactory, and the
 * returned provider gives back that single instance on every get, so all callers of one provider
 * share it.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefreshAbsenceMessageThreadWorker_AssistedFactory_Impl implements RefreshAbsenceMessageThreadWorker_AssistedFactory {
  private final RefreshAbsenceMessageThreadWorker_Factory workerFactory;

  RefreshAbsenceMessageThreadWorker_AssistedFactory_Impl(
      RefreshAbsenceMessageThreadWorker_Factory workerFactory) {
    this.workerFactory = workerFactory;
  }

  @Override
  public RefreshAbsenceMessageThreadWorker create(Context appContext,
      WorkerParameters workerParams) {
    return workerFactory.get(appContext, workerParams);
  }

  public static Provider<RefreshAbsenceMessageThreadWorker_AssistedFactory> createFactoryProvider(
      RefreshAbsenceMessageThreadWorker_Factory workerFactory) {
    return InstanceFactory.create(new RefreshAbsenceMessageThreadWorker_AssistedFactory_Impl(workerFactory));
  }

  // Same as createFactoryProvider except for the provider type it returns, which is
  // javax.inject.Provider here.
  public static javax.inject.Provider<RefreshAbsenceMessageThreadWorker_AssistedFactory> create(
      RefreshAbsenceMessageThreadWorker_Factory workerFactory) {
    return InstanceFactory.create(new RefreshAbsenceMessageThreadWorker_AssistedFactory_Impl(workerFactory));
  }
}
