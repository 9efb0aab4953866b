/*
 * Assembles RegisterForPushNotificationsWorker objects from a Context and WorkerParameters known
 * at run time plus three use cases from providers: push registration, service provider detection
 * and push token lookup. get resolves the providers and calls newInstance, the sole caller of the
 * worker constructor, and the static create builds this factory from its providers.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.pushes.usecase.DetectServicesProviderUseCase;
import parent.vigilo.no.parentapplication.domain.pushes.usecase.GetPushTokenUseCase;
import parent.vigilo.no.parentapplication.domain.pushes.usecase.RegisterForPushNotificationsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterForPushNotificationsWorker_Factory {
  // Each provider is resolved only inside get, once per worker built.
  private final Provider<RegisterForPushNotificationsUseCase> registerForPushNotificationsUseCaseProvider;

  private final Provider<DetectServicesProviderUseCase> detectServicesProviderUseCaseProvider;

  private final Provider<GetPushTokenUseCase> getPushTokenUseCaseProvider;

  public RegisterForPushNotificationsWorker_Factory(
      Provider<RegisterForPushNotificationsUseCase> registerForPushNotificationsUseCaseProvider,
      Provider<DetectServicesProviderUseCase> detectServicesProviderUseCaseProvider,
      Provider<GetPushTokenUseCase> getPushTokenUseCaseProvider) {
    this.registerForPushNotificationsUseCaseProvider = registerForPushNotificationsUseCaseProvider;
    this.detectServicesProviderUseCaseProvider = detectServicesProviderUseCaseProvider;
    this.getPushTokenUseCaseProvider = getPushTokenUseCaseProvider;
  }

  // The use cases come first and the context and parameters last, because this worker's
  // constructor takes them in that order, unlike MarkRoutineAsReadWorker or SyncAbsencesWorker.
  // All three providers are asked again on every call.
  public RegisterForPushNotificationsWorker get(Context appContext, WorkerParameters params) {
    return newInstance(registerForPushNotificationsUseCaseProvider.get(), detectServicesProviderUseCaseProvider.get(), getPushTokenUseCaseProvider.get(), appContext, params);
  }

  public static RegisterForPushNotificationsWorker_Factory create(
      Provider<RegisterForPushNotificationsUseCase> registerForPushNotificationsUseCaseProvider,
      Provider<DetectServicesProviderUseCase> detectServicesProviderUseCaseProvider,
      Provider<GetPushTokenUseCase> getPushTokenUseCaseProvider) {
    return new RegisterForPushNotificationsWorker_Factory(registerForPushNotificationsUseCaseProvider, detectServicesProviderUseCaseProvider, getPushTokenUseCaseProvider);
  }

  // Keep this order aligned with the worker constructor: the registration, detection and token use
  // cases, then context, then parameters.
  public static RegisterForPushNotificationsWorker newInstance(
      RegisterForPushNotificationsUseCase registerForPushNotificationsUseCase,
      DetectServicesProviderUseCase detectServicesProviderUseCase,
      GetPushTokenUseCase getPushTokenUseCase, Context context, WorkerParameters workerParams) {
    return new RegisterForPushNotificationsWorker(registerForPushNotificationsUseCase, detectServicesProviderUseCase, getPushTokenUseCase, context, workerParams);
  }
}
