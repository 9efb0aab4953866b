/*
 * Implements the MarkAbsenceThreadAsReadWorker assisted factory by forwarding each create() call
 * to MarkAbsenceThreadAsReadWorker_Factory, which adds the three injected use cases. Both static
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
public final class MarkAbsenceThreadAsReadWorker_AssistedFactory_Impl implements MarkAbsenceThreadAsReadWorker_AssistedFactory {
  private final MarkAbsenceThreadAsReadWorker_Factory delegateFactory;

  MarkAbsenceThreadAsReadWorker_AssistedFactory_Impl(
      MarkAbsenceThreadAsReadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<MarkAbsenceThreadAsReadWorker_AssistedFactory> createFactoryProvider(
      MarkAbsenceThreadAsReadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MarkAbsenceThreadAsReadWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * appContext and params pass through unchanged. All other constructor arguments come from the
   * delegate's providers.
   */
  @Override
  public MarkAbsenceThreadAsReadWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static javax.inject.Provider<MarkAbsenceThreadAsReadWorker_AssistedFactory> create(
      MarkAbsenceThreadAsReadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MarkAbsenceThreadAsReadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
