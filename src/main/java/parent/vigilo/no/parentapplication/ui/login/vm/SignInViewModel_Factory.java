/*
 * Builds SignInViewModel from the sign-in method use case and the notification manager, pulling
 * both from providers at the moment get() runs. create wraps the two providers into a factory.
 * newInstance lets code that already holds both dependencies construct the view model directly.
 */
package parent.vigilo.no.parentapplication.ui.login.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.auth.interactor.GetSignInMethodDataUseCase;
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
   private final Provider<GetSignInMethodDataUseCase> getSignInMethodDataUseCaseProvider;
   private final Provider<VigiloNotificationManager> vigiloNotificationManagerProvider;

   public SignInViewModel_Factory(Provider<GetSignInMethodDataUseCase> getSignInMethodDataUseCaseProvider, Provider<VigiloNotificationManager> vigiloNotificationManagerProvider) {
      this.getSignInMethodDataUseCaseProvider = getSignInMethodDataUseCaseProvider;
      this.vigiloNotificationManagerProvider = vigiloNotificationManagerProvider;
   }

   @Override
   public SignInViewModel get() {
      // Resolves both providers again on every call and constructs a new view model. This class
      // caches nothing.
      return newInstance((GetSignInMethodDataUseCase)this.getSignInMethodDataUseCaseProvider.get(), (VigiloNotificationManager)this.vigiloNotificationManagerProvider.get());
   }

   public static SignInViewModel_Factory create(Provider<GetSignInMethodDataUseCase> getSignInMethodDataUseCaseProvider, Provider<VigiloNotificationManager> vigiloNotificationManagerProvider) {
      return new SignInViewModel_Factory(getSignInMethodDataUseCaseProvider, vigiloNotificationManagerProvider);
   }

   /**
    * Takes plain instances rather than providers, so it can be used where the dependencies are
    * already resolved.
    */
   public static SignInViewModel newInstance(GetSignInMethodDataUseCase getSignInMethodDataUseCase, VigiloNotificationManager vigiloNotificationManager) {
      return new SignInViewModel(getSignInMethodDataUseCase, vigiloNotificationManager);
   }
}
