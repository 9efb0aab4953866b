/*
 * Supplies GetLastRegisteredPushTokenUseCase instances that wrap AppPreferences. The provider is
 * stored at construction and read on each get(), and newInstance passes the preferences object to
 * the use case constructor. Every call therefore yields a new use case, and whether the
 * preferences instance is shared depends on that provider's scope.
 */
package parent.vigilo.no.parentapplication.ui.main.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.AppPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLastRegisteredPushTokenUseCase_Factory implements Factory<GetLastRegisteredPushTokenUseCase> {
  /**
   * Final and set once, so every use case built by this factory draws its preferences from the
   * same provider.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  public GetLastRegisteredPushTokenUseCase_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public GetLastRegisteredPushTokenUseCase get() {
    // Resolves AppPreferences only when a use case is requested, not when the factory is created.
    return newInstance(appPreferencesProvider.get());
  }

  public static GetLastRegisteredPushTokenUseCase_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new GetLastRegisteredPushTokenUseCase_Factory(appPreferencesProvider);
  }

  /**
   * Lets callers that already hold an AppPreferences build the use case directly, bypassing the
   * provider.
   */
  public static GetLastRegisteredPushTokenUseCase newInstance(AppPreferences appPreferences) {
    return new GetLastRegisteredPushTokenUseCase(appPreferences);
  }
}
