/*
 * Supplies an AppCompatActivity by giving a Context, qualified as activity context, to
 * ActivityModule.provideAppCompatActivity. Each get() call reads the Context from its provider and
 * passes it through the static provideAppCompatActivity, which rejects a null result. No scope is
 * declared, so every call asks the module again.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideAppCompatActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideAppCompatActivityFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppCompatActivity get() {
    return provideAppCompatActivity(module, contextProvider.get());
  }

  // Same as the constructor, but lets the graph build a factory from a module and a Context
  // provider without calling the constructor.
  public static ActivityModule_ProvideAppCompatActivityFactory create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideAppCompatActivityFactory(module, contextProvider);
  }

  public static AppCompatActivity provideAppCompatActivity(ActivityModule instance,
      Context context) {
    // Throws a NullPointerException if the module method returns null, so a missing activity fails
    // here and not later in the class it is injected into.
    return Preconditions.checkNotNullFromProvides(instance.provideAppCompatActivity(context));
  }
}
