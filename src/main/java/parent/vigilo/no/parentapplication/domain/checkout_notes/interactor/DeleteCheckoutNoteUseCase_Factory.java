/*
 * Supplies DeleteCheckoutNoteUseCase instances for Dagger from a single CheckoutNotesRepository
 * provider. The provider is stored at construction and read only inside get(). get() passes the
 * repository to newInstance and returns a new use case on every call.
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
public final class DeleteCheckoutNoteUseCase_Factory implements Factory<DeleteCheckoutNoteUseCase> {
  private final Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider;

  public DeleteCheckoutNoteUseCase_Factory(
      Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider) {
    this.checkoutNotesRepositoryProvider = checkoutNotesRepositoryProvider;
  }

  @Override
  public DeleteCheckoutNoteUseCase get() {
    // Nothing is cached here. Two calls give two distinct use case objects, even when the provider
    // returns the same repository both times.
    return newInstance(checkoutNotesRepositoryProvider.get());
  }

  public static DeleteCheckoutNoteUseCase_Factory create(
      Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider) {
    return new DeleteCheckoutNoteUseCase_Factory(checkoutNotesRepositoryProvider);
  }

  public static DeleteCheckoutNoteUseCase newInstance(
      CheckoutNotesRepository checkoutNotesRepository) {
    return new DeleteCheckoutNoteUseCase(checkoutNotesRepository);
  }
}
