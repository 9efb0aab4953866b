/*
 * Supplies a NavControllerProvider by passing the activity-context Context to
 * ActivityModule.provideNavControllerProvider. Each get() call reads a fresh Context from
 * contextProvider, then goes through the static provideNavControllerProvider, which can also be
 * called directly when a Context is already at hand. No scope is declared, so nothing is cached
 * here and each call returns whatever the module builds.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.navigation.NavControllerProvider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideNavControllerProviderFactory implements Factory<NavControllerProvider> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideNavControllerProviderFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NavControllerProvider get() {
    return provideNavControllerProvider(module, contextProvider.get());
  }

  public static ActivityModule_ProvideNavControllerProviderFactory create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideNavControllerProviderFactory(module, contextProvider);
  }

  public static NavControllerProvider provideNavControllerProvider(ActivityModule instance,
      Context context) {
    // A null from the module becomes a NullPointerException here, rather than a null handed to the
    // injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideNavControllerProvider(context));
  }
}
