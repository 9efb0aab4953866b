/*
 * Supplies SfoMessageThreadCreatedPushMessageHandler objects to Dagger from seven providers, the
 * largest set among these factories alongside the thread-replied one. Its dependencies differ from
 * the post and routine factories: there is no EnqueueFeedSyncUseCase. In its place come a child
 * lookup and two use cases typed as resets of the feed and message-thread last-update times.
 * Providers are stored on construction and resolved only in get(), which passes one value from
 * each to newInstance, the only place the handler is constructed.
 */
package parent.vigilo.no.parentapplication.push.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.domain.absences.interactor.ResetLastMessageThreadUpdateTimeUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ResetFeedLastUpdateTimeUseCase;
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase;
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager;

/**
 * No qualifier or scope values are recorded, and each get() builds a fresh handler rather than
 * reusing one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SfoMessageThreadCreatedPushMessageHandler_Factory implements Factory<SfoMessageThreadCreatedPushMessageHandler> {
  private final Provider<VigiloNotificationManager> notificationManagerProvider;

  /**
   * Second in every parameter list, just after the notification manager.
   */
  private final Provider<GetChildByIdUseCase> childByIdUseCaseProvider;

  /**
   * The two reset-time providers keep this order, feed first and message thread second, through
   * the constructor, create, get and newInstance.
   */
  private final Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider;

  private final Provider<ResetLastMessageThreadUpdateTimeUseCase> resetLastMessageThreadUpdateTimeUseCaseProvider;

  private final Provider<EnqueueBadgesRefreshUseCase> badgesRefreshUseCaseProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  /**
   * Last here, after the LaunchDarklyManager provider, matching the pedagogical-plan factory's
   * ordering rather than that of the post and routine factories.
   */
  private final Provider<GetUserIdByChildIdUseCase> userIdByChildIdUseCaseProvider;

  /**
   * Seven plain assignments; no provider is called or null-checked until get().
   */
  public SfoMessageThreadCreatedPushMessageHandler_Factory(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<GetChildByIdUseCase> childByIdUseCaseProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
      Provider<ResetLastMessageThreadUpdateTimeUseCase> resetLastMessageThreadUpdateTimeUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> badgesRefreshUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> userIdByChildIdUseCaseProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.childByIdUseCaseProvider = childByIdUseCaseProvider;
    this.resetFeedLastUpdateTimeUseCaseProvider = resetFeedLastUpdateTimeUseCaseProvider;
    this.resetLastMessageThreadUpdateTimeUseCaseProvider = resetLastMessageThreadUpdateTimeUseCaseProvider;
    this.badgesRefreshUseCaseProvider = badgesRefreshUseCaseProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.userIdByChildIdUseCaseProvider = userIdByChildIdUseCaseProvider;
  }

  /**
   * Resolves all seven providers left to right per call; if one throws, those before it have
   * already run and no handler is returned.
   */
  @Override
  public SfoMessageThreadCreatedPushMessageHandler get() {
    return newInstance(notificationManagerProvider.get(), childByIdUseCaseProvider.get(), resetFeedLastUpdateTimeUseCaseProvider.get(), resetLastMessageThreadUpdateTimeUseCaseProvider.get(), badgesRefreshUseCaseProvider.get(), launchDarklyManagerProvider.get(), userIdByChildIdUseCaseProvider.get());
  }

  public static SfoMessageThreadCreatedPushMessageHandler_Factory create(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<GetChildByIdUseCase> childByIdUseCaseProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
      Provider<ResetLastMessageThreadUpdateTimeUseCase> resetLastMessageThreadUpdateTimeUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> badgesRefreshUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> userIdByChildIdUseCaseProvider) {
    return new SfoMessageThreadCreatedPushMessageHandler_Factory(notificationManagerProvider, childByIdUseCaseProvider, resetFeedLastUpdateTimeUseCaseProvider, resetLastMessageThreadUpdateTimeUseCaseProvider, badgesRefreshUseCaseProvider, launchDarklyManagerProvider, userIdByChildIdUseCaseProvider);
  }

  /**
   * Takes the seven ready dependencies directly; get() relies on this parameter order, which must
   * also match the handler constructor.
   */
  public static SfoMessageThreadCreatedPushMessageHandler newInstance(
      VigiloNotificationManager notificationManager, GetChildByIdUseCase childByIdUseCase,
      ResetFeedLastUpdateTimeUseCase resetFeedLastUpdateTimeUseCase,
      ResetLastMessageThreadUpdateTimeUseCase resetLastMessageThreadUpdateTimeUseCase,
      EnqueueBadgesRefreshUseCase badgesRefreshUseCase, LaunchDarklyManager launchDarklyManager,
      GetUserIdByChildIdUseCase userIdByChildIdUseCase) {
    return new SfoMessageThreadCreatedPushMessageHandler(notificationManager, childByIdUseCase, resetFeedLastUpdateTimeUseCase, resetLastMessageThreadUpdateTimeUseCase, badgesRefreshUseCase, launchDarklyManager, userIdByChildIdUseCase);
  }
}
