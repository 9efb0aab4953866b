/*
 * Builds SetAbsenceNotificationsEnabledUseCase for Dagger from a PushRepository and a
 * SettingsRepository, each obtained from its provider when get() is called. create and the
 * constructor only capture the providers, and newInstance performs the actual construction with
 * the push repository first.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.pushes.PushRepository;
import parent.vigilo.no.parentapplication.domain.settings.SettingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SetAbsenceNotificationsEnabledUseCase_Factory implements Factory<SetAbsenceNotificationsEnabledUseCase> {
  private final Provider<PushRepository> pushRepositoryProvider;

  // Same repository type that GetUserSettingsUseCase_Factory injects.
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SetAbsenceNotificationsEnabledUseCase_Factory(
      Provider<PushRepository> pushRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetAbsenceNotificationsEnabledUseCase get() {
    // The push repository is resolved before settings; the types differ, so swapping them would
    // not compile. Each call yields a new use case.
    return newInstance(pushRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static SetAbsenceNotificationsEnabledUseCase_Factory create(
      Provider<PushRepository> pushRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SetAbsenceNotificationsEnabledUseCase_Factory(pushRepositoryProvider, settingsRepositoryProvider);
  }

  // Direct construction path for already-resolved repositories, with no provider lookups.
  public static SetAbsenceNotificationsEnabledUseCase newInstance(
      PushRepository pushRepository, SettingsRepository settingsRepository) {
    return new SetAbsenceNotificationsEnabledUseCase(pushRepository, settingsRepository);
  }
}
