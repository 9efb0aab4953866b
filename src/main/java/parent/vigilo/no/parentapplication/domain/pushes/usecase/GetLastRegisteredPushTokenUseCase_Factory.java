/*
 * Creates GetLastRegisteredPushTokenUseCase objects, whose only dependency is AppPreferences.
 * get() asks the provider for preferences on every call, so each new use case receives whatever
 * AppPreferences the component binding yields at that moment.
 */
package parent.vigilo.no.parentapplication.domain.pushes.usecase;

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
   * This is stored as a Provider so preferences are not resolved when the factory is built, only
   * when get() runs.
   */
  private final Provider<AppPreferences> preferencesProvider;

  public GetLastRegisteredPushTokenUseCase_Factory(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetLastRegisteredPushTokenUseCase get() {
    return newInstance(preferencesProvider.get());
  }

  public static GetLastRegisteredPushTokenUseCase_Factory create(
      Provider<AppPreferences> preferencesProvider) {
    return new GetLastRegisteredPushTokenUseCase_Factory(preferencesProvider);
  }

  /**
   * Static entry that skips providers, for callers that already hold an AppPreferences instance.
   */
  public static GetLastRegisteredPushTokenUseCase newInstance(AppPreferences preferences) {
    return new GetLastRegisteredPushTokenUseCase(preferences);
  }
}
