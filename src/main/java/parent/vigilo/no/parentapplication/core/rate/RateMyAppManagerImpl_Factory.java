/*
 * Supplies RateMyAppManagerImpl instances for injection, building each one from an
 * AppCompatActivity and an AppPreferences that come from two providers. get() reads both providers
 * and passes the values to newInstance(), which calls the constructor. create() only stores the
 * providers in a new factory.
 */
package parent.vigilo.no.parentapplication.core.rate;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.AppPreferences;

/**
 * The activity scope is only recorded here. get() itself builds a new object on every call, so
 * keeping one instance per activity is up to the component that uses this factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class RateMyAppManagerImpl_Factory implements Factory<RateMyAppManagerImpl> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public RateMyAppManagerImpl_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.activityProvider = activityProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RateMyAppManagerImpl get() {
    return newInstance(activityProvider.get(), preferencesProvider.get());
  }

  public static RateMyAppManagerImpl_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new RateMyAppManagerImpl_Factory(activityProvider, preferencesProvider);
  }

  public static RateMyAppManagerImpl newInstance(AppCompatActivity activity,
      AppPreferences preferences) {
    return new RateMyAppManagerImpl(activity, preferences);
  }
}
