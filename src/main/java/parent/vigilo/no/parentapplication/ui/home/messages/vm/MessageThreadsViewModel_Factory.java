/*
 * Supplies MessageThreadsViewModel objects to Dagger and Hilt. The factory stores eleven
 * providers, one per constructor dependency. get() reads each provider once and passes the values
 * in a fixed order to newInstance, which calls the view model constructor. Nothing is cached, so
 * every get() call yields a fresh view model. create() is the static entry point for wiring the
 * providers in, and newInstance() builds the object directly from dependencies that are already
 * resolved.
 */
package parent.vigilo.no.parentapplication.ui.home.messages.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.domain.children.interactor.EnqueueSyncChildrenUseCase;
import parent.vigilo.no.parentapplication.domain.errors.TrackReportableExceptionUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.ChangeLoadMoreMessagesStateUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetPagedMessageThreadsUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.ObserveMessagesEmptyStateUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.BuildPlaceholderTitleTextUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ResetFeedLastUpdateTimeUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ShouldRefreshFeedForChildUseCase;
import parent.vigilo.no.parentapplication.ui.base.refresh.ChildFragmentRefreshManager;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

/**
 * The empty scope metadata marks the binding as unscoped, so the factory adds no sharing of its
 * own on top of what the providers return.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageThreadsViewModel_Factory implements Factory<MessageThreadsViewModel> {
    /**
     * Each field holds a provider that is read only inside get(), never at construction time, so
     * dependencies are resolved lazily, once per view model built.
     */
    private final Provider<ChildFragmentRefreshManager> childFragmentRefreshManagerProvider;

    private final Provider<GetPagedMessageThreadsUseCase> getPagedMessageThreadsUseCaseProvider;

    private final Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider;

    private final Provider<ShouldRefreshFeedForChildUseCase> shouldRefreshFeedForChildUseCaseProvider;

    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<ChildSelectionManager> childSelectionManagerProvider;

    private final Provider<TrackReportableExceptionUseCase> trackReportableExceptionUseCaseProvider;

    private final Provider<EnqueueSyncChildrenUseCase> enqueueSyncChildrenUseCaseProvider;

    private final Provider<ChangeLoadMoreMessagesStateUseCase> changeLoadMoreMessagesStateUseCaseProvider;

    private final Provider<ObserveMessagesEmptyStateUseCase> observeMessagesEmptyStateUseCaseProvider;

    /**
     * This last provider feeds the eleventh and final constructor argument. Adding a dependency
     * means adding a field here and a parameter to both the constructor and create(). It also
     * needs an argument in get() and in newInstance(), and all of these must sit in the same
     * position.
     */
    private final Provider<BuildPlaceholderTitleTextUseCase> buildPlaceholderTitleTextUseCaseProvider;

    public MessageThreadsViewModel_Factory(
            Provider<ChildFragmentRefreshManager> childFragmentRefreshManagerProvider,
            Provider<GetPagedMessageThreadsUseCase> getPagedMessageThreadsUseCaseProvider,
            Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
            Provider<ShouldRefreshFeedForChildUseCase> shouldRefreshFeedForChildUseCaseProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<ChildSelectionManager> childSelectionManagerProvider,
            Provider<TrackReportableExceptionUseCase> trackReportableExceptionUseCaseProvider,
            Provider<EnqueueSyncChildrenUseCase> enqueueSyncChildrenUseCaseProvider,
            Provider<ChangeLoadMoreMessagesStateUseCase> changeLoadMoreMessagesStateUseCaseProvider,
            Provider<ObserveMessagesEmptyStateUseCase> observeMessagesEmptyStateUseCaseProvider,
            Provider<BuildPlaceholderTitleTextUseCase> buildPlaceholderTitleTextUseCaseProvider) {
        // The constructor only stores the providers without checking them, so a null provider goes
        // unnoticed until get() dereferences it.
        this.childFragmentRefreshManagerProvider = childFragmentRefreshManagerProvider;
        this.getPagedMessageThreadsUseCaseProvider = getPagedMessageThreadsUseCaseProvider;
        this.resetFeedLastUpdateTimeUseCaseProvider = resetFeedLastUpdateTimeUseCaseProvider;
        this.shouldRefreshFeedForChildUseCaseProvider = shouldRefreshFeedForChildUseCaseProvider;
        this.resourceProvider = resourceProvider;
        this.childSelectionManagerProvider = childSelectionManagerProvider;
        this.trackReportableExceptionUseCaseProvider = trackReportableExceptionUseCaseProvider;
        this.enqueueSyncChildrenUseCaseProvider = enqueueSyncChildrenUseCaseProvider;
        this.changeLoadMoreMessagesStateUseCaseProvider = changeLoadMoreMessagesStateUseCaseProvider;
        this.observeMessagesEmptyStateUseCaseProvider = observeMessagesEmptyStateUseCaseProvider;
        this.buildPlaceholderTitleTextUseCaseProvider = buildPlaceholderTitleTextUseCaseProvider;
    }

    @Override
    public MessageThreadsViewModel get() {
        // Each provider is read exactly once per call, in constructor order from the refresh
        // manager to the placeholder-title use case. All eleven parameter types differ, so a
        // swapped argument fails to compile rather than silently mismatching.
        return newInstance(childFragmentRefreshManagerProvider.get(), getPagedMessageThreadsUseCaseProvider.get(), resetFeedLastUpdateTimeUseCaseProvider.get(), shouldRefreshFeedForChildUseCaseProvider.get(), resourceProvider.get(), childSelectionManagerProvider.get(), trackReportableExceptionUseCaseProvider.get(), enqueueSyncChildrenUseCaseProvider.get(), changeLoadMoreMessagesStateUseCaseProvider.get(), observeMessagesEmptyStateUseCaseProvider.get(), buildPlaceholderTitleTextUseCaseProvider.get());
    }

    /**
     * Takes the same eleven providers in the same order as the constructor and returns a new
     * factory around them. It does not call any provider.
     */
    public static MessageThreadsViewModel_Factory create(
            Provider<ChildFragmentRefreshManager> childFragmentRefreshManagerProvider,
            Provider<GetPagedMessageThreadsUseCase> getPagedMessageThreadsUseCaseProvider,
            Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
            Provider<ShouldRefreshFeedForChildUseCase> shouldRefreshFeedForChildUseCaseProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<ChildSelectionManager> childSelectionManagerProvider,
            Provider<TrackReportableExceptionUseCase> trackReportableExceptionUseCaseProvider,
            Provider<EnqueueSyncChildrenUseCase> enqueueSyncChildrenUseCaseProvider,
            Provider<ChangeLoadMoreMessagesStateUseCase> changeLoadMoreMessagesStateUseCaseProvider,
            Provider<ObserveMessagesEmptyStateUseCase> observeMessagesEmptyStateUseCaseProvider,
            Provider<BuildPlaceholderTitleTextUseCase> buildPlaceholderTitleTextUseCaseProvider) {
        return new MessageThreadsViewModel_Factory(childFragmentRefreshManagerProvider, getPagedMessageThreadsUseCaseProvider, resetFeedLastUpdateTimeUseCaseProvider, shouldRefreshFeedForChildUseCaseProvider, resourceProvider, childSelectionManagerProvider, trackReportableExceptionUseCaseProvider, enqueueSyncChildrenUseCaseProvider, changeLoadMoreMessagesStateUseCaseProvider, observeMessagesEmptyStateUseCaseProvider, buildPlaceholderTitleTextUseCaseProvider);
    }

    /**
     * Builds the view model straight from resolved dependencies, bypassing the providers. get()
     * routes through here so construction happens in one place, and manual wiring can call it with
     * its own instances.
     */
    public static MessageThreadsViewModel newInstance(
            ChildFragmentRefreshManager childFragmentRefreshManager,
            GetPagedMessageThreadsUseCase getPagedMessageThreadsUseCase,
            ResetFeedLastUpdateTimeUseCase resetFeedLastUpdateTimeUseCase,
            ShouldRefreshFeedForChildUseCase shouldRefreshFeedForChildUseCase,
            ResourceProvider resourceProvider, ChildSelectionManager childSelectionManager,
            TrackReportableExceptionUseCase trackReportableExceptionUseCase,
            EnqueueSyncChildrenUseCase enqueueSyncChildrenUseCase,
            ChangeLoadMoreMessagesStateUseCase changeLoadMoreMessagesStateUseCase,
            ObserveMessagesEmptyStateUseCase observeMessagesEmptyStateUseCase,
            BuildPlaceholderTitleTextUseCase buildPlaceholderTitleTextUseCase) {
        // No argument is checked or changed here; each one goes to the constructor in declaration
        // order.
        return new MessageThreadsViewModel(childFragmentRefreshManager, getPagedMessageThreadsUseCase, resetFeedLastUpdateTimeUseCase, shouldRefreshFeedForChildUseCase, resourceProvider, childSelectionManager, trackReportableExceptionUseCase, enqueueSyncChildrenUseCase, changeLoadMoreMessagesStateUseCase, observeMessagesEmptyStateUseCase, buildPlaceholderTitleTextUseCase);
    }
}
