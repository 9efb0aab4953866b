/*
 * Provides AppPreferences by giving the application-context Context to
 * AppModule.provideAppPreferences. The binding carries Singleton scope metadata, but this class
 * holds only the module and the Context provider and repeats the module call on every get().
 * Keeping one instance is left to whatever calls get(). The static provideAppPreferences
 * null-checks the result.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppPreferencesFactory implements Factory<AppPreferences> {
  private final AppModule module;

  // Supplies the Context qualified as application context, not an activity context.
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return provideAppPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideAppPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppPreferencesFactory(module, contextProvider);
  }

  public static AppPreferences provideAppPreferences(AppModule instance, Context context) {
    // A null AppPreferences from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferences(context));
  }
}
