/*
 * Supplies RegisterForPushNotificationsUseCase instances, built from a push repository, app
 * preferences and a session keeper. The three providers are kept from construction and each is
 * read once per get(), in that order, before newInstance calls the use case constructor. Nothing
 * is cached here, so each request produces a new use case that may share its dependencies,
 * depending on how the providers are scoped.
 */
package parent.vigilo.no.parentapplication.ui.main.interactor;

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
   * Final provider fields fix the dependency sources for the life of the factory. Create a new
   * factory if the sources need to change.
   */
  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The session keeper is resolved last, only after the repository and preferences providers have
   * returned.
   */
  private final Provider<SessionKeeper> sessionKeeperProvider;

  public RegisterForPushNotificationsUseCase_Factory(
      Provider<PushRepository> pushRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SessionKeeper> sessionKeeperProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionKeeperProvider = sessionKeeperProvider;
  }

  @Override
  public RegisterForPushNotificationsUseCase get() {
    // If any of the three providers throws, the exception propagates and no use case is returned.
    // Providers already called are not undone.
    return newInstance(pushRepositoryProvider.get(), appPreferencesProvider.get(), sessionKeeperProvider.get());
  }

  public static RegisterForPushNotificationsUseCase_Factory create(
      Provider<PushRepository> pushRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SessionKeeper> sessionKeeperProvider) {
    return new RegisterForPushNotificationsUseCase_Factory(pushRepositoryProvider, appPreferencesProvider, sessionKeeperProvider);
  }

  /**
   * Passes the three dependencies to the constructor unchanged and in order, with no validation,
   * so any null argument reaches the use case as is.
   */
  public static RegisterForPushNotificationsUseCase newInstance(PushRepository pushRepository,
      AppPreferences appPreferences, SessionKeeper sessionKeeper) {
    return new RegisterForPushNotificationsUseCase(pushRepository, appPreferences, sessionKeeper);
  }
}
