/*
 * Produces AbsenceNotificationCreatedPushMessageHandler instances for Dagger. It stores five
 * providers, for the notification manager, the feed-sync and badge-refresh enqueuers, the
 * user-id-by-child lookup and the LaunchDarkly manager. On each get() it pulls one value from
 * every provider and hands them to newInstance. Its dependency list and order match
 * AbsenceCreatedPushMessageHandler_Factory exactly.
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
public final class AbsenceNotificationCreatedPushMessageHandler_Factory implements Factory<AbsenceNotificationCreatedPushMessageHandler> {
  // The fields are final and set once in the constructor; the factory never swaps or clears a
  // provider, so every later get() call reads the same five sources.
  private final Provider<VigiloNotificationManager> notificationManagerProvider;

  private final Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider;

  private final Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  public AbsenceNotificationCreatedPushMessageHandler_Factory(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    // These are plain assignments and the providers are not checked here, so a null provider shows
    // up later as a NullPointerException inside get().
    this.notificationManagerProvider = notificationManagerProvider;
    this.enqueueFeedSyncUseCaseProvider = enqueueFeedSyncUseCaseProvider;
    this.enqueueBadgesRefreshUseCaseProvider = enqueueBadgesRefreshUseCaseProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
  }

  // No instance is kept between calls: two get() calls construct two handlers, each with whatever
  // the providers return at that moment.
  @Override
  public AbsenceNotificationCreatedPushMessageHandler get() {
    return newInstance(notificationManagerProvider.get(), enqueueFeedSyncUseCaseProvider.get(), enqueueBadgesRefreshUseCaseProvider.get(), getUserIdByChildIdUseCaseProvider.get(), launchDarklyManagerProvider.get());
  }

  // Same effect as calling the constructor; it is the static creation path and looks up no
  // providers.
  public static AbsenceNotificationCreatedPushMessageHandler_Factory create(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    return new AbsenceNotificationCreatedPushMessageHandler_Factory(notificationManagerProvider, enqueueFeedSyncUseCaseProvider, enqueueBadgesRefreshUseCaseProvider, getUserIdByChildIdUseCaseProvider, launchDarklyManagerProvider);
  }

  // Constructs the handler directly from concrete dependencies. get() goes through this method, so
  // construction happens in one place, and a null argument is passed to the handler constructor
  // without any check here.
  public static AbsenceNotificationCreatedPushMessageHandler newInstance(
      VigiloNotificationManager notificationManager, EnqueueFeedSyncUseCase enqueueFeedSyncUseCase,
      EnqueueBadgesRefreshUseCase enqueueBadgesRefreshUseCase,
      GetUserIdByChildIdUseCase getUserIdByChildIdUseCase, LaunchDarklyManager launchDarklyManager) {
    return new AbsenceNotificationCreatedPushMessageHandler(notificationManager, enqueueFeedSyncUseCase, enqueueBadgesRefreshUseCase, getUserIdByChildIdUseCase, launchDarklyManager);
  }
}
