/*
 * Supplies SetPostNotificationsEnabledUseCase objects to Dagger, combining a push repository and a
 * settings repository. The providers are stored by the constructor or by create, and are resolved
 * only when get() runs, which then delegates to newInstance for the actual constructor call.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.pushes.PushRepository;
import parent.vigilo.no.parentapplication.domain.settings.SettingsRepository;

/**
 * No scope is recorded, so nothing here caches the result and each get() yields a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetPostNotificationsEnabledUseCase_Factory implements Factory<SetPostNotificationsEnabledUseCase> {
  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SetPostNotificationsEnabledUseCase_Factory(
      Provider<PushRepository> pushRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetPostNotificationsEnabledUseCase get() {
    // The push repository provider is queried first, then the settings provider; a failure in
    // either propagates out of get().
    return newInstance(pushRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static SetPostNotificationsEnabledUseCase_Factory create(
      Provider<PushRepository> pushRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SetPostNotificationsEnabledUseCase_Factory(pushRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Lets code that already holds both repositories create the use case with no providers involved.
   */
  public static SetPostNotificationsEnabledUseCase newInstance(PushRepository pushRepository,
      SettingsRepository settingsRepository) {
    return new SetPostNotificationsEnabledUseCase(pushRepository, settingsRepository);
  }
}
