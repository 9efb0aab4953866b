/*
 * Implements the children worker's factory interface by forwarding the Context and
 * WorkerParameters to SyncChildrenWorker_Factory, which supplies the injected dependencies.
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
public final class SyncChildrenWorker_AssistedFactory_Impl implements SyncChildrenWorker_AssistedFactory {
  private final SyncChildrenWorker_Factory factory;

  SyncChildrenWorker_AssistedFactory_Impl(SyncChildrenWorker_Factory factory) {
    this.factory = factory;
  }

  @Override
  public SyncChildrenWorker create(Context appContext, WorkerParameters params) {
    return factory.get(appContext, params);
  }

  public static Provider<SyncChildrenWorker_AssistedFactory> createFactoryProvider(
      SyncChildrenWorker_Factory factory) {
    // The wrapped instance is fixed, so each get returns this same implementation; create below
    // returns an equivalent provider under the javax.inject.Provider type.
    return InstanceFactory.create(new SyncChildrenWorker_AssistedFactory_Impl(factory));
  }

  public static javax.inject.Provider<SyncChildrenWorker_AssistedFactory> create(
      SyncChildrenWorker_Factory factory) {
    return InstanceFactory.create(new SyncChildrenWorker_AssistedFactory_Impl(factory));
  }
}
