/*
 * Produces a FontProvider by passing the application-context Context to
 * AppModule.provideFontProvider. get() reads the Context on each call and passes it through the
 * static provideFontProvider, so both paths share the same null check. The binding is declared
 * Singleton, but this class repeats the module call on every get().
 */
package parent.vigilo.no.parentapplication.core.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.FontProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFontProviderFactory implements Factory<FontProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFontProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FontProvider get() {
    return provideFontProvider(module, contextProvider.get());
  }

  public static AppModule_ProvideFontProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFontProviderFactory(module, contextProvider);
  }

  public static FontProvider provideFontProvider(AppModule instance, Context context) {
    // A null FontProvider from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFontProvider(context));
  }
}
