/*
 * Exposes the TimeZoneIdProvider made by AppModule.provideTimeZoneIdProvider, which needs no
 * inputs. Its scope metadata names Singleton, but get() keeps no stored instance and calls the
 * module every time. The static method null-checks the result.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import parent.vigilo.no.parentapplication.core.TimeZoneIdProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTimeZoneIdProviderFactory implements Factory<TimeZoneIdProvider> {
  private final AppModule module;

  public AppModule_ProvideTimeZoneIdProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TimeZoneIdProvider get() {
    return provideTimeZoneIdProvider(module);
  }

  public static AppModule_ProvideTimeZoneIdProviderFactory create(AppModule module) {
    return new AppModule_ProvideTimeZoneIdProviderFactory(module);
  }

  public static TimeZoneIdProvider provideTimeZoneIdProvider(AppModule instance) {
    // A null TimeZoneIdProvider is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeZoneIdProvider());
  }
}
