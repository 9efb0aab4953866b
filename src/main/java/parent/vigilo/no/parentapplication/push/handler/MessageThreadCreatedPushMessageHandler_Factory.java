/*
 * Produces MessageThreadCreatedPushMessageHandler objects from eight providers. They are the
 * notification manager, the feed and message-thread last-update-time resetters, the child lookup
 * by id, the message-thread details lookup, the badge-refresh enqueuer, the child-to-user lookup
 * and the LaunchDarkly manager. The factory keeps the providers from create or the constructor and
 * resolves every one of them on each get. Those values go to newInstance, which builds the
 * handler. The only state is the eight final provider fields.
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
public final class MessageThreadCreatedPushMessageHandler_Factory implements Factory<MessageThreadCreatedPushMessageHandler> {
  /**
   * Field order mirrors the handler constructor. Here the feed reset comes second and the child
   * lookup third, which differs from the thread-replied factory.
   */
  private final Provider<VigiloNotificationManager> notificationManagerProvider;

  private final Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider;

  private final Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider;

  private final Provider<GetMessageThreadDetailsUseCase> getMessageThreadDetailsUseCaseProvider;

  private final Provider<ResetLastMessageThreadUpdateTimeUseCase> resetLastMessageThreadUpdateTimeUseCaseProvider;

  private final Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  /**
   * Assigns the providers without calling them, so no dependency is created while the factory is
   * being built.
   */
  public MessageThreadCreatedPushMessageHandler_Factory(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<GetMessageThreadDetailsUseCase> getMessageThreadDetailsUseCaseProvider,
      Provider<ResetLastMessageThreadUpdateTimeUseCase> resetLastMessageThreadUpdateTimeUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.resetFeedLastUpdateTimeUseCaseProvider = resetFeedLastUpdateTimeUseCaseProvider;
    this.getChildByIdUseCaseProvider = getChildByIdUseCaseProvider;
    this.getMessageThreadDetailsUseCaseProvider = getMessageThreadDetailsUseCaseProvider;
    this.resetLastMessageThreadUpdateTimeUseCaseProvider = resetLastMessageThreadUpdateTimeUseCaseProvider;
    this.enqueueBadgesRefreshUseCaseProvider = enqueueBadgesRefreshUseCaseProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
  }

  @Override
  public MessageThreadCreatedPushMessageHandler get() {
    // All eight providers are asked in turn for each handler, left to right. If one throws, for
    // example the fourth, the remaining four are never asked and no handler is returned.
    return newInstance(notificationManagerProvider.get(), resetFeedLastUpdateTimeUseCaseProvider.get(), getChildByIdUseCaseProvider.get(), getMessageThreadDetailsUseCaseProvider.get(), resetLastMessageThreadUpdateTimeUseCaseProvider.get(), enqueueBadgesRefreshUseCaseProvider.get(), getUserIdByChildIdUseCaseProvider.get(), launchDarklyManagerProvider.get());
  }

  /**
   * Same effect as the constructor. It wraps the eight providers and resolves nothing until get.
   */
  public static MessageThreadCreatedPushMessageHandler_Factory create(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<GetMessageThreadDetailsUseCase> getMessageThreadDetailsUseCaseProvider,
      Provider<ResetLastMessageThreadUpdateTimeUseCase> resetLastMessageThreadUpdateTimeUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    return new MessageThreadCreatedPushMessageHandler_Factory(notificationManagerProvider, resetFeedLastUpdateTimeUseCaseProvider, getChildByIdUseCaseProvider, getMessageThreadDetailsUseCaseProvider, resetLastMessageThreadUpdateTimeUseCaseProvider, enqueueBadgesRefreshUseCaseProvider, getUserIdByChildIdUseCaseProvider, launchDarklyManagerProvider);
  }

  /**
   * Builds the handler from resolved values. The eight parameter types are all different, so any
   * mismatch with the constructor order fails at compile time.
   */
  public static MessageThreadCreatedPushMessageHandler newInstance(
      VigiloNotificationManager notificationManager,
      ResetFeedLastUpdateTimeUseCase resetFeedLastUpdateTimeUseCase,
      GetChildByIdUseCase getChildByIdUseCase,
      GetMessageThreadDetailsUseCase getMessageThreadDetailsUseCase,
      ResetLastMessageThreadUpdateTimeUseCase resetLastMessageThreadUpdateTimeUseCase,
      EnqueueBadgesRefreshUseCase enqueueBadgesRefreshUseCase,
      GetUserIdByChildIdUseCase getUserIdByChildIdUseCase, LaunchDarklyManager launchDarklyManager) {
    return new MessageThreadCreatedPushMessageHandler(notificationManager, resetFeedLastUpdateTimeUseCase, getChildByIdUseCase, getMessageThreadDetailsUseCase, resetLastMessageThreadUpdateTimeUseCase, enqueueBadgesRefreshUseCase, getUserIdByChildIdUseCase, launchDarklyManager);
  }
}
