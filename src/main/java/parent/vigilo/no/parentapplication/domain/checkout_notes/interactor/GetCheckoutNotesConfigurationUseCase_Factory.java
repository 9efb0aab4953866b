/*
 * Supplies GetCheckoutNotesConfigurationUseCase instances for Dagger, each holding a
 * CheckoutNotesRepository. The repository provider is stored by the constructor and read only in
 * get(). get() hands the result to newInstance, and callers that already hold a repository can
 * call newInstance themselves.
 */
package parent.vigilo.no.parentapplication.domain.checkout_notes.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNotesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCheckoutNotesConfigurationUseCase_Factory implements Factory<GetCheckoutNotesConfigurationUseCase> {
  private final Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider;

  public GetCheckoutNotesConfigurationUseCase_Factory(
      Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider) {
    this.checkoutNotesRepositoryProvider = checkoutNotesRepositoryProvider;
  }

  @Override
  public GetCheckoutNotesConfigurationUseCase get() {
    // The provider is read each time, so this factory holds no use case or repository between
    // calls.
    return newInstance(checkoutNotesRepositoryProvider.get());
  }

  public static GetCheckoutNotesConfigurationUseCase_Factory create(
      Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider) {
    return new GetCheckoutNotesConfigurationUseCase_Factory(checkoutNotesRepositoryProvider);
  }

  public static GetCheckoutNotesConfigurationUseCase newInstance(
      CheckoutNotesRepository checkoutNotesRepository) {
    return new GetCheckoutNotesConfigurationUseCase(checkoutNotesRepository);
  }
}
