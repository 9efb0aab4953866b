/*
 * Turns create calls into SyncAbsencesWorker objects by forwarding Context and WorkerParameters to
 * a SyncAbsencesWorker_Factory, which adds the sync and child lookup use cases. Both static
 * methods wrap one new instance in an InstanceFactory, so the returned provider yields that same
 * instance each time.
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
public final class SyncAbsencesWorker_AssistedFactory_Impl implements SyncAbsencesWorker_AssistedFactory {
  private final SyncAbsencesWorker_Factory workerFactory;

  SyncAbsencesWorker_AssistedFactory_Impl(SyncAbsencesWorker_Factory workerFactory) {
    this.workerFactory = workerFactory;
  }

  @Override
  public SyncAbsencesWorker create(Context appContext, WorkerParameters workerParams) {
    return workerFactory.get(appContext, workerParams);
  }

  public static Provider<SyncAbsencesWorker_AssistedFactory> createFactoryProvider(
      SyncAbsencesWorker_Factory workerFactory) {
    return InstanceFactory.create(new SyncAbsencesWorker_AssistedFactory_Impl(workerFactory));
  }

  // Returns javax.inject.Provider, where createFactoryProvider returns dagger.internal.Provider.
  public static javax.inject.Provider<SyncAbsencesWorker_AssistedFactory> create(
      SyncAbsencesWorker_Factory workerFactory) {
    return InstanceFactory.create(new SyncAbsencesWorker_AssistedFactory_Impl(workerFactory));
  }
}
