/*
 * Supplies the AuthUrlBuilder built by AuthModule.provideAuthUrlBuilder, which takes no arguments.
 * The binding is marked Singleton, but get() keeps no instance and calls the module each time. The
 * static provideAuthUrlBuilder rejects a null result.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import parent.vigilo.no.parentapplication.data.authorization.AuthUrlBuilder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideAuthUrlBuilderFactory implements Factory<AuthUrlBuilder> {
  private final AuthModule module;

  public AuthModule_ProvideAuthUrlBuilderFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public AuthUrlBuilder get() {
    return provideAuthUrlBuilder(module);
  }

  public static AuthModule_ProvideAuthUrlBuilderFactory create(AuthModule module) {
    return new AuthModule_ProvideAuthUrlBuilderFactory(module);
  }

  public static AuthUrlBuilder provideAuthUrlBuilder(AuthModule instance) {
    // A null AuthUrlBuilder from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthUrlBuilder());
  }
}
