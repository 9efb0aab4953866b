/*
 * Creates TokenRegistrationWorker objects from each call's Context and WorkerParameters plus a
 * single push registration use case taken from a provider. get reads the provider and passes the
 * three values to newInstance, which calls the worker constructor; create wraps the constructor.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.pushes.usecase.RegisterForPushNotificationsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenRegistrationWorker_Factory {
  private final Provider<RegisterForPushNotificationsUseCase> registerForPushNotificationsUseCaseProvider;

  public TokenRegistrationWorker_Factory(
      Provider<RegisterForPushNotificationsUseCase> registerForPushNotificationsUseCaseProvider) {
    this.registerForPushNotificationsUseCaseProvider = registerForPushNotificationsUseCaseProvider;
  }

  public TokenRegistrationWorker get(Context appContext, WorkerParameters params) {
    // The provider is read on every call, so each worker receives whatever instance it returns at
    // that time.
    return newInstance(appContext, params, registerForPushNotificationsUseCaseProvider.get());
  }

  public static TokenRegistrationWorker_Factory create(
      Provider<RegisterForPushNotificationsUseCase> registerForPushNotificationsUseCaseProvider) {
    return new TokenRegistrationWorker_Factory(registerForPushNotificationsUseCaseProvider);
  }

  public static TokenRegistrationWorker newInstance(Context appContext, WorkerParameters params,
      RegisterForPushNotificationsUseCase registerForPushNotificationsUseCase) {
    return new TokenRegistrationWorker(appContext, params, registerForPushNotificationsUseCase);
  }
}
