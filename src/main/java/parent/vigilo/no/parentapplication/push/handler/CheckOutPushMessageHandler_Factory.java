/*
 * Produces CheckOutPushMessageHandler objects, wired with the same four dependencies and in the
 * same order as the check-in factory: notification manager, feed-sync enqueuer, child-to-user
 * lookup and LaunchDarkly manager. The providers are captured when the factory is made, through
 * create or the constructor. They are resolved afresh on every get, and newInstance performs the
 * actual construction. Nothing else is stored or shared.
 */
package parent.vigilo.no.parentapplication.push.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase;
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckOutPushMessageHandler_Factory implements Factory<CheckOutPushMessageHandler> {
  /**
   * Held as a provider rather than a resolved value, so the manager is fetched only when a handler
   * is requested.
   */
  private final Provider<VigiloNotificationManager> notificationManagerProvider;

  private final Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  public CheckOutPushMessageHandler_Factory(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.enqueueFeedSyncUseCaseProvider = enqueueFeedSyncUseCaseProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
  }

  @Override
  public CheckOutPushMessageHandler get() {
    // One handler per call, with the four providers queried left to right. An exception from any
    // provider ends the call before the constructor runs.
    return newInstance(notificationManagerProvider.get(), enqueueFeedSyncUseCaseProvider.get(), getUserIdByChildIdUseCaseProvider.get(), launchDarklyManagerProvider.get());
  }

  /**
   * Only wraps the four providers, calling none of them. Resolution is deferred until get, so
   * creating the factory cannot fail because a dependency is unavailable.
   */
  public static CheckOutPushMessageHandler_Factory create(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    return new CheckOutPushMessageHandler_Factory(notificationManagerProvider, enqueueFeedSyncUseCaseProvider, getUserIdByChildIdUseCaseProvider, launchDarklyManagerProvider);
  }

  /**
   * Direct construction path that skips the providers. The parameters follow the constructor order
   * and have distinct types, so a reordering mistake is caught when compiling.
   */
  public static CheckOutPushMessageHandler newInstance(VigiloNotificationManager notificationManager,
      EnqueueFeedSyncUseCase enqueueFeedSyncUseCase,
      GetUserIdByChildIdUseCase getUserIdByChildIdUseCase, LaunchDarklyManager launchDarklyManager) {
    return new CheckOutPushMessageHandler(notificationManager, enqueueFeedSyncUseCase, getUserIdByChildIdUseCase, launchDarklyManager);
  }
}
