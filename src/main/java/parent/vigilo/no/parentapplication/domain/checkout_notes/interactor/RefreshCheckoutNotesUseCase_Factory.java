/*
 * Supplies RefreshCheckoutNotesUseCase instances for Dagger, each built around one
 * CheckoutNotesRepository. The constructor only records the provider. get() asks it for a
 * repository and passes that to newInstance, giving a new use case per call.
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
public final class RefreshCheckoutNotesUseCase_Factory implements Factory<RefreshCheckoutNotesUseCase> {
  private final Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider;

  public RefreshCheckoutNotesUseCase_Factory(
      Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider) {
    this.checkoutNotesRepositoryProvider = checkoutNotesRepositoryProvider;
  }

  @Override
  public RefreshCheckoutNotesUseCase get() {
    // Each call gets a new use case, and the repository is whatever the provider returns when
    // get() runs.
    return newInstance(checkoutNotesRepositoryProvider.get());
  }

  public static RefreshCheckoutNotesUseCase_Factory create(
      Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider) {
    return new RefreshCheckoutNotesUseCase_Factory(checkoutNotesRepositoryProvider);
  }

  public static RefreshCheckoutNotesUseCase newInstance(
      CheckoutNotesRepository checkoutNotesRepository) {
    return new RefreshCheckoutNotesUseCase(checkoutNotesRepository);
  }
}
