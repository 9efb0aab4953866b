/*
 * Creates MessageThreadRepliedPushMessageHandler objects from the same eight kinds of dependency
 * as the thread-created factory, arranged in a different order. That order is: notification
 * manager, child lookup, feed reset, message-thread reset, badge-refresh enqueuer, thread details
 * lookup, child-to-user lookup and LaunchDarkly manager. Providers are stored by create or the
 * constructor, resolved together on every get, and handed to newInstance for construction. The
 * eight final fields are the only state.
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
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetMessageThreadDetailsUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ResetFeedLastUpdateTimeUseCase;
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase;
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageThreadRepliedPushMessageHandler_Factory implements Factory<MessageThreadRepliedPushMessageHandler> {
  /**
   * Each field feeds exactly one position in the handler constructor. Here the child lookup comes
   * before the feed reset, the opposite of the thread-created factory.
   */
  private final Provider<VigiloNotificationManager> notificationManagerProvider;

  private final Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider;

  private final Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider;

  private final Provider<ResetLastMessageThreadUpdateTimeUseCase> resetLastMessageThreadUpdateTimeUseCaseProvider;

  private final Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider;

  private final Provider<GetMessageThreadDetailsUseCase> getMessageThreadDetailsUseCaseProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  /**
   * Only stores the providers. Resolution waits until a handler is requested.
   */
  public MessageThreadRepliedPushMessageHandler_Factory(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
      Provider<ResetLastMessageThreadUpdateTimeUseCase> resetLastMessageThreadUpdateTimeUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider,
      Provider<GetMessageThreadDetailsUseCase> getMessageThreadDetailsUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.getChildByIdUseCaseProvider = getChildByIdUseCaseProvider;
    this.resetFeedLastUpdateTimeUseCaseProvider = resetFeedLastUpdateTimeUseCaseProvider;
    this.resetLastMessageThreadUpdateTimeUseCaseProvider = resetLastMessageThreadUpdateTimeUseCaseProvider;
    this.enqueueBadgesRefreshUseCaseProvider = enqueueBadgesRefreshUseCaseProvider;
    this.getMessageThreadDetailsUseCaseProvider = getMessageThreadDetailsUseCaseProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
  }

  @Override
  public MessageThreadRepliedPushMessageHandler get() {
    // Providers are resolved left to right, one handler per call. An exception from any provider
    // aborts the call, so earlier resolved values are simply discarded.
    return newInstance(notificationManagerProvider.get(), getChildByIdUseCaseProvider.get(), resetFeedLastUpdateTimeUseCaseProvider.get(), resetLastMessageThreadUpdateTimeUseCaseProvider.get(), enqueueBadgesRefreshUseCaseProvider.get(), getMessageThreadDetailsUseCaseProvider.get(), getUserIdByChildIdUseCaseProvider.get(), launchDarklyManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, with identical behaviour: it holds the providers and
   * resolves none of them.
   */
  public static MessageThreadRepliedPushMessageHandler_Factory create(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
      Provider<ResetLastMessageThreadUpdateTimeUseCase> resetLastMessageThreadUpdateTimeUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider,
      Provider<GetMessageThreadDetailsUseCase> getMessageThreadDetailsUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    return new MessageThreadRepliedPushMessageHandler_Factory(notificationManagerProvider, getChildByIdUseCaseProvider, resetFeedLastUpdateTimeUseCaseProvider, resetLastMessageThreadUpdateTimeUseCaseProvider, enqueueBadgesRefreshUseCaseProvider, getMessageThreadDetailsUseCaseProvider, getUserIdByChildIdUseCaseProvider, launchDarklyManagerProvider);
  }

  /**
   * Constructs the handler from values the caller already has. Distinct parameter types mean a
   * reordered argument list will not compile.
   */
  public static MessageThreadRepliedPushMessageHandler newInstance(
      VigiloNotificationManager notificationManager, GetChildByIdUseCase getChildByIdUseCase,
      ResetFeedLastUpdateTimeUseCase resetFeedLastUpdateTimeUseCase,
      ResetLastMessageThreadUpdateTimeUseCase resetLastMessageThreadUpdateTimeUseCase,
      EnqueueBadgesRefreshUseCase enqueueBadgesRefreshUseCase,
      GetMessageThreadDetailsUseCase getMessageThreadDetailsUseCase,
      GetUserIdByChildIdUseCase getUserIdByChildIdUseCase, LaunchDarklyManager launchDarklyManager) {
    return new MessageThreadRepliedPushMessageHandler(notificationManager, getChildByIdUseCase, resetFeedLastUpdateTimeUseCase, resetLastMessageThreadUpdateTimeUseCase, enqueueBadgesRefreshUseCase, getMessageThreadDetailsUseCase, getUserIdByChildIdUseCase, launchDarklyManager);
  }
}
