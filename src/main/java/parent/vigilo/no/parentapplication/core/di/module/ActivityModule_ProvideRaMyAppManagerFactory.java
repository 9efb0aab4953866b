/*
 * Builds a RateMyAppManager from two inputs, the activity-context Context and AppPreferences, by
 * calling ActivityModule.provideRaMyAppManager. get() asks both providers in argument order,
 * Context first and then preferences, and routes the pair through the static
 * provideRaMyAppManager, which null-checks the module's result. No scope is declared, so each
 * get() makes a new call into the module.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.AppPreferences;
import parent.vigilo.no.parentapplication.core.rate.RateMyAppManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideRaMyAppManagerFactory implements Factory<RateMyAppManager> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  // Resolved on every get(); whether the same AppPreferences comes back each time depends on how
  // this provider is bound, not on this class.
  private final Provider<AppPreferences> appPreferencesProvider;

  public ActivityModule_ProvideRaMyAppManagerFactory(ActivityModule module,
      Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public RateMyAppManager get() {
    return provideRaMyAppManager(module, contextProvider.get(), appPreferencesProvider.get());
  }

  public static ActivityModule_ProvideRaMyAppManagerFactory create(ActivityModule module,
      Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new ActivityModule_ProvideRaMyAppManagerFactory(module, contextProvider, appPreferencesProvider);
  }

  public static RateMyAppManager provideRaMyAppManager(ActivityModule instance, Context context,
      AppPreferences appPreferences) {
    // Rejects a null manager from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRaMyAppManager(context, appPreferences));
  }
}
