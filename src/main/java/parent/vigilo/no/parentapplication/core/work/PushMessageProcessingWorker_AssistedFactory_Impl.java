/*
 * Builds PushMessageProcessingWorker objects on request by forwarding the Context and
 * WorkerParameters from create to a PushMessageProcessingWorker_Factory, which fills in the
 * processor, mapper, session, logout and Gson dependencies. The two static methods each wrap one
 * new instance in an InstanceFactory, whose provider hands back that same object each time.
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
public final class PushMessageProcessingWorker_AssistedFactory_Impl implements PushMessageProcessingWorker_AssistedFactory {
  private final PushMessageProcessingWorker_Factory workerFactory;

  PushMessageProcessingWorker_AssistedFactory_Impl(
      PushMessageProcessingWorker_Factory workerFactory) {
    this.workerFactory = workerFactory;
  }

  @Override
  public PushMessageProcessingWorker create(Context appContext, WorkerParameters workerParams) {
    return workerFactory.get(appContext, workerParams);
  }

  public static Provider<PushMessageProcessingWorker_AssistedFactory> createFactoryProvider(
      PushMessageProcessingWorker_Factory workerFactory) {
    return InstanceFactory.create(new PushMessageProcessingWorker_AssistedFactory_Impl(workerFactory));
  }

  // Returns the javax.inject.Provider form, while createFactoryProvider returns the
  // dagger.internal.Provider form of an equal wrapper.
  public static javax.inject.Provider<PushMessageProcessingWorker_AssistedFactory> create(
      PushMessageProcessingWorker_Factory workerFactory) {
    return InstanceFactory.create(new PushMessageProcessingWorker_AssistedFactory_Impl(workerFactory));
  }
}
