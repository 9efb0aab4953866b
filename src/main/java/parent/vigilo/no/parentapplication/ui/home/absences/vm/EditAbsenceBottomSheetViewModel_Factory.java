/*
 * Builds EditAbsenceBottomSheetViewModel instances for Dagger and Hilt from eight providers. The
 * dependencies cover updating and syncing absences, parsing edit errors, loading the child and the
 * org unit, refreshing the absence, resources and session info. The constructor or create stores
 * the providers, get resolves them all, and newInstance passes the results positionally to the
 * view model constructor. Each call to get produces a new view model.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.domain.absences.interactor.ParseEditAbsenceErrorUseCase;
import parent.vigilo.no.parentapplication.domain.absences.interactor.RefreshAbsenceUseCase;
import parent.vigilo.no.parentapplication.domain.absences.interactor.SyncAbsencesUseCase;
import parent.vigilo.no.parentapplication.domain.absences.interactor.UpdateStudentAbsenceUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitByIdUseCase;
import parent.vigilo.no.parentapplication.domain.errors.CollectSessionInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditAbsenceBottomSheetViewModel_Factory implements Factory<EditAbsenceBottomSheetViewModel> {
  // The providers are held unresolved, so nothing behind them is created until get runs.
  private final Provider<UpdateStudentAbsenceUseCase> updateAbsenceUseCaseProvider;

  private final Provider<ParseEditAbsenceErrorUseCase> parseErrorUseCaseProvider;

  private final Provider<SyncAbsencesUseCase> syncAbsencesUseCaseProvider;

  // This field holds a Provider of ResourceProvider even though its name lacks the Provider suffix
  // the other fields carry. In newInstance the same name refers to the resolved value.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CollectSessionInfoUseCase> collectSessionInfoUseCaseProvider;

  private final Provider<GetOrgUnitByIdUseCase> getOrgUnitByIdUseCaseProvider;

  private final Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider;

  private final Provider<RefreshAbsenceUseCase> refreshAbsenceUseCaseProvider;

  // Parameter order matches the fields and the view model constructor. The providers are stored
  // without checks, so a null provider fails only when get calls it.
  public EditAbsenceBottomSheetViewModel_Factory(
      Provider<UpdateStudentAbsenceUseCase> updateAbsenceUseCaseProvider,
      Provider<ParseEditAbsenceErrorUseCase> parseErrorUseCaseProvider,
      Provider<SyncAbsencesUseCase> syncAbsencesUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CollectSessionInfoUseCase> collectSessionInfoUseCaseProvider,
      Provider<GetOrgUnitByIdUseCase> getOrgUnitByIdUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<RefreshAbsenceUseCase> refreshAbsenceUseCaseProvider) {
    this.updateAbsenceUseCaseProvider = updateAbsenceUseCaseProvider;
    this.parseErrorUseCaseProvider = parseErrorUseCaseProvider;
    this.syncAbsencesUseCaseProvider = syncAbsencesUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.collectSessionInfoUseCaseProvider = collectSessionInfoUseCaseProvider;
    this.getOrgUnitByIdUseCaseProvider = getOrgUnitByIdUseCaseProvider;
    this.getChildByIdUseCaseProvider = getChildByIdUseCaseProvider;
    this.refreshAbsenceUseCaseProvider = refreshAbsenceUseCaseProvider;
  }

  @Override
  public EditAbsenceBottomSheetViewModel get() {
    // Arguments are evaluated left to right, so the providers are resolved in the order written.
    // An exception from any provider stops the remaining calls, and no view model is built.
    return newInstance(updateAbsenceUseCaseProvider.get(), parseErrorUseCaseProvider.get(), syncAbsencesUseCaseProvider.get(), resourceProvider.get(), collectSessionInfoUseCaseProvider.get(), getOrgUnitByIdUseCaseProvider.get(), getChildByIdUseCaseProvider.get(), refreshAbsenceUseCaseProvider.get());
  }

  // Equivalent to the constructor; it returns a new factory each time and caches nothing.
  public static EditAbsenceBottomSheetViewModel_Factory create(
      Provider<UpdateStudentAbsenceUseCase> updateAbsenceUseCaseProvider,
      Provider<ParseEditAbsenceErrorUseCase> parseErrorUseCaseProvider,
      Provider<SyncAbsencesUseCase> syncAbsencesUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CollectSessionInfoUseCase> collectSessionInfoUseCaseProvider,
      Provider<GetOrgUnitByIdUseCase> getOrgUnitByIdUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<RefreshAbsenceUseCase> refreshAbsenceUseCaseProvider) {
    return new EditAbsenceBottomSheetViewModel_Factory(updateAbsenceUseCaseProvider, parseErrorUseCaseProvider, syncAbsencesUseCaseProvider, resourceProvider, collectSessionInfoUseCaseProvider, getOrgUnitByIdUseCaseProvider, getChildByIdUseCaseProvider, refreshAbsenceUseCaseProvider);
  }

  // Lets tests or other callers with concrete dependencies build the view model without providers,
  // and adds no validation of its own.
  public static EditAbsenceBottomSheetViewModel newInstance(
      UpdateStudentAbsenceUseCase updateAbsenceUseCase,
      ParseEditAbsenceErrorUseCase parseErrorUseCase,
      SyncAbsencesUseCase syncAbsencesUseCase, ResourceProvider resourceProvider,
      CollectSessionInfoUseCase collectSessionInfoUseCase,
      GetOrgUnitByIdUseCase getOrgUnitByIdUseCase, GetChildByIdUseCase getChildByIdUseCase,
      RefreshAbsenceUseCase refreshAbsenceUseCase) {
    // All eight parameter types differ, so passing an argument in the wrong position fails to
    // compile instead of silently binding the wrong dependency.
    return new EditAbsenceBottomSheetViewModel(updateAbsenceUseCase, parseErrorUseCase, syncAbsencesUseCase, resourceProvider, collectSessionInfoUseCase, getOrgUnitByIdUseCase, getChildByIdUseCase, refreshAbsenceUseCase);
  }
}
