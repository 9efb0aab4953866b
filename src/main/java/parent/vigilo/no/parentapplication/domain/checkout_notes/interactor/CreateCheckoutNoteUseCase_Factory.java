/*
 * Supplies CreateCheckoutNoteUseCase instances for Dagger, each built around one
 * CheckoutNotesRepository drawn from a provider when get() runs. create() wraps a provider in a
 * new factory, and newInstance() builds the use case straight from a repository already in hand.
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
public final class CreateCheckoutNoteUseCase_Factory implements Factory<CreateCheckoutNoteUseCase> {
  private final Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider;

  public CreateCheckoutNoteUseCase_Factory(
      Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider) {
    this.checkoutNotesRepositoryProvider = checkoutNotesRepositoryProvider;
  }

  @Override
  public CreateCheckoutNoteUseCase get() {
    // The repository provider is consulted on every call, so each use case receives whatever
    // instance that provider returns at that moment.
    return newInstance(checkoutNotesRepositoryProvider.get());
  }

  public static CreateCheckoutNoteUseCase_Factory create(
      Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider) {
    return new CreateCheckoutNoteUseCase_Factory(checkoutNotesRepositoryProvider);
  }

  public static CreateCheckoutNoteUseCase newInstance(CheckoutNotesRepository checkoutNotesRepository) {
    return new CreateCheckoutNoteUseCase(checkoutNotesRepository);
  }
}
