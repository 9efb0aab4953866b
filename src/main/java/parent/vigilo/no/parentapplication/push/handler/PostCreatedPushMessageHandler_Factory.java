/*
 * Supplies PostCreatedPushMessageHandler objects to Dagger from five stored providers. The
 * constructor and create keep the providers without calling them, and each get() resolves all five
 * and forwards them to newInstance, which does the only construction. Callers that already have
 * the dependencies can call newInstance directly and bypass the providers entirely.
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
 * No qualifier or scope values are recorded on this factory, and it holds no built handler between
 * calls, so repeated get() calls return distinct objects.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PostCreatedPushMessageHandler_Factory implements Factory<PostCreatedPushMessageHandler> {
  private final Provider<VigiloNotificationManager> notificationManagerProvider;

  private final Provider<EnqueueFeedSyncUseCase> feedSyncUseCaseProvider;

  private final Provider<EnqueueBadgesRefreshUseCase> badgesRefreshUseCaseProvider;

  /**
   * Unlike the pedagogical-plan factory, the user-id lookup provider comes before the
   * LaunchDarklyManager provider here, and that order runs through the constructor, create, get
   * and newInstance alike.
   */
  private final Provider<GetUserIdByChildIdUseCase> userIdByChildIdUseCaseProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  /**
   * Assignments only; the providers are not called or null-checked, so a bad provider fails later,
   * at get().
   */
  public PostCreatedPushMessageHandler_Factory(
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
   * Provider.get() runs once per dependency per call, left to right; an exception from any
   * provider escapes unchanged and the handler is not built.
   */
  @Override
  public PostCreatedPushMessageHandler get() {
    return newInstance(notificationManagerProvider.get(), feedSyncUseCaseProvider.get(), badgesRefreshUseCaseProvider.get(), userIdByChildIdUseCaseProvider.get(), launchDarklyManagerProvider.get());
  }

  /**
   * Same effect as the public constructor, offered as a static entry point.
   */
  public static PostCreatedPushMessageHandler_Factory create(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> feedSyncUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> badgesRefreshUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> userIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    return new PostCreatedPushMessageHandler_Factory(notificationManagerProvider, feedSyncUseCaseProvider, badgesRefreshUseCaseProvider, userIdByChildIdUseCaseProvider, launchDarklyManagerProvider);
  }

  public static PostCreatedPushMessageHandler newInstance(
      VigiloNotificationManager notificationManager, EnqueueFeedSyncUseCase feedSyncUseCase,
      EnqueueBadgesRefreshUseCase badgesRefreshUseCase,
      GetUserIdByChildIdUseCase userIdByChildIdUseCase, LaunchDarklyManager launchDarklyManager) {
    return new PostCreatedPushMessageHandler(notificationManager, feedSyncUseCase, badgesRefreshUseCase, userIdByChildIdUseCase, launchDarklyManager);
  }
}
