/*
 * Supplies GetCheckoutNotesFeedUseCase instances for Dagger from a single CheckoutNotesRepository
 * provider. get() resolves the provider and constructs a new use case on every call through
 * newInstance. create() wraps a provider, and newInstance() accepts a resolved repository.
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
public final class GetCheckoutNotesFeedUseCase_Factory implements Factory<GetCheckoutNotesFeedUseCase> {
  private final Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider;

  public GetCheckoutNotesFeedUseCase_Factory(
      Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider) {
    this.checkoutNotesRepositoryProvider = checkoutNotesRepositoryProvider;
  }

  @Override
  public GetCheckoutNotesFeedUseCase get() {
    // A null provider stored by the constructor surfaces here as a NullPointerException on the
    // first call.
    return newInstance(checkoutNotesRepositoryProvider.get());
  }

  public static GetCheckoutNotesFeedUseCase_Factory create(
      Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider) {
    return new GetCheckoutNotesFeedUseCase_Factory(checkoutNotesRepositoryProvider);
  }

  public static GetCheckoutNotesFeedUseCase newInstance(
      CheckoutNotesRepository checkoutNotesRepository) {
    return new GetCheckoutNotesFeedUseCase(checkoutNotesRepository);
  }
}
