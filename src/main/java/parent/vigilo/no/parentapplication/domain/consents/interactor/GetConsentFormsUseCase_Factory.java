/*
 * Supplies GetConsentFormsUseCase instances to Dagger, each built around a ConsentsRepository.
 * create wraps a provider in a factory. get asks that provider for a repository and passes it to
 * newInstance, so every get call returns a new use case object.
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
public final class GetConsentFormsUseCase_Factory
    implements Factory<GetConsentFormsUseCase> {
  private final Provider<ConsentsRepository> consentsRepositoryProvider;

  public GetConsentFormsUseCase_Factory(
      Provider<ConsentsRepository> consentsRepositoryProvider) {
    this.consentsRepositoryProvider = consentsRepositoryProvider;
  }

  @Override
  public GetConsentFormsUseCase get() {
    // Nothing is cached here: two get calls give two distinct use case objects, even when the
    // provider returns the same repository.
    return newInstance(consentsRepositoryProvider.get());
  }

  public static GetConsentFormsUseCase_Factory create(
      Provider<ConsentsRepository> consentsRepositoryProvider) {
    return new GetConsentFormsUseCase_Factory(consentsRepositoryProvider);
  }

  public static GetConsentFormsUseCase newInstance(
      ConsentsRepository consentsRepository) {
    return new GetConsentFormsUseCase(consentsRepository);
  }
}
