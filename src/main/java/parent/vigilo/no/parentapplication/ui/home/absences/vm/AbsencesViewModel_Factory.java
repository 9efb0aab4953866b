/*
 * Builds an AbsencesViewModel from eleven dependencies: use cases for deleting absences, paging
 * the absences feed, feed refresh timing, org-unit lookup, child sync, placeholder titles and
 * exception tracking, plus a refresh manager, a resource provider and a child-selection manager.
 * The factory holds one provider per dependency and resolves them only inside get(), which passes
 * the values to newInstance. newInstance calls the view model constructor, and its parameter order
 * must stay the same as that constructor's.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.domain.absences.interactor.DeleteAbsenceUseCase;
import parent.vigilo.no.parentapplication.domain.absences.interactor.GetAbsencesFeedPagingSourceUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.EnqueueSyncChildrenUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitByIdUseCase;
import parent.vigilo.no.parentapplication.domain.errors.TrackReportableExceptionUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.BuildPlaceholderTitleTextUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ResetFeedLastUpdateTimeUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ShouldRefreshFeedForChildUseCase;
import parent.vigilo.no.parentapplication.ui.base.refresh.ChildFragmentRefreshManager;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbsencesViewModel_Factory implements Factory<AbsencesViewModel> {
  /**
   * Each field holds the source for one constructor argument; the eleven fields are listed in the
   * order newInstance takes its arguments.
   */
  private final Provider<DeleteAbsenceUseCase> deleteAbsenceUseCaseProvider;

  private final Provider<GetAbsencesFeedPagingSourceUseCase> getAbsencesFeedPagingSourceUseCaseProvider;

  private final Provider<ChildFragmentRefreshManager> childFragmentRefreshManagerProvider;

  private final Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider;

  private final Provider<ShouldRefreshFeedForChildUseCase> shouldRefreshFeedForChildUseCaseProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<TrackReportableExceptionUseCase> trackReportableExceptionUseCaseProvider;

  private final Provider<GetOrgUnitByIdUseCase> getOrgUnitByIdUseCaseProvider;

  private final Provider<EnqueueSyncChildrenUseCase> enqueueSyncChildrenUseCaseProvider;

  private final Provider<BuildPlaceholderTitleTextUseCase> buildPlaceholderTitleTextUseCaseProvider;

  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  /**
   * Only stores the providers, calling none of them, so building the factory does not build any
   * dependency graph.
   */
  public AbsencesViewModel_Factory(
      Provider<DeleteAbsenceUseCase> deleteAbsenceUseCaseProvider,
      Provider<GetAbsencesFeedPagingSourceUseCase> getAbsencesFeedPagingSourceUseCaseProvider,
      Provider<ChildFragmentRefreshManager> childFragmentRefreshManagerProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
      Provider<ShouldRefreshFeedForChildUseCase> shouldRefreshFeedForChildUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<TrackReportableExceptionUseCase> trackReportableExceptionUseCaseProvider,
      Provider<GetOrgUnitByIdUseCase> getOrgUnitByIdUseCaseProvider,
      Provider<EnqueueSyncChildrenUseCase> enqueueSyncChildrenUseCaseProvider,
      Provider<BuildPlaceholderTitleTextUseCase> buildPlaceholderTitleTextUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider) {
    this.deleteAbsenceUseCaseProvider = deleteAbsenceUseCaseProvider;
    this.getAbsencesFeedPagingSourceUseCaseProvider = getAbsencesFeedPagingSourceUseCaseProvider;
    this.childFragmentRefreshManagerProvider = childFragmentRefreshManagerProvider;
    this.resetFeedLastUpdateTimeUseCaseProvider = resetFeedLastUpdateTimeUseCaseProvider;
    this.shouldRefreshFeedForChildUseCaseProvider = shouldRefreshFeedForChildUseCaseProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.trackReportableExceptionUseCaseProvider = trackReportableExceptionUseCaseProvider;
    this.getOrgUnitByIdUseCaseProvider = getOrgUnitByIdUseCaseProvider;
    this.enqueueSyncChildrenUseCaseProvider = enqueueSyncChildrenUseCaseProvider;
    this.buildPlaceholderTitleTextUseCaseProvider = buildPlaceholderTitleTextUseCaseProvider;
    this.childSelectionManagerProvider = childSelectionManagerProvider;
  }

  @Override
  public AbsencesViewModel get() {
    // Resolves all eleven providers on each call, left to right in Java's argument evaluation
    // order, then builds a new view model; with the ScopeMetadata above carrying no scope, this
    // factory keeps no instance between calls. If a provider throws, the later providers are never
    // asked and no view model is made.
    return newInstance(deleteAbsenceUseCaseProvider.get(), getAbsencesFeedPagingSourceUseCaseProvider.get(), childFragmentRefreshManagerProvider.get(), resetFeedLastUpdateTimeUseCaseProvider.get(), shouldRefreshFeedForChildUseCaseProvider.get(), resourceProviderProvider.get(), trackReportableExceptionUseCaseProvider.get(), getOrgUnitByIdUseCaseProvider.get(), enqueueSyncChildrenUseCaseProvider.get(), buildPlaceholderTitleTextUseCaseProvider.get(), childSelectionManagerProvider.get());
  }

  /**
   * Static entry point that wraps the same eleven providers in a new factory; it has to be kept in
   * step with the constructor when a dependency is added or removed.
   */
  public static AbsencesViewModel_Factory create(
      Provider<DeleteAbsenceUseCase> deleteAbsenceUseCaseProvider,
      Provider<GetAbsencesFeedPagingSourceUseCase> getAbsencesFeedPagingSourceUseCaseProvider,
      Provider<ChildFragmentRefreshManager> childFragmentRefreshManagerProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
      Provider<ShouldRefreshFeedForChildUseCase> shouldRefreshFeedForChildUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<TrackReportableExceptionUseCase> trackReportableExceptionUseCaseProvider,
      Provider<GetOrgUnitByIdUseCase> getOrgUnitByIdUseCaseProvider,
      Provider<EnqueueSyncChildrenUseCase> enqueueSyncChildrenUseCaseProvider,
      Provider<BuildPlaceholderTitleTextUseCase> buildPlaceholderTitleTextUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider) {
    return new AbsencesViewModel_Factory(deleteAbsenceUseCaseProvider, getAbsencesFeedPagingSourceUseCaseProvider, childFragmentRefreshManagerProvider, resetFeedLastUpdateTimeUseCaseProvider, shouldRefreshFeedForChildUseCaseProvider, resourceProviderProvider, trackReportableExceptionUseCaseProvider, getOrgUnitByIdUseCaseProvider, enqueueSyncChildrenUseCaseProvider, buildPlaceholderTitleTextUseCaseProvider, childSelectionManagerProvider);
  }

  /**
   * Takes already resolved values, so tests or other callers can build the view model without
   * providers; arguments go straight through in the order the constructor declares.
   */
  public static AbsencesViewModel newInstance(DeleteAbsenceUseCase deleteAbsenceUseCase,
      GetAbsencesFeedPagingSourceUseCase getAbsencesFeedPagingSourceUseCase,
      ChildFragmentRefreshManager childFragmentRefreshManager,
      ResetFeedLastUpdateTimeUseCase resetFeedLastUpdateTimeUseCase,
      ShouldRefreshFeedForChildUseCase shouldRefreshFeedForChildUseCase,
      ResourceProvider resourceProvider,
      TrackReportableExceptionUseCase trackReportableExceptionUseCase,
      GetOrgUnitByIdUseCase getOrgUnitByIdUseCase,
      EnqueueSyncChildrenUseCase enqueueSyncChildrenUseCase,
      BuildPlaceholderTitleTextUseCase buildPlaceholderTitleTextUseCase,
      ChildSelectionManager childSelectionManager) {
    // Any change to the AbsencesViewModel constructor signature has to be mirrored here, in get(),
    // and in both factory constructors.
    return new AbsencesViewModel(deleteAbsenceUseCase, getAbsencesFeedPagingSourceUseCase, childFragmentRefreshManager, resetFeedLastUpdateTimeUseCase, shouldRefreshFeedForChildUseCase, resourceProvider, trackReportableExceptionUseCase, getOrgUnitByIdUseCase, enqueueSyncChildrenUseCase, buildPlaceholderTitleTextUseCase, childSelectionManager);
  }
}
