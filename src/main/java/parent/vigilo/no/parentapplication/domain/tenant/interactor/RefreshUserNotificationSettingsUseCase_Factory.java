/*
 * Assembles RefreshUserNotificationSettingsUseCase objects for Dagger from two dependencies, a
 * SessionKeeper and a SettingsRepository. create stores both providers, and get resolves each one
 * and passes them to newInstance. newInstance calls the constructor with the session keeper first
 * and the settings repository second. No instance is cached, so each get yields a new use case.
 */
package parent.vigilo.no.parentapplication.domain.tenant.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;
import parent.vigilo.no.parentapplication.domain.settings.SettingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshUserNotificationSettingsUseCase_Factory implements Factory<RefreshUserNotificationSettingsUseCase> {
  private final Provider<SessionKeeper> sessionKeeperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public RefreshUserNotificationSettingsUseCase_Factory(
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.sessionKeeperProvider = sessionKeeperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public RefreshUserNotificationSettingsUseCase get() {
    // Java evaluates arguments left to right, so the session keeper provider is asked before the
    // settings repository provider.
    return newInstance(sessionKeeperProvider.get(), settingsRepositoryProvider.get());
  }

  public static RefreshUserNotificationSettingsUseCase_Factory create(
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new RefreshUserNotificationSettingsUseCase_Factory(sessionKeeperProvider, settingsRepositoryProvider);
  }

  public static RefreshUserNotificationSettingsUseCase newInstance(
      SessionKeeper sessionKeeper, SettingsRepository settingsRepository) {
    return new RefreshUserNotificationSettingsUseCase(sessionKeeper, settingsRepository);
  }
}
