/*
 * Creates AbsenceNotificationRepliedPushMessageHandler objects for Dagger from seven providers. It
 * shares four dependencies with the absence-created factories: the notification manager, the
 * badge-refresh enqueuer, the user-id-by-child lookup and the LaunchDarkly manager. It also takes
 * a child lookup and two use cases that reset the feed's and the absence message thread's
 * last-update times. get() resolves all seven and passes them through newInstance to the handler
 * constructor, building a new handler on each call.
 */
package parent.vigilo.no.parentapplication.push.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.ResetLastAbsenceMessageThreadUpdateTimeUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ResetFeedLastUpdateTimeUseCase;
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase;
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
public final class AbsenceNotificationRepliedPushMessageHandler_Factory implements Factory<AbsenceNotificationRepliedPushMessageHandler> {
  private final Provider<VigiloNotificationManager> notificationManagerProvider;

  // Where the created-handler factories take a feed-sync enqueuer, this one takes a use case that
  // resets the feed's last-update time; it is the second constructor argument.
  private final Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider;

  // Supplies the child lookup, the third constructor argument; the absence-created factories have
  // no such dependency.
  private final Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider;

  private final Provider<ResetLastAbsenceMessageThreadUpdateTimeUseCase> resetLastAbsenceMessageThreadUpdateTimeUseCaseProvider;

  private final Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider;

  // The user-id-by-child lookup appears in all five absence handler factories in this package.
  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  // The constructor and create() take the same seven providers in the same order. The fields they
  // fill are final, so a factory's sources cannot change after it is built.
  public AbsenceNotificationRepliedPushMessageHandler_Factory(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<ResetLastAbsenceMessageThreadUpdateTimeUseCase> resetLastAbsenceMessageThreadUpdateTimeUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.resetFeedLastUpdateTimeUseCaseProvider = resetFeedLastUpdateTimeUseCaseProvider;
    this.getChildByIdUseCaseProvider = getChildByIdUseCaseProvider;
    this.resetLastAbsenceMessageThreadUpdateTimeUseCaseProvider = resetLastAbsenceMessageThreadUpdateTimeUseCaseProvider;
    this.enqueueBadgesRefreshUseCaseProvider = enqueueBadgesRefreshUseCaseProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
  }

  // Pulls the seven values in constructor order, with the notification manager first and the
  // LaunchDarkly manager last. If any provider throws, the values already obtained are dropped and
  // no handler is built.
  @Override
  public AbsenceNotificationRepliedPushMessageHandler get() {
    return newInstance(notificationManagerProvider.get(), resetFeedLastUpdateTimeUseCaseProvider.get(), getChildByIdUseCaseProvider.get(), resetLastAbsenceMessageThreadUpdateTimeUseCaseProvider.get(), enqueueBadgesRefreshUseCaseProvider.get(), getUserIdByChildIdUseCaseProvider.get(), launchDarklyManagerProvider.get());
  }

  // Only stores the providers; nothing is resolved until get() is called on the returned factory.
  public static AbsenceNotificationRepliedPushMessageHandler_Factory create(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<ResetLastAbsenceMessageThreadUpdateTimeUseCase> resetLastAbsenceMessageThreadUpdateTimeUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    return new AbsenceNotificationRepliedPushMessageHandler_Factory(notificationManagerProvider, resetFeedLastUpdateTimeUseCaseProvider, getChildByIdUseCaseProvider, resetLastAbsenceMessageThreadUpdateTimeUseCaseProvider, enqueueBadgesRefreshUseCaseProvider, getUserIdByChildIdUseCaseProvider, launchDarklyManagerProvider);
  }

  // This is the one place that calls the handler constructor. Its seven parameters must stay in
  // the same order as that constructor's, and get() and create() pass theirs in that order too.
  public static AbsenceNotificationRepliedPushMessageHandler newInstance(
      VigiloNotificationManager notificationManager,
      ResetFeedLastUpdateTimeUseCase resetFeedLastUpdateTimeUseCase,
      GetChildByIdUseCase getChildByIdUseCase,
      ResetLastAbsenceMessageThreadUpdateTimeUseCase resetLastAbsenceMessageThreadUpdateTimeUseCase,
      EnqueueBadgesRefreshUseCase enqueueBadgesRefreshUseCase,
      GetUserIdByChildIdUseCase getUserIdByChildIdUseCase,
      LaunchDarklyManager launchDarklyManager) {
    return new AbsenceNotificationRepliedPushMessageHandler(notificationManager, resetFeedLastUpdateTimeUseCase, getChildByIdUseCase, resetLastAbsenceMessageThreadUpdateTimeUseCase, enqueueBadgesRefreshUseCase, getUserIdByChildIdUseCase, launchDarklyManager);
  }
}
