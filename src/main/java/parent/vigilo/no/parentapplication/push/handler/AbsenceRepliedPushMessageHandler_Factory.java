/*
 * Builds AbsenceRepliedPushMessageHandler instances for Dagger. It takes the same seven provider
 * types, in the same order, as AbsenceNotificationRepliedPushMessageHandler_Factory: notification
 * manager, feed last-update reset, child lookup, absence message thread last-update reset,
 * badge-refresh enqueuer, user-id-by-child lookup and LaunchDarkly manager. Each get() resolves
 * every provider once and passes the values through newInstance, so every call yields a newly
 * constructed handler.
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
public final class AbsenceRepliedPushMessageHandler_Factory implements Factory<AbsenceRepliedPushMessageHandler> {
  private final Provider<VigiloNotificationManager> notificationManagerProvider;

  // The second argument. Here a reset of the feed's stored last-update time takes the place of the
  // feed-sync enqueuer used in the absence-created and absence-updated factories.
  private final Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider;

  private final Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider;

  // Resets the absence message thread's last-update time, whereas the absence-updated factory
  // enqueues a refresh of that thread instead.
  private final Provider<ResetLastAbsenceMessageThreadUpdateTimeUseCase> resetLastAbsenceMessageThreadUpdateTimeUseCaseProvider;

  private final Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  // Stores the providers without calling them, so building this factory constructs no
  // dependencies; the fields are final and never reassigned.
  public AbsenceRepliedPushMessageHandler_Factory(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<ResetLastAbsenceMessageThreadUpdateTimeUseCase> resetLastAbsenceMessageThreadUpdateTimeUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    // Plain assignments, one per provider. A null provider is not rejected here and fails only
    // when get() dereferences it.
    this.notificationManagerProvider = notificationManagerProvider;
    this.resetFeedLastUpdateTimeUseCaseProvider = resetFeedLastUpdateTimeUseCaseProvider;
    this.getChildByIdUseCaseProvider = getChildByIdUseCaseProvider;
    this.resetLastAbsenceMessageThreadUpdateTimeUseCaseProvider = resetLastAbsenceMessageThreadUpdateTimeUseCaseProvider;
    this.enqueueBadgesRefreshUseCaseProvider = enqueueBadgesRefreshUseCaseProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
  }

  // Resolves the providers in field order and passes whatever they return, null included, to the
  // handler constructor; no value is reused from an earlier call.
  @Override
  public AbsenceRepliedPushMessageHandler get() {
    return newInstance(notificationManagerProvider.get(), resetFeedLastUpdateTimeUseCaseProvider.get(), getChildByIdUseCaseProvider.get(), resetLastAbsenceMessageThreadUpdateTimeUseCaseProvider.get(), enqueueBadgesRefreshUseCaseProvider.get(), getUserIdByChildIdUseCaseProvider.get(), launchDarklyManagerProvider.get());
  }

  // Static creation path with the same effect as the constructor; wiring code can hold the
  // returned factory and call get() whenever it needs a handler.
  public static AbsenceRepliedPushMessageHandler_Factory create(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<ResetLastAbsenceMessageThreadUpdateTimeUseCase> resetLastAbsenceMessageThreadUpdateTimeUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    return new AbsenceRepliedPushMessageHandler_Factory(notificationManagerProvider, resetFeedLastUpdateTimeUseCaseProvider, getChildByIdUseCaseProvider, resetLastAbsenceMessageThreadUpdateTimeUseCaseProvider, enqueueBadgesRefreshUseCaseProvider, getUserIdByChildIdUseCaseProvider, launchDarklyManagerProvider);
  }

  // Takes concrete dependencies rather than providers and constructs the handler directly. The
  // seven parameters mirror the handler constructor, so a change there must be repeated here, in
  // get() and in the constructor and create() pair.
  public static AbsenceRepliedPushMessageHandler newInstance(
      VigiloNotificationManager notificationManager,
      ResetFeedLastUpdateTimeUseCase resetFeedLastUpdateTimeUseCase,
      GetChildByIdUseCase getChildByIdUseCase,
      ResetLastAbsenceMessageThreadUpdateTimeUseCase resetLastAbsenceMessageThreadUpdateTimeUseCase,
      EnqueueBadgesRefreshUseCase enqueueBadgesRefreshUseCase,
      GetUserIdByChildIdUseCase getUserIdByChildIdUseCase,
      LaunchDarklyManager launchDarklyManager) {
    return new AbsenceRepliedPushMessageHandler(notificationManager, resetFeedLastUpdateTimeUseCase, getChildByIdUseCase, resetLastAbsenceMessageThreadUpdateTimeUseCase, enqueueBadgesRefreshUseCase, getUserIdByChildIdUseCase, launchDarklyManager);
  }
}
