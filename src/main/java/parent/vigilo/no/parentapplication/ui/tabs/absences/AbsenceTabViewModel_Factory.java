/*
 * Builds AbsenceTabViewModel instances for the injection graph. It holds one javax.inject Provider
 * for each of the view model's nine constructor dependencies. Each get() call asks every Provider
 * for a value and passes the results, in a fixed order, to newInstance, which calls the view-model
 * constructor. create is a static way to build the factory from its Providers, and newInstance can
 * be called directly with dependencies that are already resolved. Nothing is cached here: every
 * get() builds a new view model, and whether two calls share dependencies depends only on the
 * Providers passed in.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.domain.absences.interactor.DeleteAbsenceUseCase;
import parent.vigilo.no.parentapplication.domain.absences.interactor.GetAbsencesFeedPagingSourceUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.EnqueueSyncChildrenUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenPickerFlowUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitByIdUseCase;
import parent.vigilo.no.parentapplication.domain.errors.TrackReportableExceptionUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.BuildPlaceholderTitleTextUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ResetFeedLastUpdateTimeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbsenceTabViewModel_Factory implements Factory<AbsenceTabViewModel> {
  /**
   * There is one Provider per view-model constructor parameter, declared in the same order as that
   * constructor's parameters. Each field is final and set once in the constructor, so the
   * factory's dependencies cannot change after it is built.
   */
  private final Provider<GetAbsencesFeedPagingSourceUseCase> getAbsencesFeedPagingSourceUseCaseProvider;

  private final Provider<DeleteAbsenceUseCase> deleteAbsenceUseCaseProvider;

  private final Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<TrackReportableExceptionUseCase> trackReportableExceptionUseCaseProvider;

  private final Provider<EnqueueSyncChildrenUseCase> enqueueSyncChildrenUseCaseProvider;

  private final Provider<GetOrgUnitByIdUseCase> getOrgUnitByIdUseCaseProvider;

  private final Provider<BuildPlaceholderTitleTextUseCase> buildPlaceholderTitleTextUseCaseProvider;

  private final Provider<GetChildrenPickerFlowUseCase> getChildrenPickerFlowUseCaseProvider;

  /**
   * Stores the Providers without calling them, so no dependency is resolved until get() runs. A
   * null Provider is not rejected here, and the first get() would then throw a
   * NullPointerException.
   */
  public AbsenceTabViewModel_Factory(
      Provider<GetAbsencesFeedPagingSourceUseCase> getAbsencesFeedPagingSourceUseCaseProvider,
      Provider<DeleteAbsenceUseCase> deleteAbsenceUseCaseProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<TrackReportableExceptionUseCase> trackReportableExceptionUseCaseProvider,
      Provider<EnqueueSyncChildrenUseCase> enqueueSyncChildrenUseCaseProvider,
      Provider<GetOrgUnitByIdUseCase> getOrgUnitByIdUseCaseProvider,
      Provider<BuildPlaceholderTitleTextUseCase> buildPlaceholderTitleTextUseCaseProvider,
      Provider<GetChildrenPickerFlowUseCase> getChildrenPickerFlowUseCaseProvider) {
    this.getAbsencesFeedPagingSourceUseCaseProvider = getAbsencesFeedPagingSourceUseCaseProvider;
    this.deleteAbsenceUseCaseProvider = deleteAbsenceUseCaseProvider;
    this.resetFeedLastUpdateTimeUseCaseProvider = resetFeedLastUpdateTimeUseCaseProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.trackReportableExceptionUseCaseProvider = trackReportableExceptionUseCaseProvider;
    this.enqueueSyncChildrenUseCaseProvider = enqueueSyncChildrenUseCaseProvider;
    this.getOrgUnitByIdUseCaseProvider = getOrgUnitByIdUseCaseProvider;
    this.buildPlaceholderTitleTextUseCaseProvider = buildPlaceholderTitleTextUseCaseProvider;
    this.getChildrenPickerFlowUseCaseProvider = getChildrenPickerFlowUseCaseProvider;
  }

  @Override
  public AbsenceTabViewModel get() {
    // Resolves the Providers left to right in field order. If one Provider's get() throws, the
    // later ones are never asked and no view model is built. A successful call always yields a new
    // AbsenceTabViewModel.
    return newInstance(getAbsencesFeedPagingSourceUseCaseProvider.get(), deleteAbsenceUseCaseProvider.get(), resetFeedLastUpdateTimeUseCaseProvider.get(), resourceProviderProvider.get(), trackReportableExceptionUseCaseProvider.get(), enqueueSyncChildrenUseCaseProvider.get(), getOrgUnitByIdUseCaseProvider.get(), buildPlaceholderTitleTextUseCaseProvider.get(), getChildrenPickerFlowUseCaseProvider.get());
  }

  /**
   * Returns a fresh factory on every call and does nothing beyond the constructor.
   */
  public static AbsenceTabViewModel_Factory create(
      Provider<GetAbsencesFeedPagingSourceUseCase> getAbsencesFeedPagingSourceUseCaseProvider,
      Provider<DeleteAbsenceUseCase> deleteAbsenceUseCaseProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<TrackReportableExceptionUseCase> trackReportableExceptionUseCaseProvider,
      Provider<EnqueueSyncChildrenUseCase> enqueueSyncChildrenUseCaseProvider,
      Provider<GetOrgUnitByIdUseCase> getOrgUnitByIdUseCaseProvider,
      Provider<BuildPlaceholderTitleTextUseCase> buildPlaceholderTitleTextUseCaseProvider,
      Provider<GetChildrenPickerFlowUseCase> getChildrenPickerFlowUseCaseProvider) {
    return new AbsenceTabViewModel_Factory(getAbsencesFeedPagingSourceUseCaseProvider, deleteAbsenceUseCaseProvider, resetFeedLastUpdateTimeUseCaseProvider, resourceProviderProvider, trackReportableExceptionUseCaseProvider, enqueueSyncChildrenUseCaseProvider, getOrgUnitByIdUseCaseProvider, buildPlaceholderTitleTextUseCaseProvider, getChildrenPickerFlowUseCaseProvider);
  }

  /**
   * Takes resolved dependencies instead of Providers, so the view model can be built without any
   * Provider at hand. The nine parameter types are all distinct, so passing arguments in the wrong
   * order fails to compile rather than silently swapping dependencies.
   */
  public static AbsenceTabViewModel newInstance(
      GetAbsencesFeedPagingSourceUseCase getAbsencesFeedPagingSourceUseCase,
      DeleteAbsenceUseCase deleteAbsenceUseCase,
      ResetFeedLastUpdateTimeUseCase resetFeedLastUpdateTimeUseCase,
      ResourceProvider resourceProvider,
      TrackReportableExceptionUseCase trackReportableExceptionUseCase,
      EnqueueSyncChildrenUseCase enqueueSyncChildrenUseCase,
      GetOrgUnitByIdUseCase getOrgUnitByIdUseCase,
      BuildPlaceholderTitleTextUseCase buildPlaceholderTitleTextUseCase,
      GetChildrenPickerFlowUseCase getChildrenPickerFlowUseCase) {
    return new AbsenceTabViewModel(getAbsencesFeedPagingSourceUseCase, deleteAbsenceUseCase, resetFeedLastUpdateTimeUseCase, resourceProvider, trackReportableExceptionUseCase, enqueueSyncChildrenUseCase, getOrgUnitByIdUseCase, buildPlaceholderTitleTextUseCase, getChildrenPickerFlowUseCase);
  }
}
