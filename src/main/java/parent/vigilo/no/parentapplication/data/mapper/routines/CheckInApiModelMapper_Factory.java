/*
 * Constructs CheckInApiModelMapper objects for Dagger, handing each one the ResourceProvider taken
 * from the stored provider. No scope is recorded, and get() queries the provider and builds a new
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
public final class CheckInApiModelMapper_Factory implements Factory<CheckInApiModelMapper> {
  private final Provider<ResourceProvider> resourceProviderSupplier;

  public CheckInApiModelMapper_Factory(Provider<ResourceProvider> resourceProviderSupplier) {
    this.resourceProviderSupplier = resourceProviderSupplier;
  }

  @Override
  public CheckInApiModelMapper get() {
    // The provider is resolved here rather than in the constructor, so the ResourceProvider is
    // fetched only when a mapper is requested.
    return newInstance(resourceProviderSupplier.get());
  }

  public static CheckInApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProviderSupplier) {
    return new CheckInApiModelMapper_Factory(resourceProviderSupplier);
  }

  /**
   * Builds the mapper straight from a ResourceProvider already in hand, bypassing any provider.
   */
  public static CheckInApiModelMapper newInstance(ResourceProvider resourceProvider) {
    return new CheckInApiModelMapper(resourceProvider);
  }
}
