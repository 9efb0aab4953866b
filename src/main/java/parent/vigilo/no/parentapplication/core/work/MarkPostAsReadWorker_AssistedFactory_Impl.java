/*
 * Implements the MarkPostAsReadWorker assisted factory by forwarding each create() call to
 * MarkPostAsReadWorker_Factory, which adds the three injected use cases. Both static methods wrap
 * a new instance in an InstanceFactory, which returns that same object on every get(). They differ
 * only in the Provider type they return.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class MarkPostAsReadWorker_AssistedFactory_Impl implements MarkPostAsReadWorker_AssistedFactory {
  private final MarkPostAsReadWorker_Factory delegateFactory;

  MarkPostAsReadWorker_AssistedFactory_Impl(MarkPostAsReadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<MarkPostAsReadWorker_AssistedFactory> createFactoryProvider(
      MarkPostAsReadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MarkPostAsReadWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * appContext and params pass through unchanged. The rest comes from the delegate's providers.
   */
  @Override
  public MarkPostAsReadWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static javax.inject.Provider<MarkPostAsReadWorker_AssistedFactory> create(
      MarkPostAsReadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MarkPostAsReadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
