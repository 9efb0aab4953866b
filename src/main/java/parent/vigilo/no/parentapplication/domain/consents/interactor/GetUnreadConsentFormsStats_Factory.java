/*
 * Produces GetUnreadConsentFormsStats objects for Dagger from a ConsentsRepository provider. The
 * single provider is stored at construction, resolved inside get and handed to newInstance, the
 * one place the constructor is called.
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
public final class GetUnreadConsentFormsStats_Factory
    implements Factory<GetUnreadConsentFormsStats> {
  private final Provider<ConsentsRepository> consentsRepositoryProvider;

  public GetUnreadConsentFormsStats_Factory(
      Provider<ConsentsRepository> consentsRepositoryProvider) {
    // No null check is made here; a null provider only shows up when get dereferences it and
    // throws NullPointerException.
    this.consentsRepositoryProvider = consentsRepositoryProvider;
  }

  @Override
  public GetUnreadConsentFormsStats get() {
    return newInstance(consentsRepositoryProvider.get());
  }

  public static GetUnreadConsentFormsStats_Factory create(
      Provider<ConsentsRepository> consentsRepositoryProvider) {
    return new GetUnreadConsentFormsStats_Factory(consentsRepositoryProvider);
  }

  /**
   * Lets code that already has a repository skip the provider.
   */
  public static GetUnreadConsentFormsStats newInstance(
      ConsentsRepository consentsRepository) {
    return new GetUnreadConsentFormsStats(consentsRepository);
  }
}
