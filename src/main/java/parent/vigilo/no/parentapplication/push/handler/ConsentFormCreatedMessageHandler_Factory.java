/*
 * Creates ConsentFormCreatedMessageHandler objects from six providers: the notification manager,
 * the feed-sync and badge-refresh enqueuers, the child lookup by id, the LaunchDarkly manager and
 * the child-to-user lookup. create and the constructor only keep the providers. get resolves all
 * six on every call and forwards them to newInstance, which invokes the handler constructor. The
 * one shared state is the six final provider fields.
 */
package parent.vigilo.no.parentapplication.push.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase;
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase;
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase;
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentFormCreatedMessageHandler_Factory implements Factory<ConsentFormCreatedMessageHandler> {
  /**
   * Each provider field pairs with one constructor parameter of the handler. Adding a dependency
   * means adding a field, a constructor parameter, a create parameter and a newInstance parameter
   * in matching positions.
   */
  private final Provider<VigiloNotificationManager> notificationManagerProvider;

  private final Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider;

  private final Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider;

  private final Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  /**
   * Stores the providers only. None is called here, so construction does not depend on any
   * dependency being resolvable yet.
   */
  public ConsentFormCreatedMessageHandler_Factory(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.enqueueFeedSyncUseCaseProvider = enqueueFeedSyncUseCaseProvider;
    this.enqueueBadgesRefreshUseCaseProvider = enqueueBadgesRefreshUseCaseProvider;
    this.getChildByIdUseCaseProvider = getChildByIdUseCaseProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
  }

  @Override
  public ConsentFormCreatedMessageHandler get() {
    // The six providers are queried left to right, from the notification manager down to the
    // child-to-user lookup. If an earlier provider throws, the later ones are never queried. Each
    // call yields a new handler object.
    return newInstance(notificationManagerProvider.get(), enqueueFeedSyncUseCaseProvider.get(), enqueueBadgesRefreshUseCaseProvider.get(), getChildByIdUseCaseProvider.get(), launchDarklyManagerProvider.get(), getUserIdByChildIdUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It keeps the providers and resolves nothing.
   */
  public static ConsentFormCreatedMessageHandler_Factory create(
      Provider<VigiloNotificationManager> notificationManagerProvider,
      Provider<EnqueueFeedSyncUseCase> enqueueFeedSyncUseCaseProvider,
      Provider<EnqueueBadgesRefreshUseCase> enqueueBadgesRefreshUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    return new ConsentFormCreatedMessageHandler_Factory(notificationManagerProvider, enqueueFeedSyncUseCaseProvider, enqueueBadgesRefreshUseCaseProvider, getChildByIdUseCaseProvider, launchDarklyManagerProvider, getUserIdByChildIdUseCaseProvider);
  }

  /**
   * In this handler the LaunchDarkly manager comes before the child-to-user lookup, the reverse of
   * the check-in handler. Because every parameter type differs, putting them in the wrong order is
   * a compile error rather than a silent swap.
   */
  public static ConsentFormCreatedMessageHandler newInstance(
      VigiloNotificationManager notificationManager, EnqueueFeedSyncUseCase enqueueFeedSyncUseCase,
      EnqueueBadgesRefreshUseCase enqueueBadgesRefreshUseCase, GetChildByIdUseCase getChildByIdUseCase,
      LaunchDarklyManager launchDarklyManager, GetUserIdByChildIdUseCase getUserIdByChildIdUseCase) {
    return new ConsentFormCreatedMessageHandler(notificationManager, enqueueFeedSyncUseCase, enqueueBadgesRefreshUseCase, getChildByIdUseCase, launchDarklyManager, getUserIdByChildIdUseCase);
  }
}
