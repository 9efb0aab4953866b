/*
 * Builds PedagogicalPlanUpdatedPushMessageHandler instances for Dagger from five Provider
 * references, one for each dependency the handler's constructor takes. The constructor and create
 * only store the providers, and nothing is resolved until get() runs. get() then takes one value
 * from every provider and passes them to newInstance. newInstance is the only place the handler is
 * constructed, so the injected path and direct callers use the same argument order.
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
 * The qualifier and scope metadata annotations carry no values, and nothing in this class keeps a
 * built handler: every get() ends in a fresh constructor call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PedagogicalPlanUpdatedPushMessageHandler_Factory implements Factory<PedagogicalPlanUpdatedPushMessageHandler> {
  /**
   * Each provider field is read only inside get(); a null provider is not rejected here and shows
   * up as a NullPointerException on the first get().
   */
  private final Provider<VigiloNotificationManager> notificationManagerProvider;

  private final Provider<EnqueueFeedSyncUseCase> feedSyncUseCaseProvider;

  private final Provider<EnqueueBadgesRefreshUseCase> badgesRefreshUseCaseProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<GetUserIdByChildIdUseCase> userIdByChildIdUseCaseProvider;

  public PedagogicalPlanUpdatedPushMessageHandler_Factory(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> feedSyncUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> badgesRefreshUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> userIdByChildIdUseCaseProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.feedSyncUseCaseProvider = feedSyncUseCaseProvider;
    this.badgesRefreshUseCaseProvider = badgesRefreshUseCaseProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.userIdByChildIdUseCaseProvider = userIdByChildIdUseCaseProvider;
  }

  /**
   * Resolves the providers left to right, in constructor order, then builds the handler; if one
   * provider throws, the exception propagates, no handler is returned, and the providers before it
   * have already been called.
   */
  @Override
  public PedagogicalPlanUpdatedPushMessageHandler get() {
    return newInstance(notificationManagerProvider.get(), feedSyncUseCaseProvider.get(), badgesRefreshUseCaseProvider.get(), launchDarklyManagerProvider.get(), userIdByChildIdUseCaseProvider.get());
  }

  public static PedagogicalPlanUpdatedPushMessageHandler_Factory create(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> feedSyncUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> badgesRefreshUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> userIdByChildIdUseCaseProvider) {
    return new PedagogicalPlanUpdatedPushMessageHandler_Factory(notificationManagerProvider, feedSyncUseCaseProvider, badgesRefreshUseCaseProvider, launchDarklyManagerProvider, userIdByChildIdUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies skip the providers; the parameter
   * order, with LaunchDarklyManager ahead of GetUserIdByChildIdUseCase, must match the handler
   * constructor.
   */
  public static PedagogicalPlanUpdatedPushMessageHandler newInstance(
      VigiloNotificationManager notificationManager, EnqueueFeedSyncUseCase feedSyncUseCase,
      EnqueueBadgesRefreshUseCase badgesRefreshUseCase, LaunchDarklyManager launchDarklyManager,
      GetUserIdByChildIdUseCase userIdByChildIdUseCase) {
    return new PedagogicalPlanUpdatedPushMessageHandler(notificationManager, feedSyncUseCase, badgesRefreshUseCase, launchDarklyManager, userIdByChildIdUseCase);
  }
}
