/*
 * Dagger factory that builds an AllergyWebViewViewModel from four dependencies held as providers.
 * The constructor or create stores the providers. get asks each provider for an instance and
 * passes the results to newInstance. newInstance calls the ViewModel constructor with the
 * delete-required-action use case, the badge use case, the child selection manager and the
 * clear-cookies use case, in that order. newInstance can also be called directly with instances
 * that are already resolved.
 */
package parent.vigilo.no.parentapplication.ui.allergies.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.auth.interactor.ClearCookiesUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.DeleteRequiredActionEntityUseCase;
import parent.vigilo.no.parentapplication.domain.sync.ReduceBadgeUseCase;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllergyWebViewViewModel_Factory implements Factory<AllergyWebViewViewModel> {
  /**
   * Providers stay unresolved until get, so creating the factory builds none of the dependencies.
   */
  private final Provider<DeleteRequiredActionEntityUseCase> deleteRequiredActionEntityUseCaseProvider;

  private final Provider<ReduceBadgeUseCase> reduceBadgeUseCaseProvider;

  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  private final Provider<ClearCookiesUseCase> clearCookiesUseCaseProvider;

  public AllergyWebViewViewModel_Factory(
      Provider<DeleteRequiredActionEntityUseCase> deleteRequiredActionEntityUseCaseProvider,
      Provider<ReduceBadgeUseCase> reduceBadgeUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<ClearCookiesUseCase> clearCookiesUseCaseProvider) {
    this.deleteRequiredActionEntityUseCaseProvider = deleteRequiredActionEntityUseCaseProvider;
    this.reduceBadgeUseCaseProvider = reduceBadgeUseCaseProvider;
    this.childSelectionManagerProvider = childSelectionManagerProvider;
    this.clearCookiesUseCaseProvider = clearCookiesUseCaseProvider;
  }

  @Override
  public AllergyWebViewViewModel get() {
    // Each call asks every provider again and returns a new ViewModel; whether a dependency is
    // shared depends on how its provider is scoped.
    return newInstance(deleteRequiredActionEntityUseCaseProvider.get(), reduceBadgeUseCaseProvider.get(), childSelectionManagerProvider.get(), clearCookiesUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the four providers without calling any of
   * them.
   */
  public static AllergyWebViewViewModel_Factory create(
      Provider<DeleteRequiredActionEntityUseCase> deleteRequiredActionEntityUseCaseProvider,
      Provider<ReduceBadgeUseCase> reduceBadgeUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<ClearCookiesUseCase> clearCookiesUseCaseProvider) {
    return new AllergyWebViewViewModel_Factory(deleteRequiredActionEntityUseCaseProvider, reduceBadgeUseCaseProvider, childSelectionManagerProvider, clearCookiesUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved; the argument order must match the ViewModel
   * constructor's parameter order.
   */
  public static AllergyWebViewViewModel newInstance(
      DeleteRequiredActionEntityUseCase deleteRequiredActionEntityUseCase,
      ReduceBadgeUseCase reduceBadgeUseCase, ChildSelectionManager childSelectionManager,
      ClearCookiesUseCase clearCookiesUseCase) {
    return new AllergyWebViewViewModel(deleteRequiredActionEntityUseCase, reduceBadgeUseCase, childSelectionManager, clearCookiesUseCase);
  }
}
