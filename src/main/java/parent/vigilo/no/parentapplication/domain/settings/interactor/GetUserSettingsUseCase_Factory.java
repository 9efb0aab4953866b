/*
 * Supplies GetUserSettingsUseCase instances to Dagger, each wrapping a SettingsRepository obtained
 * from the stored provider when get() is called.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class GetUserSettingsUseCase_Factory implements Factory<GetUserSettingsUseCase> {
  // The same repository type is also injected into SetAbsenceNotificationsEnabledUseCase by its
  // factory in this package.
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GetUserSettingsUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetUserSettingsUseCase get() {
    // A new use case is built per call; the repository it receives may be shared or fresh
    // depending on how SettingsRepository is bound.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static GetUserSettingsUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GetUserSettingsUseCase_Factory(settingsRepositoryProvider);
  }

  // Bypasses the provider for callers that already hold a repository.
  public static GetUserSettingsUseCase newInstance(SettingsRepository settingsRepository) {
    return new GetUserSettingsUseCase(settingsRepository);
  }
}
