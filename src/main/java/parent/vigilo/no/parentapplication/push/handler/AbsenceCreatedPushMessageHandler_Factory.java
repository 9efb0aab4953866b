/*
 * Builds AbsenceCreatedPushMessageHandler objects for Dagger from five providers: a notification
 * manager, feed-sync and badge-refresh enqueuers, a child-to-user id lookup and a LaunchDarkly
 * manager. The providers are kept from construction. get() resolves each one and passes the
 * results to newInstance, which calls the handler's constructor. The class keeps nothing between
 * calls, so each get() builds a new handler.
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
public final class AbsenceCreatedPushMessageHandler_Factory implements Factory<AbsenceCreatedPushMessageHandler> {
  // Each provider is asked for a value only when get() runs, not when the factory is built, so
  // dependencies are resolved again for each handler.
  private final Provider<VigiloNotificationManager> notificationManagerProvider;

  private final Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider;

  private final Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  public AbsenceCreatedPushMessageHandler_Factory(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.enqueueFeedSyncUseCaseProvider = enqueueFeedSyncUseCaseProvider;
    this.enqueueBadgesRefreshUseCaseProvider = enqueueBadgesRefreshUseCaseProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
  }

  // Resolves the providers left to right in constructor-parameter order; if a provider throws,
  // construction stops and no handler is returned.
  @Override
  public AbsenceCreatedPushMessageHandler get() {
    return newInstance(notificationManagerProvider.get(), enqueueFeedSyncUseCaseProvider.get(), enqueueBadgesRefreshUseCaseProvider.get(), getUserIdByChildIdUseCaseProvider.get(), launchDarklyManagerProvider.get());
  }

  // Static entry point that only wraps the providers; it calls none of them, so it does no
  // dependency work while a graph is wired.
  public static AbsenceCreatedPushMessageHandler_Factory create(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    return new AbsenceCreatedPushMessageHandler_Factory(notificationManagerProvider, enqueueFeedSyncUseCaseProvider, enqueueBadgesRefreshUseCaseProvider, getUserIdByChildIdUseCaseProvider, launchDarklyManagerProvider);
  }

  // Takes ready instances instead of providers and calls the handler constructor with them in the
  // same order. Any change to that constructor's parameter list has to be mirrored here, in get()
  // and in create().
  public static AbsenceCreatedPushMessageHandler newInstance(
      VigiloNotificationManager notificationManager, EnqueueFeedSyncUseCase enqueueFeedSyncUseCase,
      EnqueueBadgesRefreshUseCase enqueueBadgesRefreshUseCase,
      GetUserIdByChildIdUseCase getUserIdByChildIdUseCase, LaunchDarklyManager launchDarklyManager) {
    return new AbsenceCreatedPushMessageHandler(notificationManager, enqueueFeedSyncUseCase, enqueueBadgesRefreshUseCase, getUserIdByChildIdUseCase, launchDarklyManager);
  }
}
