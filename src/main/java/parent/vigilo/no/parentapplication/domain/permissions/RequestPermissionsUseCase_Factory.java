/*
 * Provides RequestPermissionsUseCase objects to Dagger. Each one is wired with the
 * PermissionsRepository that the injected provider yields at the moment get() is called;
 * construction only stores the provider.
 */
package parent.vigilo.no.parentapplication.domain.permissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestPermissionsUseCase_Factory implements Factory<RequestPermissionsUseCase> {
  private final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public RequestPermissionsUseCase_Factory(
      Provider<PermissionsRepository> permissionsRepositoryProvider) {
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
  }

  @Override
  public RequestPermissionsUseCase get() {
    // Builds a new use case on each call. Whether the repository is shared between them depends on
    // how its provider is bound.
    return newInstance(permissionsRepositoryProvider.get());
  }

  // Gives the same result as the public constructor, offered as a static entry point.
  public static RequestPermissionsUseCase_Factory create(
      Provider<PermissionsRepository> permissionsRepositoryProvider) {
    return new RequestPermissionsUseCase_Factory(permissionsRepositoryProvider);
  }

  // Static path for when the repository is already at hand, so no Provider is involved.
  public static RequestPermissionsUseCase newInstance(
      PermissionsRepository permissionsRepository) {
    return new RequestPermissionsUseCase(permissionsRepository);
  }
}
