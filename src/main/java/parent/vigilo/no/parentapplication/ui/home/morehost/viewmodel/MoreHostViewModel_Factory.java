/*
 * Builds MoreHostViewModel instances: get takes a ChildSelectionManager and a
 * GetChildrenStateFlowUseCase from the providers given to create or the constructor, then passes
 * them to newInstance, which calls the view model constructor.
 */
package parent.vigilo.no.parentapplication.ui.home.morehost.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenStateFlowUseCase;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreHostViewModel_Factory implements Factory<MoreHostViewModel> {
  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  private final Provider<GetChildrenStateFlowUseCase> useCaseProvider;

  public MoreHostViewModel_Factory(Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<GetChildrenStateFlowUseCase> useCaseProvider) {
    this.childSelectionManagerProvider = childSelectionManagerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MoreHostViewModel get() {
    // Providers are read on every call, so each get yields a new view model built from whatever
    // the providers return at that moment.
    return newInstance(childSelectionManagerProvider.get(), useCaseProvider.get());
  }

  public static MoreHostViewModel_Factory create(
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<GetChildrenStateFlowUseCase> useCaseProvider) {
    return new MoreHostViewModel_Factory(childSelectionManagerProvider, useCaseProvider);
  }

  // Plain constructor call, usable without providers when both dependencies are already at hand.
  public static MoreHostViewModel newInstance(ChildSelectionManager childSelectionManager,
      GetChildrenStateFlowUseCase useCase) {
    return new MoreHostViewModel(childSelectionManager, useCase);
  }
}
