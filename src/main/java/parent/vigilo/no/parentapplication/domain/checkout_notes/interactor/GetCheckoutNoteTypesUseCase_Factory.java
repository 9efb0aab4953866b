/*
 * Supplies GetCheckoutNoteTypesUseCase instances for Dagger from one CheckoutNotesRepository
 * provider. The provider is kept unread until get(), which builds a new use case per call through
 * newInstance. create() exists as a static way to wrap a provider.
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
public final class GetCheckoutNoteTypesUseCase_Factory implements Factory<GetCheckoutNoteTypesUseCase> {
  private final Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider;

  public GetCheckoutNoteTypesUseCase_Factory(
      Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider) {
    this.checkoutNotesRepositoryProvider = checkoutNotesRepositoryProvider;
  }

  @Override
  public GetCheckoutNoteTypesUseCase get() {
    // A fresh use case is built on each call, and the repository comes from the provider's get()
    // at that time.
    return newInstance(checkoutNotesRepositoryProvider.get());
  }

  public static GetCheckoutNoteTypesUseCase_Factory create(
      Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider) {
    return new GetCheckoutNoteTypesUseCase_Factory(checkoutNotesRepositoryProvider);
  }

  public static GetCheckoutNoteTypesUseCase newInstance(
      CheckoutNotesRepository checkoutNotesRepository) {
    return new GetCheckoutNoteTypesUseCase(checkoutNotesRepository);
  }
}
