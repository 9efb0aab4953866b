/*
 * Produces PostUpdatedPushMessageHandler instances for Dagger from six providers, one more than
 * the post-created factory: a GetPostByIdUseCase provider sits second, right after the
 * notification manager. The providers are only stored until get() is called. At that point each is
 * resolved once and the results are passed to newInstance, the single spot that constructs the
 * handler. create mirrors the constructor, and newInstance can be used directly with already-built
 * dependencies.
 */
package parent.vigilo.no.parentapplication.push.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.domain.posts.interactor.GetPostByIdUseCase;
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase;
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase;
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager;

/**
 * Empty qualifier and scope metadata; this factory caches nothing, so each get() yields a newly
 * constructed handler.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PostUpdatedPushMessageHandler_Factory implements Factory<PostUpdatedPushMessageHandler> {
  private final Provider<VigiloNotificationManager> notificationManagerProvider;

  /**
   * Second in every parameter list; moving it would have to be mirrored in the constructor,
   * create, get and newInstance, and the handler constructor must accept the same order.
   */
  private final Provider<GetPostByIdUseCase> postByIdUseCaseProvider;

  private final Provider<EnqueueFeedSyncUseCase> feedSyncUseCaseProvider;

  private final Provider<EnqueueBadgesRefreshUseCase> badgesRefreshUseCaseProvider;

  private final Provider<GetUserIdByChildIdUseCase> userIdByChildIdUseCaseProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  /**
   * Stores references only; null providers are not checked and would fail at get().
   */
  public PostUpdatedPushMessageHandler_Factory(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<GetPostByIdUseCase> postByIdUseCaseProvider,
      Provider<EnqueueFeedSyncUseCase> feedSyncUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> badgesRefreshUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> userIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.postByIdUseCaseProvider = postByIdUseCaseProvider;
    this.feedSyncUseCaseProvider = feedSyncUseCaseProvider;
    this.badgesRefreshUseCaseProvider = badgesRefreshUseCaseProvider;
    this.userIdByChildIdUseCaseProvider = userIdByChildIdUseCaseProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
  }

  /**
   * Six provider calls happen in order on every invocation; if, say, the third provider throws,
   * the first two have already been resolved and no handler is returned.
   */
  @Override
  public PostUpdatedPushMessageHandler get() {
    return newInstance(notificationManagerProvider.get(), postByIdUseCaseProvider.get(), feedSyncUseCaseProvider.get(), badgesRefreshUseCaseProvider.get(), userIdByChildIdUseCaseProvider.get(), launchDarklyManagerProvider.get());
  }

  public static PostUpdatedPushMessageHandler_Factory create(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<GetPostByIdUseCase> postByIdUseCaseProvider,
      Provider<EnqueueFeedSyncUseCase> feedSyncUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> badgesRefreshUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> userIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    return new PostUpdatedPushMessageHandler_Factory(notificationManagerProvider, postByIdUseCaseProvider, feedSyncUseCaseProvider, badgesRefreshUseCaseProvider, userIdByChildIdUseCaseProvider, launchDarklyManagerProvider);
  }

  /**
   * Bypasses the providers for callers holding ready dependencies; its parameter order is the one
   * get() follows.
   */
  public static PostUpdatedPushMessageHandler newInstance(
      VigiloNotificationManager notificationManager, GetPostByIdUseCase postByIdUseCase,
      EnqueueFeedSyncUseCase feedSyncUseCase, EnqueueBadgesRefreshUseCase badgesRefreshUseCase,
      GetUserIdByChildIdUseCase userIdByChildIdUseCase, LaunchDarklyManager launchDarklyManager) {
    return new PostUpdatedPushMessageHandler(notificationManager, postByIdUseCase, feedSyncUseCase, badgesRefreshUseCase, userIdByChildIdUseCase, launchDarklyManager);
  }
}
