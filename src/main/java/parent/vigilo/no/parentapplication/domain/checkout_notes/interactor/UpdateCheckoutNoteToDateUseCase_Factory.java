/*
 * Supplies UpdateCheckoutNoteToDateUseCase instances for Dagger from one CheckoutNotesRepository
 * provider. The provider is held unread until get(), which resolves it and builds a fresh use case
 * through newInstance each time. create() and newInstance() are the static ways in from providers
 * and from a resolved repository.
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
public final class UpdateCheckoutNoteToDateUseCase_Factory implements Factory<UpdateCheckoutNoteToDateUseCase> {
  private final Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider;

  public UpdateCheckoutNoteToDateUseCase_Factory(
      Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider) {
    this.checkoutNotesRepositoryProvider = checkoutNotesRepositoryProvider;
  }

  @Override
  public UpdateCheckoutNoteToDateUseCase get() {
    // Deferring the provider call to this point means the repository is only fetched once a use
    // case is actually requested.
    return newInstance(checkoutNotesRepositoryProvider.get());
  }

  public static UpdateCheckoutNoteToDateUseCase_Factory create(
      Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider) {
    return new UpdateCheckoutNoteToDateUseCase_Factory(checkoutNotesRepositoryProvider);
  }

  public static UpdateCheckoutNoteToDateUseCase newInstance(
      CheckoutNotesRepository checkoutNotesRepository) {
    return new UpdateCheckoutNoteToDateUseCase(checkoutNotesRepository);
  }
}
