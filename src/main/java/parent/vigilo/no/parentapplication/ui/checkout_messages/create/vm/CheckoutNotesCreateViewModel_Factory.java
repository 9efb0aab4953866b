/*
 * Builds CheckoutNotesCreateViewModel instances from eight providers, one per constructor
 * argument. The create method wraps the providers into a factory. get asks every provider for a
 * current value and passes the values to newInstance, which calls the ViewModel constructor in a
 * fixed order. The factory keeps no ViewModel of its own, so each get call yields a fresh
 * instance. Whether the use cases and the selection manager are shared between those instances
 * depends on how their providers are bound.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.CreateCheckoutNoteUseCase;
import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.GetCheckoutNoteDetailsUseCase;
import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.GetCheckoutNoteTypesUseCase;
import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.GetCheckoutNotesConfigurationUseCase;
import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.UpdateCheckoutNoteToDateUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenPickerFlowUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitsUseCase;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutNotesCreateViewModel_Factory implements Factory<CheckoutNotesCreateViewModel> {
  /**
   * The eight provider fields are final and set only in the constructor; their order mirrors the
   * constructor and newInstance parameters.
   */
  private final Provider<GetChildrenPickerFlowUseCase> getChildrenPickerFlowUseCaseProvider;

  private final Provider<GetOrgUnitsUseCase> getOrgUnitsUseCaseProvider;

  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  private final Provider<GetCheckoutNoteTypesUseCase> getCheckoutNoteTypesUseCaseProvider;

  private final Provider<GetCheckoutNotesConfigurationUseCase> getCheckoutNotesConfigurationUseCaseProvider;

  private final Provider<CreateCheckoutNoteUseCase> createCheckoutNoteUseCaseProvider;

  private final Provider<GetCheckoutNoteDetailsUseCase> getCheckoutNoteDetailsUseCaseProvider;

  private final Provider<UpdateCheckoutNoteToDateUseCase> updateCheckoutNoteToDateUseCaseProvider;

  /**
   * Stores providers only and requests no value, so building the factory creates none of the use
   * cases.
   */
  public CheckoutNotesCreateViewModel_Factory(
      Provider<GetChildrenPickerFlowUseCase> getChildrenPickerFlowUseCaseProvider,
      Provider<GetOrgUnitsUseCase> getOrgUnitsUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<GetCheckoutNoteTypesUseCase> getCheckoutNoteTypesUseCaseProvider,
      Provider<GetCheckoutNotesConfigurationUseCase> getCheckoutNotesConfigurationUseCaseProvider,
      Provider<CreateCheckoutNoteUseCase> createCheckoutNoteUseCaseProvider,
      Provider<GetCheckoutNoteDetailsUseCase> getCheckoutNoteDetailsUseCaseProvider,
      Provider<UpdateCheckoutNoteToDateUseCase> updateCheckoutNoteToDateUseCaseProvider) {
    // Plain assignments with no null check; a null provider surfaces only later, as a
    // NullPointerException when get calls it.
    this.getChildrenPickerFlowUseCaseProvider = getChildrenPickerFlowUseCaseProvider;
    this.getOrgUnitsUseCaseProvider = getOrgUnitsUseCaseProvider;
    this.childSelectionManagerProvider = childSelectionManagerProvider;
    this.getCheckoutNoteTypesUseCaseProvider = getCheckoutNoteTypesUseCaseProvider;
    this.getCheckoutNotesConfigurationUseCaseProvider = getCheckoutNotesConfigurationUseCaseProvider;
    this.createCheckoutNoteUseCaseProvider = createCheckoutNoteUseCaseProvider;
    this.getCheckoutNoteDetailsUseCaseProvider = getCheckoutNoteDetailsUseCaseProvider;
    this.updateCheckoutNoteToDateUseCaseProvider = updateCheckoutNoteToDateUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so providers are queried in parameter order. If
   * any provider throws, no ViewModel is created and the exception reaches the caller.
   */
  @Override
  public CheckoutNotesCreateViewModel get() {
    return newInstance(getChildrenPickerFlowUseCaseProvider.get(), getOrgUnitsUseCaseProvider.get(), childSelectionManagerProvider.get(), getCheckoutNoteTypesUseCaseProvider.get(), getCheckoutNotesConfigurationUseCaseProvider.get(), createCheckoutNoteUseCaseProvider.get(), getCheckoutNoteDetailsUseCaseProvider.get(), updateCheckoutNoteToDateUseCaseProvider.get());
  }

  /**
   * Static entry point with the same parameter list as the constructor; it returns a new factory
   * on each call rather than a cached one.
   */
  public static CheckoutNotesCreateViewModel_Factory create(
      Provider<GetChildrenPickerFlowUseCase> getChildrenPickerFlowUseCaseProvider,
      Provider<GetOrgUnitsUseCase> getOrgUnitsUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<GetCheckoutNoteTypesUseCase> getCheckoutNoteTypesUseCaseProvider,
      Provider<GetCheckoutNotesConfigurationUseCase> getCheckoutNotesConfigurationUseCaseProvider,
      Provider<CreateCheckoutNoteUseCase> createCheckoutNoteUseCaseProvider,
      Provider<GetCheckoutNoteDetailsUseCase> getCheckoutNoteDetailsUseCaseProvider,
      Provider<UpdateCheckoutNoteToDateUseCase> updateCheckoutNoteToDateUseCaseProvider) {
    return new CheckoutNotesCreateViewModel_Factory(getChildrenPickerFlowUseCaseProvider, getOrgUnitsUseCaseProvider, childSelectionManagerProvider, getCheckoutNoteTypesUseCaseProvider, getCheckoutNotesConfigurationUseCaseProvider, createCheckoutNoteUseCaseProvider, getCheckoutNoteDetailsUseCaseProvider, updateCheckoutNoteToDateUseCaseProvider);
  }

  /**
   * Lets callers that already hold the eight dependencies build the ViewModel directly. The
   * parameter order must match the constructor's, but because every parameter type differs, a
   * mismatch fails to compile rather than silently swapping values.
   */
  public static CheckoutNotesCreateViewModel newInstance(
      GetChildrenPickerFlowUseCase getChildrenPickerFlowUseCase,
      GetOrgUnitsUseCase getOrgUnitsUseCase, ChildSelectionManager childSelectionManager,
      GetCheckoutNoteTypesUseCase getCheckoutNoteTypesUseCase,
      GetCheckoutNotesConfigurationUseCase getCheckoutNotesConfigurationUseCase,
      CreateCheckoutNoteUseCase createCheckoutNoteUseCase,
      GetCheckoutNoteDetailsUseCase getCheckoutNoteDetailsUseCase,
      UpdateCheckoutNoteToDateUseCase updateCheckoutNoteToDateUseCase) {
    return new CheckoutNotesCreateViewModel(getChildrenPickerFlowUseCase, getOrgUnitsUseCase, childSelectionManager, getCheckoutNoteTypesUseCase, getCheckoutNotesConfigurationUseCase, createCheckoutNoteUseCase, getCheckoutNoteDetailsUseCase, updateCheckoutNoteToDateUseCase);
  }
}
