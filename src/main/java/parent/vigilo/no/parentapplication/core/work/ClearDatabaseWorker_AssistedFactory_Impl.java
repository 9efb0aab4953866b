/*
 * Implements the ClearDatabaseWorker assisted factory by forwarding each create() call to
 * ClearDatabaseWorker_Factory, which adds the injected use case. Both static methods wrap a new
 * instance in an InstanceFactory, which returns that same object on every get(). They differ only
 * in the Provider type they return.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ClearDatabaseWorker_AssistedFactory_Impl implements ClearDatabaseWorker_AssistedFactory {
  private final ClearDatabaseWorker_Factory delegateFactory;

  ClearDatabaseWorker_AssistedFactory_Impl(ClearDatabaseWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<ClearDatabaseWorker_AssistedFactory> createFactoryProvider(
      ClearDatabaseWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ClearDatabaseWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * appContext and params pass through unchanged. Only the use case comes from injection.
   */
  @Override
  public ClearDatabaseWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static javax.inject.Provider<ClearDatabaseWorker_AssistedFactory> create(
      ClearDatabaseWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ClearDatabaseWorker_AssistedFactory_Impl(delegateFactory));
  }
}
