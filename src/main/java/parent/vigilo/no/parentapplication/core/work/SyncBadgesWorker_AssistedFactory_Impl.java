/*
 * Turns a call to create(Context, WorkerParameters) into a SyncBadgesWorker by passing both
 * arguments to SyncBadgesWorker_Factory, which adds the injected use cases.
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
public final class SyncBadgesWorker_AssistedFactory_Impl implements SyncBadgesWorker_AssistedFactory {
  private final SyncBadgesWorker_Factory factory;

  SyncBadgesWorker_AssistedFactory_Impl(SyncBadgesWorker_Factory factory) {
    this.factory = factory;
  }

  @Override
  public SyncBadgesWorker create(Context appContext, WorkerParameters params) {
    return factory.get(appContext, params);
  }

  public static Provider<SyncBadgesWorker_AssistedFactory> createFactoryProvider(
      SyncBadgesWorker_Factory factory) {
    // InstanceFactory wraps this single instance, so every get on the returned provider hands back
    // the same object; create below does the same but is typed as a javax.inject.Provider.
    return InstanceFactory.create(new SyncBadgesWorker_AssistedFactory_Impl(factory));
  }

  public static javax.inject.Provider<SyncBadgesWorker_AssistedFactory> create(
      SyncBadgesWorker_Factory factory) {
    return InstanceFactory.create(new SyncBadgesWorker_AssistedFactory_Impl(factory));
  }
}
