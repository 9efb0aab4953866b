/*
 * Supplies GetCheckoutNoteDetailsUseCase instances for Dagger, each wrapping a
 * CheckoutNotesRepository. The constructor only keeps the repository provider. get() resolves it
 * at call time and delegates to newInstance, which callers holding a repository can also use
 * directly.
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
public final class GetCheckoutNoteDetailsUseCase_Factory implements Factory<GetCheckoutNoteDetailsUseCase> {
  private final Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider;

  public GetCheckoutNoteDetailsUseCase_Factory(
      Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider) {
    this.checkoutNotesRepositoryProvider = checkoutNotesRepositoryProvider;
  }

  @Override
  public GetCheckoutNoteDetailsUseCase get() {
    // Resolving the provider here, rather than in the constructor, defers fetching the repository
    // until a use case is actually requested.
    return newInstance(checkoutNotesRepositoryProvider.get());
  }

  public static GetCheckoutNoteDetailsUseCase_Factory create(
      Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider) {
    return new GetCheckoutNoteDetailsUseCase_Factory(checkoutNotesRepositoryProvider);
  }

  public static GetCheckoutNoteDetailsUseCase newInstance(
      CheckoutNotesRepository checkoutNotesRepository) {
    return new GetCheckoutNoteDetailsUseCase(checkoutNotesRepository);
  }
}
