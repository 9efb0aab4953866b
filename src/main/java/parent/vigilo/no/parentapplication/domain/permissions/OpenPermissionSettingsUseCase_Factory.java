/*
 * Supplies OpenPermissionSettingsUseCase instances to Dagger's object graph, each built around a
 * PermissionsRepository taken from an injected provider. The provider is stored at construction
 * and read only when get() runs, so the repository is not resolved until a use case is actually
 * needed.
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
public final class OpenPermissionSettingsUseCase_Factory implements Factory<OpenPermissionSettingsUseCase> {
  // The factory holds the provider rather than the repository. A null provider is not rejected
  // here; it only fails with a NullPointerException on the first get().
  private final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public OpenPermissionSettingsUseCase_Factory(
      Provider<PermissionsRepository> permissionsRepositoryProvider) {
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
  }

  @Override
  public OpenPermissionSettingsUseCase get() {
    // Resolves the repository again on every call and builds a new use case, so this factory never
    // caches its result.
    return newInstance(permissionsRepositoryProvider.get());
  }

  public static OpenPermissionSettingsUseCase_Factory create(
      Provider<PermissionsRepository> permissionsRepositoryProvider) {
    return new OpenPermissionSettingsUseCase_Factory(permissionsRepositoryProvider);
  }

  // Lets callers that already hold a repository build the use case directly, without going through
  // the provider.
  public static OpenPermissionSettingsUseCase newInstance(
      PermissionsRepository permissionsRepository) {
    return new OpenPermissionSettingsUseCase(permissionsRepository);
  }
}
