/*
 * Implements the RegisterForPushNotificationsWorker factory by forwarding the Context and
 * WorkerParameters given to create into a RegisterForPushNotificationsWorker_Factory, which adds
 * the registration, service detection and token use cases. The static methods each wrap a new
 * instance in an InstanceFactory, whose provider then returns that one instance on every get.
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
public final class RegisterForPushNotificationsWorker_AssistedFactory_Impl implements RegisterForPushNotificationsWorker_AssistedFactory {
  private final RegisterForPushNotificationsWorker_Factory workerFactory;

  RegisterForPushNotificationsWorker_AssistedFactory_Impl(
      RegisterForPushNotificationsWorker_Factory workerFactory) {
    this.workerFactory = workerFactory;
  }

  @Override
  public RegisterForPushNotificationsWorker create(Context appContext,
      WorkerParameters workerParams) {
    return workerFactory.get(appContext, workerParams);
  }

  public static Provider<RegisterForPushNotificationsWorker_AssistedFactory> createFactoryProvider(
      RegisterForPushNotificationsWorker_Factory workerFactory) {
    return InstanceFactory.create(new RegisterForPushNotificationsWorker_AssistedFactory_Impl(workerFactory));
  }

  // Differs from createFactoryProvider only in returning javax.inject.Provider instead of
  // dagger.internal.Provider.
  public static javax.inject.Provider<RegisterForPushNotificationsWorker_AssistedFactory> create(
      RegisterForPushNotificationsWorker_Factory workerFactory) {
    return InstanceFactory.create(new RegisterForPushNotificationsWorker_AssistedFactory_Impl(workerFactory));
  }
}
