/*
 * Builds a PermissionsRepositoryImpl for Dagger from an ActivityRegistry and a PermissionsMapper.
 * create wraps the two providers in a factory. get reads each provider and hands the values to
 * newInstance, the one place the repository constructor is called.
 */
package parent.vigilo.no.parentapplication.data.repository.permissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ActivityRegistry;
import parent.vigilo.no.parentapplication.domain.permissions.PermissionsMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionsRepositoryImpl_Factory implements Factory<PermissionsRepositoryImpl> {
  private final Provider<ActivityRegistry> registryProvider;

  private final Provider<PermissionsMapper> mapperProvider;

  public PermissionsRepositoryImpl_Factory(Provider<ActivityRegistry> registryProvider,
      Provider<PermissionsMapper> mapperProvider) {
    this.registryProvider = registryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PermissionsRepositoryImpl get() {
    // Both providers are asked again on every call, so whether repositories share a registry or
    // mapper depends on how those providers are scoped, not on this factory.
    return newInstance(registryProvider.get(), mapperProvider.get());
  }

  public static PermissionsRepositoryImpl_Factory create(
      Provider<ActivityRegistry> registryProvider, Provider<PermissionsMapper> mapperProvider) {
    return new PermissionsRepositoryImpl_Factory(registryProvider, mapperProvider);
  }

  public static PermissionsRepositoryImpl newInstance(ActivityRegistry registry,
      PermissionsMapper mapper) {
    return new PermissionsRepositoryImpl(registry, mapper);
  }
}
