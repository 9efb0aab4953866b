/*
 * Builds ConsentDetailsViewModel from four dependencies: the use cases for posting a consent
 * confirmation, revoking a consent and marking a consent viewed, plus the child selection manager.
 * The factory keeps one Provider per dependency. get pulls a value from each Provider and passes
 * all four to newInstance, which calls the view model constructor directly. newInstance can also
 * be called on its own when the dependencies are already at hand.
 */
package parent.vigilo.no.parentapplication.ui.consents.details.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.consents.interactor.MarkConsentViewedUseCase;
import parent.vigilo.no.parentapplication.domain.consents.interactor.PostConsentConfirmationUseCase;
import parent.vigilo.no.parentapplication.domain.consents.interactor.RevokeConsentUseCase;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentDetailsViewModel_Factory implements Factory<ConsentDetailsViewModel> {
  // These fields hold providers rather than instances, so each get call asks each provider again.
  // Whether that yields a new or a shared dependency depends on how the provider is bound.
  private final Provider<PostConsentConfirmationUseCase> postConsentConfirmationUseCaseProvider;

  private final Provider<RevokeConsentUseCase> revokeConsentUseCaseProvider;

  private final Provider<MarkConsentViewedUseCase> markConsentViewedUseCaseProvider;

  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  public ConsentDetailsViewModel_Factory(
      Provider<PostConsentConfirmationUseCase> postConsentConfirmationUseCaseProvider,
      Provider<RevokeConsentUseCase> revokeConsentUseCaseProvider,
      Provider<MarkConsentViewedUseCase> markConsentViewedUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider) {
    this.postConsentConfirmationUseCaseProvider = postConsentConfirmationUseCaseProvider;
    this.revokeConsentUseCaseProvider = revokeConsentUseCaseProvider;
    this.markConsentViewedUseCaseProvider = markConsentViewedUseCaseProvider;
    this.childSelectionManagerProvider = childSelectionManagerProvider;
  }

  @Override
  public ConsentDetailsViewModel get() {
    // Java evaluates these arguments left to right. If one provider throws, the later providers
    // are not called and no view model is built.
    return newInstance(postConsentConfirmationUseCaseProvider.get(), revokeConsentUseCaseProvider.get(), markConsentViewedUseCaseProvider.get(), childSelectionManagerProvider.get());
  }

  public static ConsentDetailsViewModel_Factory create(
      Provider<PostConsentConfirmationUseCase> postConsentConfirmationUseCaseProvider,
      Provider<RevokeConsentUseCase> revokeConsentUseCaseProvider,
      Provider<MarkConsentViewedUseCase> markConsentViewedUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider) {
    // Unlike the argument-free factories in this package, create allocates a new factory on every
    // call.
    return new ConsentDetailsViewModel_Factory(postConsentConfirmationUseCaseProvider, revokeConsentUseCaseProvider, markConsentViewedUseCaseProvider, childSelectionManagerProvider);
  }

  public static ConsentDetailsViewModel newInstance(
      PostConsentConfirmationUseCase postConsentConfirmationUseCase,
      RevokeConsentUseCase revokeConsentUseCase, MarkConsentViewedUseCase markConsentViewedUseCase,
      ChildSelectionManager childSelectionManager) {
    return new ConsentDetailsViewModel(postConsentConfirmationUseCase, revokeConsentUseCase, markConsentViewedUseCase, childSelectionManager);
  }
}
