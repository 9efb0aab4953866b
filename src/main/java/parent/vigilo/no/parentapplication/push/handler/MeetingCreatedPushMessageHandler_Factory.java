/*
 * Makes MeetingCreatedPushMessageHandler objects from three providers: the notification manager,
 * the feed-sync enqueuer and the badge-refresh enqueuer. There is no LaunchDarkly manager and no
 * user lookup here. create or the constructor stores the providers. get resolves them on each call
 * and passes them to newInstance, which constructs the handler.
 */
package parent.vigilo.no.parentapplication.push.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase;
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase;
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingCreatedPushMessageHandler_Factory implements Factory<MeetingCreatedPushMessageHandler> {
  /**
   * Resolved only inside get, so each new handler receives whatever the provider returns at that
   * moment.
   */
  private final Provider<VigiloNotificationManager> notificationManagerProvider;

  private final Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider;

  private final Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider;

  public MeetingCreatedPushMessageHandler_Factory(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.enqueueFeedSyncUseCaseProvider = enqueueFeedSyncUseCaseProvider;
    this.enqueueBadgesRefreshUseCaseProvider = enqueueBadgesRefreshUseCaseProvider;
  }

  @Override
  public MeetingCreatedPushMessageHandler get() {
    // Three provider calls in argument order, then one constructor call. A throwing provider stops
    // the sequence before any handler exists.
    return newInstance(notificationManagerProvider.get(), enqueueFeedSyncUseCaseProvider.get(), enqueueBadgesRefreshUseCaseProvider.get());
  }

  /**
   * Captures the providers and defers all resolution to get.
   */
  public static MeetingCreatedPushMessageHandler_Factory create(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider) {
    return new MeetingCreatedPushMessageHandler_Factory(notificationManagerProvider, enqueueFeedSyncUseCaseProvider, enqueueBadgesRefreshUseCaseProvider);
  }

  /**
   * Construction without providers. The argument order must follow the handler constructor:
   * notification manager, feed sync, then badge refresh.
   */
  public static MeetingCreatedPushMessageHandler newInstance(
      VigiloNotificationManager notificationManager, EnqueueFeedSyncUseCase enqueueFeedSyncUseCase,
      EnqueueBadgesRefreshUseCase enqueueBadgesRefreshUseCase) {
    return new MeetingCreatedPushMessageHandler(notificationManager, enqueueFeedSyncUseCase, enqueueBadgesRefreshUseCase);
  }
}
