/*
 * Supplies NewsTabViewModel instances to the dependency graph from twelve providers, one per
 * constructor argument. The constructor and create() only store the providers. get() resolves all
 * twelve in a fixed order and passes the results to newInstance, which calls the view-model
 * constructor. Because providers are kept rather than values, nothing is built when the factory is
 * made, and every get() call yields a new view model whose dependencies are fetched at that
 * moment.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news;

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
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsTabViewModel_Factory implements Factory<NewsTabViewModel> {
  /**
   * The twelve provider fields follow the same order as the view-model constructor parameters,
   * which lets get() line up each resolved value with the right parameter.
   */
  private final Provider<GetNewsFeedUseCase> getNewsFeedUseCaseProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<GetRequiredActionItemsUseCase> getRequiredActionItemsUseCaseProvider;

  private final Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider;

  private final Provider<TrackReportableExceptionUseCase> trackReportableExceptionUseCaseProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<EnqueueSyncChildrenUseCase> enqueueSyncChildrenUseCaseProvider;

  private final Provider<BuildPlaceholderTitleTextUseCase> buildPlaceholderTitleTextUseCaseProvider;

  private final Provider<GetMeetingsFlowUseCase> getMeetingsFlowUseCaseProvider;

  private final Provider<GetRegistrationsFlowUseCase> getRegistrationsFlowUseCaseProvider;

  private final Provider<GetChildrenPickerFlowUseCase> getChildrenPickerFlowUseCaseProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  /**
   * Stores the providers as given without resolving or checking them, so a broken provider only
   * shows up when get() is first called.
   */
  public NewsTabViewModel_Factory(
      Provider<GetNewsFeedUseCase> getNewsFeedUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetRequiredActionItemsUseCase> getRequiredActionItemsUseCaseProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
      Provider<TrackReportableExceptionUseCase> trackReportableExceptionUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<EnqueueSyncChildrenUseCase> enqueueSyncChildrenUseCaseProvider,
      Provider<BuildPlaceholderTitleTextUseCase> buildPlaceholderTitleTextUseCaseProvider,
      Provider<GetMeetingsFlowUseCase> getMeetingsFlowUseCaseProvider,
      Provider<GetRegistrationsFlowUseCase> getRegistrationsFlowUseCaseProvider,
      Provider<GetChildrenPickerFlowUseCase> getChildrenPickerFlowUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    // Plain assignments in parameter order. The fields are final, so a factory keeps the same
    // providers for its whole life.
    this.getNewsFeedUseCaseProvider = getNewsFeedUseCaseProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.getRequiredActionItemsUseCaseProvider = getRequiredActionItemsUseCaseProvider;
    this.resetFeedLastUpdateTimeUseCaseProvider = resetFeedLastUpdateTimeUseCaseProvider;
    this.trackReportableExceptionUseCaseProvider = trackReportableExceptionUseCaseProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.enqueueSyncChildrenUseCaseProvider = enqueueSyncChildrenUseCaseProvider;
    this.buildPlaceholderTitleTextUseCaseProvider = buildPlaceholderTitleTextUseCaseProvider;
    this.getMeetingsFlowUseCaseProvider = getMeetingsFlowUseCaseProvider;
    this.getRegistrationsFlowUseCaseProvider = getRegistrationsFlowUseCaseProvider;
    this.getChildrenPickerFlowUseCaseProvider = getChildrenPickerFlowUseCaseProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
  }

  /**
   * Resolves the providers left to right, from getNewsFeedUseCaseProvider to
   * getUserIdByChildIdUseCaseProvider. If one throws, the later ones are never asked and no view
   * model is built. Every provider is asked afresh on each call, so whether two view models share
   * a dependency depends on how that provider is scoped.
   */
  @Override
  public NewsTabViewModel get() {
    // A null from any provider is passed on to the constructor unchanged, because this factory
    // does not check for it.
    return newInstance(getNewsFeedUseCaseProvider.get(), launchDarklyManagerProvider.get(), getRequiredActionItemsUseCaseProvider.get(), resetFeedLastUpdateTimeUseCaseProvider.get(), trackReportableExceptionUseCaseProvider.get(), resourceProviderProvider.get(), enqueueSyncChildrenUseCaseProvider.get(), buildPlaceholderTitleTextUseCaseProvider.get(), getMeetingsFlowUseCaseProvider.get(), getRegistrationsFlowUseCaseProvider.get(), getChildrenPickerFlowUseCaseProvider.get(), getUserIdByChildIdUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same parameters in the same order. It
   * returns a new factory on each call rather than a shared one.
   */
  public static NewsTabViewModel_Factory create(
      Provider<GetNewsFeedUseCase> getNewsFeedUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetRequiredActionItemsUseCase> getRequiredActionItemsUseCaseProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
      Provider<TrackReportableExceptionUseCase> trackReportableExceptionUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<EnqueueSyncChildrenUseCase> enqueueSyncChildrenUseCaseProvider,
      Provider<BuildPlaceholderTitleTextUseCase> buildPlaceholderTitleTextUseCaseProvider,
      Provider<GetMeetingsFlowUseCase> getMeetingsFlowUseCaseProvider,
      Provider<GetRegistrationsFlowUseCase> getRegistrationsFlowUseCaseProvider,
      Provider<GetChildrenPickerFlowUseCase> getChildrenPickerFlowUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    return new NewsTabViewModel_Factory(getNewsFeedUseCaseProvider, launchDarklyManagerProvider, getRequiredActionItemsUseCaseProvider, resetFeedLastUpdateTimeUseCaseProvider, trackReportableExceptionUseCaseProvider, resourceProviderProvider, enqueueSyncChildrenUseCaseProvider, buildPlaceholderTitleTextUseCaseProvider, getMeetingsFlowUseCaseProvider, getRegistrationsFlowUseCaseProvider, getChildrenPickerFlowUseCaseProvider, getUserIdByChildIdUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready instances, without providers. get() routes through
   * here, so construction happens in one place.
   */
  public static NewsTabViewModel newInstance(GetNewsFeedUseCase getNewsFeedUseCase,
      LaunchDarklyManager launchDarklyManager,
      GetRequiredActionItemsUseCase getRequiredActionItemsUseCase,
      ResetFeedLastUpdateTimeUseCase resetFeedLastUpdateTimeUseCase,
      TrackReportableExceptionUseCase trackReportableExceptionUseCase,
      ResourceProvider resourceProvider, EnqueueSyncChildrenUseCase enqueueSyncChildrenUseCase,
      BuildPlaceholderTitleTextUseCase buildPlaceholderTitleTextUseCase,
      GetMeetingsFlowUseCase getMeetingsFlowUseCase,
      GetRegistrationsFlowUseCase getRegistrationsFlowUseCase,
      GetChildrenPickerFlowUseCase getChildrenPickerFlowUseCase,
      GetUserIdByChildIdUseCase getUserIdByChildIdUseCase) {
    // Arguments are passed by position, so this order must match the NewsTabViewModel constructor.
    return new NewsTabViewModel(getNewsFeedUseCase, launchDarklyManager, getRequiredActionItemsUseCase, resetFeedLastUpdateTimeUseCase, trackReportableExceptionUseCase, resourceProvider, enqueueSyncChildrenUseCase, buildPlaceholderTitleTextUseCase, getMeetingsFlowUseCase, getRegistrationsFlowUseCase, getChildrenPickerFlowUseCase, getUserIdByChildIdUseCase);
  }
}
