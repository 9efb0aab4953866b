/*
 * Builds CheckoutNotesListViewModel instances from six use-case providers and a child selection
 * manager provider. get resolves every provider at call time and passes the values to newInstance,
 * which calls the view model's constructor. create only packages the providers into a factory. The
 * factory keeps no cache, so each get returns a new view model.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.ConvertCheckoutNotesGridDataUseCase;
import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.DeleteCheckoutNoteUseCase;
import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.GetCheckoutNotesFeedUseCase;
import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.RefreshCheckoutNotesUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenPickerFlowUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitsUseCase;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutNotesListViewModel_Factory implements Factory<CheckoutNotesListViewModel> {
  /**
   * Each provider is stored unresolved and is not asked for a value until get runs, so building
   * the factory builds no use case.
   */
  private final Provider<GetCheckoutNotesFeedUseCase> getCheckoutNotesFeedUseCaseProvider;

  private final Provider<RefreshCheckoutNotesUseCase> refreshCheckoutNotesUseCaseProvider;

  private final Provider<GetOrgUnitsUseCase> getOrgUnitsUseCaseProvider;

  private final Provider<GetChildrenPickerFlowUseCase> getChildrenPickerFlowUseCaseProvider;

  private final Provider<ConvertCheckoutNotesGridDataUseCase> convertCheckoutNotesGridDataUseCaseProvider;

  /**
   * ChildSelectionManager is the only dependency here that is not a use case; like the others, it
   * is fetched on each get.
   */
  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  private final Provider<DeleteCheckoutNoteUseCase> deleteCheckoutNoteUseCaseProvider;

  /**
   * Stores the providers without checking them, so a null provider only fails later, when get
   * calls it.
   */
  public CheckoutNotesListViewModel_Factory(
      Provider<GetCheckoutNotesFeedUseCase> getCheckoutNotesFeedUseCaseProvider,
      Provider<RefreshCheckoutNotesUseCase> refreshCheckoutNotesUseCaseProvider,
      Provider<GetOrgUnitsUseCase> getOrgUnitsUseCaseProvider,
      Provider<GetChildrenPickerFlowUseCase> getChildrenPickerFlowUseCaseProvider,
      Provider<ConvertCheckoutNotesGridDataUseCase> convertCheckoutNotesGridDataUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<DeleteCheckoutNoteUseCase> deleteCheckoutNoteUseCaseProvider) {
    // All fields are final and set only here, so after construction the factory can be shared
    // across threads.
    this.getCheckoutNotesFeedUseCaseProvider = getCheckoutNotesFeedUseCaseProvider;
    this.refreshCheckoutNotesUseCaseProvider = refreshCheckoutNotesUseCaseProvider;
    this.getOrgUnitsUseCaseProvider = getOrgUnitsUseCaseProvider;
    this.getChildrenPickerFlowUseCaseProvider = getChildrenPickerFlowUseCaseProvider;
    this.convertCheckoutNotesGridDataUseCaseProvider = convertCheckoutNotesGridDataUseCaseProvider;
    this.childSelectionManagerProvider = childSelectionManagerProvider;
    this.deleteCheckoutNoteUseCaseProvider = deleteCheckoutNoteUseCaseProvider;
  }

  /**
   * Resolves the seven providers in declaration order and builds a fresh view model. Two calls
   * give two separate view models, although the use cases inside them may be shared if their
   * bindings are scoped.
   */
  @Override
  public CheckoutNotesListViewModel get() {
    return newInstance(getCheckoutNotesFeedUseCaseProvider.get(), refreshCheckoutNotesUseCaseProvider.get(), getOrgUnitsUseCaseProvider.get(), getChildrenPickerFlowUseCaseProvider.get(), convertCheckoutNotesGridDataUseCaseProvider.get(), childSelectionManagerProvider.get(), deleteCheckoutNoteUseCaseProvider.get());
  }

  /**
   * Wraps the given providers in a new factory. Unlike get, it resolves nothing, so it is cheap to
   * call while wiring.
   */
  public static CheckoutNotesListViewModel_Factory create(
      Provider<GetCheckoutNotesFeedUseCase> getCheckoutNotesFeedUseCaseProvider,
      Provider<RefreshCheckoutNotesUseCase> refreshCheckoutNotesUseCaseProvider,
      Provider<GetOrgUnitsUseCase> getOrgUnitsUseCaseProvider,
      Provider<GetChildrenPickerFlowUseCase> getChildrenPickerFlowUseCaseProvider,
      Provider<ConvertCheckoutNotesGridDataUseCase> convertCheckoutNotesGridDataUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<DeleteCheckoutNoteUseCase> deleteCheckoutNoteUseCaseProvider) {
    return new CheckoutNotesListViewModel_Factory(getCheckoutNotesFeedUseCaseProvider, refreshCheckoutNotesUseCaseProvider, getOrgUnitsUseCaseProvider, getChildrenPickerFlowUseCaseProvider, convertCheckoutNotesGridDataUseCaseProvider, childSelectionManagerProvider, deleteCheckoutNoteUseCaseProvider);
  }

  /**
   * Public and static, so a caller that holds plain values can build the view model without
   * providers; the arguments go to the constructor one to one, in the same order.
   */
  public static CheckoutNotesListViewModel newInstance(
      GetCheckoutNotesFeedUseCase getCheckoutNotesFeedUseCase,
      RefreshCheckoutNotesUseCase refreshCheckoutNotesUseCase,
      GetOrgUnitsUseCase getOrgUnitsUseCase,
      GetChildrenPickerFlowUseCase getChildrenPickerFlowUseCase,
      ConvertCheckoutNotesGridDataUseCase convertCheckoutNotesGridDataUseCase,
      ChildSelectionManager childSelectionManager,
      DeleteCheckoutNoteUseCase deleteCheckoutNoteUseCase) {
    return new CheckoutNotesListViewModel(getCheckoutNotesFeedUseCase, refreshCheckoutNotesUseCase, getOrgUnitsUseCase, getChildrenPickerFlowUseCase, convertCheckoutNotesGridDataUseCase, childSelectionManager, deleteCheckoutNoteUseCase);
  }
}
