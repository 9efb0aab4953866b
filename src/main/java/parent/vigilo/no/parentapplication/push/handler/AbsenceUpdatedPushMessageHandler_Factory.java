/*
 * Supplies AbsenceUpdatedPushMessageHandler objects to Dagger from six providers: the notification
 * manager, a feed-sync enqueuer, an enqueuer that refreshes the absence message thread, a
 * badge-refresh enqueuer, the user-id-by-child lookup and the LaunchDarkly manager. get() resolves
 * all six and passes them through newInstance to the handler constructor, producing a new handler
 * on every call.
 */
package parent.vigilo.no.parentapplication.push.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase;
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase;
import parent.vigilo.no.parentapplication.domain.sync.EnqueueRefreshAbsenceMessageThreadUseCase;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase;
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AbsenceUpdatedPushMessageHandler_Factory implements Factory<AbsenceUpdatedPushMessageHandler> {
  // The notification manager comes first in each absence handler factory here, matching the first
  // parameter of the handler constructor.
  private final Provider<VigiloNotificationManager> notificationManagerProvider;

  private final Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider;

  // Among the absence handler factories here, only this one enqueues a refresh of the absence
  // message thread; it sits third in the constructor, between the feed-sync and badge-refresh
  // enqueuers.
  private final Provider<EnqueueRefreshAbsenceMessageThreadUseCase> enqueueRefreshAbsenceMessageThreadUseCaseProvider;

  private final Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  // The six providers are kept in final fields and not called here; they are resolved only in
  // get().
  public AbsenceUpdatedPushMessageHandler_Factory(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider,
      Provider<EnqueueRefreshAbsenceMessageThreadUseCase> enqueueRefreshAbsenceMessageThreadUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.enqueueFeedSyncUseCaseProvider = enqueueFeedSyncUseCaseProvider;
    this.enqueueRefreshAbsenceMessageThreadUseCaseProvider = enqueueRefreshAbsenceMessageThreadUseCaseProvider;
    this.enqueueBadgesRefreshUseCaseProvider = enqueueBadgesRefreshUseCaseProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
  }

  // Queries each provider once per call, in constructor order; an exception from any of them stops
  // construction before the handler exists.
  @Override
  public AbsenceUpdatedPushMessageHandler get() {
    return newInstance(notificationManagerProvider.get(), enqueueFeedSyncUseCaseProvider.get(), enqueueRefreshAbsenceMessageThreadUseCaseProvider.get(), enqueueBadgesRefreshUseCaseProvider.get(), getUserIdByChildIdUseCaseProvider.get(), launchDarklyManagerProvider.get());
  }

  // Same effect as the constructor; it gives wiring code a static way to get the factory without
  // resolving any dependency.
  public static AbsenceUpdatedPushMessageHandler_Factory create(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider,
      Provider<EnqueueRefreshAbsenceMessageThreadUseCase> enqueueRefreshAbsenceMessageThreadUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    return new AbsenceUpdatedPushMessageHandler_Factory(notificationManagerProvider, enqueueFeedSyncUseCaseProvider, enqueueRefreshAbsenceMessageThreadUseCaseProvider, enqueueBadgesRefreshUseCaseProvider, getUserIdByChildIdUseCaseProvider, launchDarklyManagerProvider);
  }

  // Constructs the handler from ready values. Keep the parameter order identical to the handler
  // constructor, which get() and create() also follow, because three enqueuer use cases sit side
  // by side in positions two to four.
  public static AbsenceUpdatedPushMessageHandler newInstance(
      VigiloNotificationManager notificationManager, EnqueueFeedSyncUseCase enqueueFeedSyncUseCase,
      EnqueueRefreshAbsenceMessageThreadUseCase enqueueRefreshAbsenceMessageThreadUseCase,
      EnqueueBadgesRefreshUseCase enqueueBadgesRefreshUseCase,
      GetUserIdByChildIdUseCase getUserIdByChildIdUseCase, LaunchDarklyManager launchDarklyManager) {
    return new AbsenceUpdatedPushMessageHandler(notificationManager, enqueueFeedSyncUseCase, enqueueRefreshAbsenceMessageThreadUseCase, enqueueBadgesRefreshUseCase, getUserIdByChildIdUseCase, launchDarklyManager);
  }
}
