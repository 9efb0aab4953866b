/*
 * Builds PedagogicalPlanCreatedPushMessageHandler objects from five providers: the notification
 * manager, the feed-sync enqueuer, the badge-refresh enqueuer, the LaunchDarkly manager and the
 * child-to-user lookup. create or the constructor retains the providers unresolved. Each get
 * resolves all five and calls newInstance, which invokes the handler constructor. The five final
 * fields are the only state.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PedagogicalPlanCreatedPushMessageHandler_Factory implements Factory<PedagogicalPlanCreatedPushMessageHandler> {
  /**
   * Fields follow the handler constructor order. Here the LaunchDarkly manager precedes the
   * child-to-user lookup.
   */
  private final Provider<VigiloNotificationManager> notificationManagerProvider;

  private final Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider;

  private final Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  /**
   * Keeps the providers only. No dependency is created while the factory itself is built.
   */
  public PedagogicalPlanCreatedPushMessageHandler_Factory(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.enqueueFeedSyncUseCaseProvider = enqueueFeedSyncUseCaseProvider;
    this.enqueueBadgesRefreshUseCaseProvider = enqueueBadgesRefreshUseCaseProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
  }

  @Override
  public PedagogicalPlanCreatedPushMessageHandler get() {
    // Five provider calls in argument order produce one new handler. If any call throws, the later
    // providers are not reached.
    return newInstance(notificationManagerProvider.get(), enqueueFeedSyncUseCaseProvider.get(), enqueueBadgesRefreshUseCaseProvider.get(), launchDarklyManagerProvider.get(), getUserIdByChildIdUseCaseProvider.get());
  }

  /**
   * Wraps the providers exactly as the constructor does, deferring every lookup to get.
   */
  public static PedagogicalPlanCreatedPushMessageHandler_Factory create(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    return new PedagogicalPlanCreatedPushMessageHandler_Factory(notificationManagerProvider, enqueueFeedSyncUseCaseProvider, enqueueBadgesRefreshUseCaseProvider, launchDarklyManagerProvider, getUserIdByChildIdUseCaseProvider);
  }

  /**
   * Direct constructor call from resolved values. The five distinct types guard the argument order
   * at compile time.
   */
  public static PedagogicalPlanCreatedPushMessageHandler newInstance(
      VigiloNotificationManager notificationManager,
      EnqueueFeedSyncUseCase enqueueFeedSyncUseCase,
      EnqueueBadgesRefreshUseCase enqueueBadgesRefreshUseCase, LaunchDarklyManager launchDarklyManager,
      GetUserIdByChildIdUseCase getUserIdByChildIdUseCase) {
    return new PedagogicalPlanCreatedPushMessageHandler(notificationManager, enqueueFeedSyncUseCase, enqueueBadgesRefreshUseCase, launchDarklyManager, getUserIdByChildIdUseCase);
  }
}
