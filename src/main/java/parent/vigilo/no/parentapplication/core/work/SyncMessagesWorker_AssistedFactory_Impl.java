/*
 * Satisfies the messages worker's factory interface by delegating each create call, with its
 * Context and WorkerParameters, to SyncMessagesWorker_Factory.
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
public final class SyncMessagesWorker_AssistedFactory_Impl implements SyncMessagesWorker_AssistedFactory {
  private final SyncMessagesWorker_Factory factory;

  SyncMessagesWorker_AssistedFactory_Impl(SyncMessagesWorker_Factory factory) {
    this.factory = factory;
  }

  @Override
  public SyncMessagesWorker create(Context appContext, WorkerParameters params) {
    return factory.get(appContext, params);
  }

  public static Provider<SyncMessagesWorker_AssistedFactory> createFactoryProvider(
      SyncMessagesWorker_Factory factory) {
    // Because InstanceFactory holds one instance, each get yields this same implementation; create
    // below differs only in returning a javax.inject.Provider.
    return InstanceFactory.create(new SyncMessagesWorker_AssistedFactory_Impl(factory));
  }

  public static javax.inject.Provider<SyncMessagesWorker_AssistedFactory> create(
      SyncMessagesWorker_Factory factory) {
    return InstanceFactory.create(new SyncMessagesWorker_AssistedFactory_Impl(factory));
  }
}
