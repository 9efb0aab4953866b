/*
 * Implements the news worker's factory interface by sending each create call's Context and
 * WorkerParameters to SyncNewsWorker_Factory.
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
    "rawtypes"
})
public final class SyncNewsWorker_AssistedFactory_Impl implements SyncNewsWorker_AssistedFactory {
  private final SyncNewsWorker_Factory factory;

  SyncNewsWorker_AssistedFactory_Impl(SyncNewsWorker_Factory factory) {
    this.factory = factory;
  }

  @Override
  public SyncNewsWorker create(Context appContext, WorkerParameters params) {
    return factory.get(appContext, params);
  }

  public static Provider<SyncNewsWorker_AssistedFactory> createFactoryProvider(
      SyncNewsWorker_Factory factory) {
    // A single wrapped instance means each get returns the same implementation; create below does
    // likewise, typed as a javax.inject.Provider.
    return InstanceFactory.create(new SyncNewsWorker_AssistedFactory_Impl(factory));
  }

  public static javax.inject.Provider<SyncNewsWorker_AssistedFactory> create(
      SyncNewsWorker_Factory factory) {
    return InstanceFactory.create(new SyncNewsWorker_AssistedFactory_Impl(factory));
  }
}
