/*
 * Builds MessageTabViewModel instances from eight providers, one per constructor dependency. The
 * constructor and create only store the providers. Each get call asks every provider for a value
 * in a fixed order and hands the values to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with ready objects, bypassing the providers. Whether two
 * view models share a use case depends on how each provider is scoped, not on this class.
 */
package parent.vigilo.no.parentapplication.ui.tabs.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.domain.children.interactor.EnqueueSyncChildrenUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenPickerFlowUseCase;
import parent.vigilo.no.parentapplication.domain.errors.TrackReportableExceptionUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.ChangeLoadMoreMessagesStateUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetPagedMessageThreadsUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.BuildPlaceholderTitleTextUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ResetFeedLastUpdateTimeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageTabViewModel_Factory implements Factory<MessageTabViewModel> {
   /**
    * The fields are raw Provider types, so get casts each value to its use case type. A provider
    * bound to the wrong type fails there with ClassCastException, not at construction.
    */
   private final Provider getPagedMessageThreadsProvider;
   private final Provider resetFeedProvider;
   private final Provider resourceProviderProvider;
   private final Provider trackExceptionProvider;
   private final Provider syncChildrenProvider;
   private final Provider loadMoreStateProvider;
   private final Provider placeholderTitleProvider;
   private final Provider childrenPickerProvider;

   /**
    * Stores the providers only; none is called here, so dependencies are not created until get
    * runs. Null providers are not checked and would fail in get.
    */
   public MessageTabViewModel_Factory(Provider<GetPagedMessageThreadsUseCase> getPagedMessageThreadsProvider, Provider<ResetFeedLastUpdateTimeUseCase> resetFeedProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<TrackReportableExceptionUseCase> trackExceptionProvider, Provider<EnqueueSyncChildrenUseCase> syncChildrenProvider, Provider<ChangeLoadMoreMessagesStateUseCase> loadMoreStateProvider, Provider<BuildPlaceholderTitleTextUseCase> placeholderTitleProvider, Provider<GetChildrenPickerFlowUseCase> childrenPickerProvider) {
      this.getPagedMessageThreadsProvider = getPagedMessageThreadsProvider;
      this.resetFeedProvider = resetFeedProvider;
      this.resourceProviderProvider = resourceProviderProvider;
      this.trackExceptionProvider = trackExceptionProvider;
      this.syncChildrenProvider = syncChildrenProvider;
      this.loadMoreStateProvider = loadMoreStateProvider;
      this.placeholderTitleProvider = placeholderTitleProvider;
      this.childrenPickerProvider = childrenPickerProvider;
   }

   @Override
   public MessageTabViewModel get() {
      // Calls each provider once per get, in parameter order, so an unscoped provider yields a new
      // instance for every view model. The cast at each position names the type newInstance
      // expects there, so pairing a provider with the wrong position compiles but throws
      // ClassCastException at runtime.
      return newInstance((GetPagedMessageThreadsUseCase)this.getPagedMessageThreadsProvider.get(), (ResetFeedLastUpdateTimeUseCase)this.resetFeedProvider.get(), (ResourceProvider)this.resourceProviderProvider.get(), (TrackReportableExceptionUseCase)this.trackExceptionProvider.get(), (EnqueueSyncChildrenUseCase)this.syncChildrenProvider.get(), (ChangeLoadMoreMessagesStateUseCase)this.loadMoreStateProvider.get(), (BuildPlaceholderTitleTextUseCase)this.placeholderTitleProvider.get(), (GetChildrenPickerFlowUseCase)this.childrenPickerProvider.get());
   }

   /**
    * Returns a new factory on every call and caches nothing, unlike the key-module factory, which
    * hands out one shared instance.
    */
   public static MessageTabViewModel_Factory create(Provider<GetPagedMessageThreadsUseCase> getPagedMessageThreadsProvider, Provider<ResetFeedLastUpdateTimeUseCase> resetFeedProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<TrackReportableExceptionUseCase> trackExceptionProvider, Provider<EnqueueSyncChildrenUseCase> syncChildrenProvider, Provider<ChangeLoadMoreMessagesStateUseCase> loadMoreStateProvider, Provider<BuildPlaceholderTitleTextUseCase> placeholderTitleProvider, Provider<GetChildrenPickerFlowUseCase> childrenPickerProvider) {
      return new MessageTabViewModel_Factory(getPagedMessageThreadsProvider, resetFeedProvider, resourceProviderProvider, trackExceptionProvider, syncChildrenProvider, loadMoreStateProvider, placeholderTitleProvider, childrenPickerProvider);
   }

   /**
    * Passes its eight arguments straight to the MessageTabViewModel constructor in the same order,
    * with no checks, so callers that already hold the dependencies can skip the providers.
    */
   public static MessageTabViewModel newInstance(GetPagedMessageThreadsUseCase getPagedMessageThreadsUseCase, ResetFeedLastUpdateTimeUseCase resetFeedLastUpdateTimeUseCase, ResourceProvider resourceProvider, TrackReportableExceptionUseCase trackReportableExceptionUseCase, EnqueueSyncChildrenUseCase enqueueSyncChildrenUseCase, ChangeLoadMoreMessagesStateUseCase changeLoadMoreMessagesStateUseCase, BuildPlaceholderTitleTextUseCase buildPlaceholderTitleTextUseCase, GetChildrenPickerFlowUseCase getChildrenPickerFlowUseCase) {
      return new MessageTabViewModel(getPagedMessageThreadsUseCase, resetFeedLastUpdateTimeUseCase, resourceProvider, trackReportableExceptionUseCase, enqueueSyncChildrenUseCase, changeLoadMoreMessagesStateUseCase, buildPlaceholderTitleTextUseCase, getChildrenPickerFlowUseCase);
   }
}
