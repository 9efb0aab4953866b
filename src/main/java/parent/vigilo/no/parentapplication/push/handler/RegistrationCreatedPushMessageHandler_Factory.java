/*
 * Creates RegistrationCreatedPushMessageHandler objects for Dagger from three providers: the
 * notification manager, the feed-sync enqueuer and the badge-refresh enqueuer. Unlike the other
 * handler factories here, it takes no LaunchDarklyManager or user-id lookup. Providers are only
 * stored until get(), which resolves each once and passes them to newInstance.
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

/**
 * No qualifier or scope is recorded, and a new handler is constructed on every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegistrationCreatedPushMessageHandler_Factory implements Factory<RegistrationCreatedPushMessageHandler> {
  private final Provider<VigiloNotificationManager> notificationManagerProvider;

  private final Provider<EnqueueFeedSyncUseCase> feedSyncUseCaseProvider;

  private final Provider<EnqueueBadgesRefreshUseCase> badgesRefreshUseCaseProvider;

  /**
   * Keeps the three providers without calling or null-checking them.
   */
  public RegistrationCreatedPushMessageHandler_Factory(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> feedSyncUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> badgesRefreshUseCaseProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.feedSyncUseCaseProvider = feedSyncUseCaseProvider;
    this.badgesRefreshUseCaseProvider = badgesRefreshUseCaseProvider;
  }

  /**
   * Resolves the providers in order; an exception from any of them propagates and leaves no
   * handler built.
   */
  @Override
  public RegistrationCreatedPushMessageHandler get() {
    return newInstance(notificationManagerProvider.get(), feedSyncUseCaseProvider.get(), badgesRefreshUseCaseProvider.get());
  }

  public static RegistrationCreatedPushMessageHandler_Factory create(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> feedSyncUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> badgesRefreshUseCaseProvider) {
    return new RegistrationCreatedPushMessageHandler_Factory(notificationManagerProvider, feedSyncUseCaseProvider, badgesRefreshUseCaseProvider);
  }

  /**
   * Direct construction from ready dependencies, used by get() and open to callers that skip the
   * providers.
   */
  public static RegistrationCreatedPushMessageHandler newInstance(
      VigiloNotificationManager notificationManager, EnqueueFeedSyncUseCase feedSyncUseCase,
      EnqueueBadgesRefreshUseCase badgesRefreshUseCase) {
    return new RegistrationCreatedPushMessageHandler(notificationManager, feedSyncUseCase, badgesRefreshUseCase);
  }
}
