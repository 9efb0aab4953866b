/*
 * Turns a ConsentsRepository provider into RevokeConsentUseCase instances for Dagger. create or
 * the constructor stores the provider, and each get resolves it and builds a use case through
 * newInstance.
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
public final class RevokeConsentUseCase_Factory implements Factory<RevokeConsentUseCase> {
  private final Provider<ConsentsRepository> consentsRepositoryProvider;

  public RevokeConsentUseCase_Factory(
      Provider<ConsentsRepository> consentsRepositoryProvider) {
    this.consentsRepositoryProvider = consentsRepositoryProvider;
  }

  @Override
  public RevokeConsentUseCase get() {
    // Nothing is kept between calls; every call resolves the provider and constructs a separate
    // RevokeConsentUseCase.
    return newInstance(consentsRepositoryProvider.get());
  }

  public static RevokeConsentUseCase_Factory create(
      Provider<ConsentsRepository> consentsRepositoryProvider) {
    return new RevokeConsentUseCase_Factory(consentsRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold a repository, with no provider involved.
   */
  public static RevokeConsentUseCase newInstance(ConsentsRepository consentsRepository) {
    return new RevokeConsentUseCase(consentsRepository);
  }
}
