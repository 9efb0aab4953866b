/*
 * Creates PostConsentConfirmationUseCase objects for Dagger, each given a ConsentsRepository. get
 * takes the repository from the stored provider and forwards it to newInstance. create is the
 * static entry point that wraps a provider in a new factory.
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
public final class PostConsentConfirmationUseCase_Factory
    implements Factory<PostConsentConfirmationUseCase> {
  private final Provider<ConsentsRepository> consentsRepositoryProvider;

  public PostConsentConfirmationUseCase_Factory(
      Provider<ConsentsRepository> consentsRepositoryProvider) {
    this.consentsRepositoryProvider = consentsRepositoryProvider;
  }

  @Override
  public PostConsentConfirmationUseCase get() {
    // The provider is consulted again on every call, so each call returns a new use case. Whether
    // the repository is shared depends on that provider.
    return newInstance(consentsRepositoryProvider.get());
  }

  public static PostConsentConfirmationUseCase_Factory create(
      Provider<ConsentsRepository> consentsRepositoryProvider) {
    return new PostConsentConfirmationUseCase_Factory(consentsRepositoryProvider);
  }

  public static PostConsentConfirmationUseCase newInstance(
      ConsentsRepository consentsRepository) {
    return new PostConsentConfirmationUseCase(consentsRepository);
  }
}
