/*
 * Produces RegisterForPushNotificationsUseCase by combining PushRepository, AppPreferences and
 * SessionKeeper. The factory stores only providers, and on each get() it resolves the three in the
 * order repository, preferences, keeper and hands them to newInstance. ScopeMetadata records no
 * scope, so nothing here limits the use case to one instance.
 */
package parent.vigilo.no.parentapplication.domain.pushes.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;
import parent.vigilo.no.parentapplication.core.AppPreferences;
import parent.vigilo.no.parentapplication.domain.pushes.PushRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterForPushNotificationsUseCase_Factory implements Factory<RegisterForPushNotificationsUseCase> {
  /**
   * Providers keep the repository, preferences and session keeper unresolved until get() is
   * called.
   */
  private final Provider<PushRepository> repositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SessionKeeper> keeperProvider;

  public RegisterForPushNotificationsUseCase_Factory(
      Provider<PushRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SessionKeeper> keeperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.keeperProvider = keeperProvider;
  }

  @Override
  public RegisterForPushNotificationsUseCase get() {
    // Each call does three provider lookups; if any of them throws, the exception leaves get() and
    // no use case is created.
    return newInstance(repositoryProvider.get(), preferencesProvider.get(), keeperProvider.get());
  }

  public static RegisterForPushNotificationsUseCase_Factory create(
      Provider<PushRepository> repositoryProvider, Provider<AppPreferences> preferencesProvider,
      Provider<SessionKeeper> keeperProvider) {
    return new RegisterForPushNotificationsUseCase_Factory(repositoryProvider, preferencesProvider, keeperProvider);
  }

  /**
   * This is the direct route to the constructor, used when the caller already has all three
   * dependencies.
   */
  public static RegisterForPushNotificationsUseCase newInstance(PushRepository pushRepository,
      AppPreferences preferences, SessionKeeper sessionKeeper) {
    return new RegisterForPushNotificationsUseCase(pushRepository, preferences, sessionKeeper);
  }
}
