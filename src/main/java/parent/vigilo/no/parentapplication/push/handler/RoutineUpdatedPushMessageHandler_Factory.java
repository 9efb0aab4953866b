/*
 * Builds RoutineUpdatedPushMessageHandler instances for Dagger from the same five provider types,
 * in the same order, as the routine-created factory. The constructor and create only keep the
 * providers. get() resolves them on demand and hands the values to newInstance, which performs the
 * single constructor call.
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

/**
 * No qualifier or scope values; since nothing is cached, each get() returns a new handler object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RoutineUpdatedPushMessageHandler_Factory implements Factory<RoutineUpdatedPushMessageHandler> {
  /**
   * Provider fields are final and set once; none is called or null-checked before get().
   */
  private final Provider<VigiloNotificationManager> notificationManagerProvider;

  private final Provider<EnqueueFeedSyncUseCase> feedSyncUseCaseProvider;

  private final Provider<EnqueueBadgesRefreshUseCase> badgesRefreshUseCaseProvider;

  private final Provider<GetUserIdByChildIdUseCase> userIdByChildIdUseCaseProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  public RoutineUpdatedPushMessageHandler_Factory(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> feedSyncUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> badgesRefreshUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> userIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.feedSyncUseCaseProvider = feedSyncUseCaseProvider;
    this.badgesRefreshUseCaseProvider = badgesRefreshUseCaseProvider;
    this.userIdByChildIdUseCaseProvider = userIdByChildIdUseCaseProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
  }

  /**
   * Resolution order is notification manager, feed sync, badge refresh, user-id lookup,
   * LaunchDarklyManager; a failure in any provider stops construction and propagates.
   */
  @Override
  public RoutineUpdatedPushMessageHandler get() {
    return newInstance(notificationManagerProvider.get(), feedSyncUseCaseProvider.get(), badgesRefreshUseCaseProvider.get(), userIdByChildIdUseCaseProvider.get(), launchDarklyManagerProvider.get());
  }

  /**
   * Static alternative to the constructor with identical effect.
   */
  public static RoutineUpdatedPushMessageHandler_Factory create(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> feedSyncUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> badgesRefreshUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> userIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    return new RoutineUpdatedPushMessageHandler_Factory(notificationManagerProvider, feedSyncUseCaseProvider, badgesRefreshUseCaseProvider, userIdByChildIdUseCaseProvider, launchDarklyManagerProvider);
  }

  /**
   * Constructs the handler directly from resolved dependencies; get() uses it, and so can callers
   * that already hold the instances and want to skip the providers.
   */
  public static RoutineUpdatedPushMessageHandler newInstance(
      VigiloNotificationManager notificationManager, EnqueueFeedSyncUseCase feedSyncUseCase,
      EnqueueBadgesRefreshUseCase badgesRefreshUseCase,
      GetUserIdByChildIdUseCase userIdByChildIdUseCase, LaunchDarklyManager launchDarklyManager) {
    return new RoutineUpdatedPushMessageHandler(notificationManager, feedSyncUseCase, badgesRefreshUseCase, userIdByChildIdUseCase, launchDarklyManager);
  }
}
