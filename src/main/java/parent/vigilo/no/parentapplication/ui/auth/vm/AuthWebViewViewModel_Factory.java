/*
 * Builds AuthWebViewViewModel instances for the dependency graph by holding one provider per
 * dependency and pulling a value from each whenever an instance is requested. The graph calls
 * create once with the four providers and then calls get each time a view model is needed.
 * newInstance is the plain constructor call that get delegates to. The argument order in every
 * method matches the view model constructor, so adding or reordering a dependency has to be
 * mirrored in the fields, create, get and newInstance together.
 */
package parent.vigilo.no.parentapplication.ui.auth.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.auth.interactor.ClearCookiesUseCase;
import parent.vigilo.no.parentapplication.domain.auth.interactor.InitSessionFromAccessCodeUseCase;
import parent.vigilo.no.parentapplication.domain.auth.interactor.ProcessAuthUrlUseCase;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserByIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthWebViewViewModel_Factory implements Factory<AuthWebViewViewModel> {
  // Providers are stored rather than their values, so each get call asks them again; whether that
  // returns a shared or a new use case depends on how each one is bound.
  private final Provider<ProcessAuthUrlUseCase> processAuthUrlUseCaseProvider;

  private final Provider<InitSessionFromAccessCodeUseCase> initSessionFromAccessCodeUseCaseProvider;

  private final Provider<GetUserByIdUseCase> getUserByIdUseCaseProvider;

  private final Provider<ClearCookiesUseCase> clearCookiesUseCaseProvider;

  public AuthWebViewViewModel_Factory(
      Provider<ProcessAuthUrlUseCase> processAuthUrlUseCaseProvider,
      Provider<InitSessionFromAccessCodeUseCase> initSessionFromAccessCodeUseCaseProvider,
      Provider<GetUserByIdUseCase> getUserByIdUseCaseProvider,
      Provider<ClearCookiesUseCase> clearCookiesUseCaseProvider) {
    this.processAuthUrlUseCaseProvider = processAuthUrlUseCaseProvider;
    this.initSessionFromAccessCodeUseCaseProvider = initSessionFromAccessCodeUseCaseProvider;
    this.getUserByIdUseCaseProvider = getUserByIdUseCaseProvider;
    this.clearCookiesUseCaseProvider = clearCookiesUseCaseProvider;
  }

  @Override
  public AuthWebViewViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in constructor order: URL
    // processing, access-code session, user lookup, cookie clearing.
    return newInstance(processAuthUrlUseCaseProvider.get(), initSessionFromAccessCodeUseCaseProvider.get(), getUserByIdUseCaseProvider.get(), clearCookiesUseCaseProvider.get());
  }

  public static AuthWebViewViewModel_Factory create(
      Provider<ProcessAuthUrlUseCase> processAuthUrlUseCaseProvider,
      Provider<InitSessionFromAccessCodeUseCase> initSessionFromAccessCodeUseCaseProvider,
      Provider<GetUserByIdUseCase> getUserByIdUseCaseProvider,
      Provider<ClearCookiesUseCase> clearCookiesUseCaseProvider) {
    return new AuthWebViewViewModel_Factory(processAuthUrlUseCaseProvider, initSessionFromAccessCodeUseCaseProvider, getUserByIdUseCaseProvider, clearCookiesUseCaseProvider);
  }

  // Lets a caller that already holds the four use cases build the view model without any
  // providers.
  public static AuthWebViewViewModel newInstance(ProcessAuthUrlUseCase processAuthUrlUseCase,
      InitSessionFromAccessCodeUseCase initSessionFromAccessCodeUseCase,
      GetUserByIdUseCase getUserByIdUseCase, ClearCookiesUseCase clearCookiesUseCase) {
    return new AuthWebViewViewModel(processAuthUrlUseCase, initSessionFromAccessCodeUseCase, getUserByIdUseCase, clearCookiesUseCase);
  }
}
