/*
 * Creates MarkRoutineAsReadWorker objects for WorkManager by handing the Context and
 * WorkerParameters it receives to a MarkRoutineAsReadWorker_Factory, which adds the worker's
 * use-case dependencies. Both static methods wrap a single new instance in an InstanceFactory, so
 * the provider they return yields that same object on every get.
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
public final class MarkRoutineAsReadWorker_AssistedFactory_Impl implements MarkRoutineAsReadWorker_AssistedFactory {
  private final MarkRoutineAsReadWorker_Factory workerFactory;

  MarkRoutineAsReadWorker_AssistedFactory_Impl(
      MarkRoutineAsReadWorker_Factory workerFactory) {
    this.workerFactory = workerFactory;
  }

  @Override
  public MarkRoutineAsReadWorker create(Context appContext, WorkerParameters workerParams) {
    return workerFactory.get(appContext, workerParams);
  }

  public static Provider<MarkRoutineAsReadWorker_AssistedFactory> createFactoryProvider(
      MarkRoutineAsReadWorker_Factory workerFactory) {
    return InstanceFactory.create(new MarkRoutineAsReadWorker_AssistedFactory_Impl(workerFactory));
  }

  // Builds the same kind of wrapper as createFactoryProvider, but typed as javax.inject.Provider,
  // and each call builds a separate instance.
  public static javax.inject.Provider<MarkRoutineAsReadWorker_AssistedFactory> create(
      MarkRoutineAsReadWorker_Factory workerFactory) {
    return InstanceFactory.create(new MarkRoutineAsReadWorker_AssistedFactory_Impl(workerFactory));
  }
}
