/*
 * Builds GetConsentFormUseCase objects for Dagger from a provider of ConsentsRepository. The graph
 * calls create once with the provider, then get on each request. get resolves the repository and
 * hands it to newInstance, which also serves callers that already hold a repository.
 */
package parent.vigilo.no.parentapplication.domain.consents.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.consents.ConsentsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConsentFormUseCase_Factory implements Factory<GetConsentFormUseCase> {
  /**
   * The provider is held rather than resolved, so the repository is looked up lazily at each get
   * call.
   */
  private final Provider<ConsentsRepository> consentsRepositoryProvider;

  public GetConsentFormUseCase_Factory(Provider<ConsentsRepository> consentsRepositoryProvider) {
    this.consentsRepositoryProvider = consentsRepositoryProvider;
  }

  @Override
  public GetConsentFormUseCase get() {
    return newInstance(consentsRepositoryProvider.get());
  }

  public static GetConsentFormUseCase_Factory create(
      Provider<ConsentsRepository> consentsRepositoryProvider) {
    return new GetConsentFormUseCase_Factory(consentsRepositoryProvider);
  }

  public static GetConsentFormUseCase newInstance(ConsentsRepository consentsRepository) {
    return new GetConsentFormUseCase(consentsRepository);
  }
}
