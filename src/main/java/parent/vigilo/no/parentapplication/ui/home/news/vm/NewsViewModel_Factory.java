/*
 * Builds NewsViewModel instances from fourteen providers, one for each argument of the view
 * model's constructor. The constructor or create only stores the providers and never calls them.
 * Each get call then asks every provider for a value in a fixed order and passes the results to
 * newInstance, which calls the NewsViewModel constructor. newInstance can also be called on its
 * own with ready-made dependencies, with no providers involved. The providers are the only state;
 * they are set once and never changed, so one factory can build any number of view models.
 */
package parent.vigilo.no.parentapplication.ui.home.news.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.domain.children.interactor.EnqueueSyncChildrenUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenPickerFlowUseCase;
import parent.vigilo.no.parentapplication.domain.errors.TrackReportableExceptionUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.BuildPlaceholderTitleTextUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.GetMeetingsFlowUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.GetNewsFeedUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.GetRegistrationsFlowUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.GetRequiredActionItemsUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ResetFeedLastUpdateTimeUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ShouldRefreshFeedForChildUseCase;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase;
import parent.vigilo.no.parentapplication.ui.base.refresh.ChildFragmentRefreshManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  // Each field below holds a provider, not the dependency itself. Nothing is fetched until get
  // runs, so building the factory does not build any use case or manager.
  private final Provider<GetNewsFeedUseCase> newsFeedUseCaseProvider;

  private final Provider<ChildFragmentRefreshManager> childFragmentRefreshManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<GetRequiredActionItemsUseCase> requiredActionItemsUseCaseProvider;

  private final Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider;

  private final Provider<ShouldRefreshFeedForChildUseCase> shouldRefreshFeedForChildUseCaseProvider;

  private final Provider<TrackReportableExceptionUseCase> trackReportableExceptionUseCaseProvider;

  // Despite its name, this field holds a Provider of ResourceProvider, not a ResourceProvider. get
  // calls its get method to obtain the ResourceProvider that is passed to the view model.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<EnqueueSyncChildrenUseCase> enqueueSyncChildrenUseCaseProvider;

  private final Provider<BuildPlaceholderTitleTextUseCase> buildPlaceholderTitleTextUseCaseProvider;

  private final Provider<GetMeetingsFlowUseCase> meetingsFlowUseCaseProvider;

  private final Provider<GetRegistrationsFlowUseCase> registrationsFlowUseCaseProvider;

  private final Provider<GetChildrenPickerFlowUseCase> childrenPickerFlowUseCaseProvider;

  private final Provider<GetUserIdByChildIdUseCase> userIdByChildIdUseCaseProvider;

  // Stores the fourteen providers as given, with no checks. A null provider only shows up later,
  // when get calls it.
  public NewsViewModel_Factory(Provider<GetNewsFeedUseCase> newsFeedUseCaseProvider,
      Provider<ChildFragmentRefreshManager> childFragmentRefreshManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetRequiredActionItemsUseCase> requiredActionItemsUseCaseProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
      Provider<ShouldRefreshFeedForChildUseCase> shouldRefreshFeedForChildUseCaseProvider,
      Provider<TrackReportableExceptionUseCase> trackReportableExceptionUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<EnqueueSyncChildrenUseCase> enqueueSyncChildrenUseCaseProvider,
      Provider<BuildPlaceholderTitleTextUseCase> buildPlaceholderTitleTextUseCaseProvider,
      Provider<GetMeetingsFlowUseCase> meetingsFlowUseCaseProvider,
      Provider<GetRegistrationsFlowUseCase> registrationsFlowUseCaseProvider,
      Provider<GetChildrenPickerFlowUseCase> childrenPickerFlowUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> userIdByChildIdUseCaseProvider) {
    // Every provider has a distinct type argument, so storing a provider in the wrong field fails
    // to compile instead of quietly wiring the wrong dependency.
    this.newsFeedUseCaseProvider = newsFeedUseCaseProvider;
    this.childFragmentRefreshManagerProvider = childFragmentRefreshManagerProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.requiredActionItemsUseCaseProvider = requiredActionItemsUseCaseProvider;
    this.resetFeedLastUpdateTimeUseCaseProvider = resetFeedLastUpdateTimeUseCaseProvider;
    this.shouldRefreshFeedForChildUseCaseProvider = shouldRefreshFeedForChildUseCaseProvider;
    this.trackReportableExceptionUseCaseProvider = trackReportableExceptionUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.enqueueSyncChildrenUseCaseProvider = enqueueSyncChildrenUseCaseProvider;
    this.buildPlaceholderTitleTextUseCaseProvider = buildPlaceholderTitleTextUseCaseProvider;
    this.meetingsFlowUseCaseProvider = meetingsFlowUseCaseProvider;
    this.registrationsFlowUseCaseProvider = registrationsFlowUseCaseProvider;
    this.childrenPickerFlowUseCaseProvider = childrenPickerFlowUseCaseProvider;
    this.userIdByChildIdUseCaseProvider = userIdByChildIdUseCaseProvider;
  }

  // Each call builds a new NewsViewModel. Whether the dependencies inside it are new or shared
  // depends on how each provider is bound, which this class does not decide.
  @Override
  public NewsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order, from newsFeedUseCaseProvider to userIdByChildIdUseCaseProvider. If one throws, the
    // providers after it are never called and no view model is built.
    return newInstance(newsFeedUseCaseProvider.get(), childFragmentRefreshManagerProvider.get(), launchDarklyManagerProvider.get(), requiredActionItemsUseCaseProvider.get(), resetFeedLastUpdateTimeUseCaseProvider.get(), shouldRefreshFeedForChildUseCaseProvider.get(), trackReportableExceptionUseCaseProvider.get(), resourceProvider.get(), enqueueSyncChildrenUseCaseProvider.get(), buildPlaceholderTitleTextUseCaseProvider.get(), meetingsFlowUseCaseProvider.get(), registrationsFlowUseCaseProvider.get(), childrenPickerFlowUseCaseProvider.get(), userIdByChildIdUseCaseProvider.get());
  }

  // Unlike the zero-argument factories in this package, this returns a new factory on each call
  // rather than a shared instance, because the result depends on the providers passed in.
  public static NewsViewModel_Factory create(
      Provider<GetNewsFeedUseCase> newsFeedUseCaseProvider,
      Provider<ChildFragmentRefreshManager> childFragmentRefreshManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetRequiredActionItemsUseCase> requiredActionItemsUseCaseProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
      Provider<ShouldRefreshFeedForChildUseCase> shouldRefreshFeedForChildUseCaseProvider,
      Provider<TrackReportableExceptionUseCase> trackReportableExceptionUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<EnqueueSyncChildrenUseCase> enqueueSyncChildrenUseCaseProvider,
      Provider<BuildPlaceholderTitleTextUseCase> buildPlaceholderTitleTextUseCaseProvider,
      Provider<GetMeetingsFlowUseCase> meetingsFlowUseCaseProvider,
      Provider<GetRegistrationsFlowUseCase> registrationsFlowUseCaseProvider,
      Provider<GetChildrenPickerFlowUseCase> childrenPickerFlowUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> userIdByChildIdUseCaseProvider) {
    // Forwards the arguments unchanged, in the constructor's order.
    return new NewsViewModel_Factory(newsFeedUseCaseProvider, childFragmentRefreshManagerProvider, launchDarklyManagerProvider, requiredActionItemsUseCaseProvider, resetFeedLastUpdateTimeUseCaseProvider, shouldRefreshFeedForChildUseCaseProvider, trackReportableExceptionUseCaseProvider, resourceProvider, enqueueSyncChildrenUseCaseProvider, buildPlaceholderTitleTextUseCaseProvider, meetingsFlowUseCaseProvider, registrationsFlowUseCaseProvider, childrenPickerFlowUseCaseProvider, userIdByChildIdUseCaseProvider);
  }

  // Calls the NewsViewModel constructor directly with already-resolved dependencies, so a caller
  // holding concrete instances can build the view model without any provider.
  public static NewsViewModel newInstance(GetNewsFeedUseCase newsFeedUseCase,
      ChildFragmentRefreshManager childFragmentRefreshManager,
      LaunchDarklyManager launchDarklyManager, GetRequiredActionItemsUseCase requiredActionItemsUseCase,
      ResetFeedLastUpdateTimeUseCase resetFeedLastUpdateTimeUseCase,
      ShouldRefreshFeedForChildUseCase shouldRefreshFeedForChildUseCase,
      TrackReportableExceptionUseCase trackReportableExceptionUseCase,
      ResourceProvider resourceProvider, EnqueueSyncChildrenUseCase enqueueSyncChildrenUseCase,
      BuildPlaceholderTitleTextUseCase buildPlaceholderTitleTextUseCase,
      GetMeetingsFlowUseCase meetingsFlowUseCase,
      GetRegistrationsFlowUseCase registrationsFlowUseCase,
      GetChildrenPickerFlowUseCase childrenPickerFlowUseCase,
      GetUserIdByChildIdUseCase userIdByChildIdUseCase) {
    // This argument order is the order NewsViewModel's constructor must declare. Changing that
    // constructor means changing this call, newInstance's parameters, the fields and get together.
    return new NewsViewModel(newsFeedUseCase, childFragmentRefreshManager, launchDarklyManager, requiredActionItemsUseCase, resetFeedLastUpdateTimeUseCase, shouldRefreshFeedForChildUseCase, trackReportableExceptionUseCase, resourceProvider, enqueueSyncChildrenUseCase, buildPlaceholderTitleTextUseCase, meetingsFlowUseCase, registrationsFlowUseCase, childrenPickerFlowUseCase, userIdByChildIdUseCase);
  }
}
