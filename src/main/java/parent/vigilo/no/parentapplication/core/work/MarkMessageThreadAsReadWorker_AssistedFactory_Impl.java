/*
 * Implements the MarkMessageThreadAsReadWorker assisted factory by forwarding each create() call
 * to MarkMessageThreadAsReadWorker_Factory, which adds the three injected use cases. Both static
 * methods wrap a new instance in an InstanceFactory, which returns that same object on every
 * get(). They differ only in the Provider type they return.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class MarkMessageThreadAsReadWorker_AssistedFactory_Impl implements MarkMessageThreadAsReadWorker_AssistedFactory {
  private final MarkMessageThreadAsReadWorker_Factory delegateFactory;

  MarkMessageThreadAsReadWorker_AssistedFactory_Impl(
      MarkMessageThreadAsReadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<MarkMessageThreadAsReadWorker_AssistedFactory> createFactoryProvider(
      MarkMessageThreadAsReadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MarkMessageThreadAsReadWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * appContext and params pass through unchanged. All other constructor arguments come from the
   * delegate's providers.
   */
  @Override
  public MarkMessageThreadAsReadWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static javax.inject.Provider<MarkMessageThreadAsReadWorker_AssistedFactory> create(
      MarkMessageThreadAsReadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MarkMessageThreadAsReadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
