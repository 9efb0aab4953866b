/*
 * Exposes the ActivityRegistry from AppModule.provideActivityRegistry, which takes no arguments.
 * The binding is marked Singleton, but get() keeps no instance and calls the module every time, so
 * a single shared registry depends on whatever wraps this factory.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import parent.vigilo.no.parentapplication.core.ActivityRegistry;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideActivityRegistryFactory implements Factory<ActivityRegistry> {
  private final AppModule module;

  public AppModule_ProvideActivityRegistryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ActivityRegistry get() {
    return provideActivityRegistry(module);
  }

  public static AppModule_ProvideActivityRegistryFactory create(AppModule module) {
    return new AppModule_ProvideActivityRegistryFactory(module);
  }

  public static ActivityRegistry provideActivityRegistry(AppModule instance) {
    // Fails with a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityRegistry());
  }
}
