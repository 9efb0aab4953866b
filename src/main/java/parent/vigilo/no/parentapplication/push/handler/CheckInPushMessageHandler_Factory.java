/*
 * Builds CheckInPushMessageHandler objects from four providers: the notification manager, the
 * feed-sync enqueuer, the child-to-user lookup and the LaunchDarkly manager. The static create
 * method only stores the providers and resolves none of them. Each get call then resolves all four
 * and passes them to newInstance, which calls the handler constructor directly. The only state is
 * the four final provider fields. The one order rule is that the factory must exist before get is
 * called.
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
public final class CheckInPushMessageHandler_Factory implements Factory<CheckInPushMessageHandler> {
  /**
   * The provider fields are read only in get. They are final, so the sources a factory draws from
   * are fixed for its whole lifetime.
   */
  private final Provider<VigiloNotificationManager> notificationManagerProvider;

  private final Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  public CheckInPushMessageHandler_Factory(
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
  public CheckInPushMessageHandler get() {
    // Java evaluates arguments left to right, so the providers are asked in the order written. If
    // one throws, the later ones are never asked and no handler is built. Every call returns a
    // newly constructed handler.
    return newInstance(notificationManagerProvider.get(), enqueueFeedSyncUseCaseProvider.get(), getUserIdByChildIdUseCaseProvider.get(), launchDarklyManagerProvider.get());
  }

  public static CheckInPushMessageHandler_Factory create(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    return new CheckInPushMessageHandler_Factory(notificationManagerProvider, enqueueFeedSyncUseCaseProvider, getUserIdByChildIdUseCaseProvider, launchDarklyManagerProvider);
  }

  /**
   * Lets a caller build a handler from dependencies it already holds, bypassing the providers. The
   * argument order must match the handler constructor, and since all four types differ, a mismatch
   * fails to compile instead of mis-wiring.
   */
  public static CheckInPushMessageHandler newInstance(VigiloNotificationManager notificationManager,
      EnqueueFeedSyncUseCase enqueueFeedSyncUseCase,
      GetUserIdByChildIdUseCase getUserIdByChildIdUseCase, LaunchDarklyManager launchDarklyManager) {
    return new CheckInPushMessageHandler(notificationManager, enqueueFeedSyncUseCase, getUserIdByChildIdUseCase, launchDarklyManager);
  }
}
