/*
 * Constructs RoutineApiModelMapper objects for Dagger, passing each one the ResourceProvider taken
 * from the stored provider. No scope is recorded, so get() resolves the provider and returns a new
 * mapper on every call.
 */
package parent.vigilo.no.parentapplication.data.mapper.routines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoutineApiModelMapper_Factory implements Factory<RoutineApiModelMapper> {
  private final Provider<ResourceProvider> resourceProviderSupplier;

  public RoutineApiModelMapper_Factory(Provider<ResourceProvider> resourceProviderSupplier) {
    this.resourceProviderSupplier = resourceProviderSupplier;
  }

  @Override
  public RoutineApiModelMapper get() {
    // Resolving the provider inside get() defers creation of the ResourceProvider until a mapper
    // is actually needed.
    return newInstance(resourceProviderSupplier.get());
  }

  public static RoutineApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProviderSupplier) {
    return new RoutineApiModelMapper_Factory(resourceProviderSupplier);
  }

  public static RoutineApiModelMapper newInstance(ResourceProvider resourceProvider) {
    // Builds the mapper from a concrete ResourceProvider, without going through a provider.
    return new RoutineApiModelMapper(resourceProvider);
  }
}
