/*
 * Builds SetMessagesNotificationsEnabledUseCase instances for Dagger from a push repository and a
 * settings repository. get() pulls one object from each stored provider and passes them to
 * newInstance, which calls the constructor, while create only wraps a pair of providers into a
 * factory without resolving anything.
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
 * Empty scope metadata marks the use case as unscoped, so every get() call constructs a separate
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetMessagesNotificationsEnabledUseCase_Factory implements Factory<SetMessagesNotificationsEnabledUseCase> {
  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SetMessagesNotificationsEnabledUseCase_Factory(
      Provider<PushRepository> pushRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetMessagesNotificationsEnabledUseCase get() {
    // Java evaluates arguments left to right, so the push repository is resolved before the
    // settings repository, and an exception from either provider stops construction.
    return newInstance(pushRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static SetMessagesNotificationsEnabledUseCase_Factory create(
      Provider<PushRepository> pushRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SetMessagesNotificationsEnabledUseCase_Factory(pushRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Static entry point that builds the use case directly from concrete repositories, without
   * providers.
   */
  public static SetMessagesNotificationsEnabledUseCase newInstance(PushRepository pushRepository,
      SettingsRepository settingsRepository) {
    return new SetMessagesNotificationsEnabledUseCase(pushRepository, settingsRepository);
  }
}
