/*
 * Constructs CheckOutApiModelMapper objects for Dagger from a ResourceProvider pulled out of the
 * stored provider. No scope is recorded, so each get() call yields a distinct mapper.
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
public final class CheckOutApiModelMapper_Factory implements Factory<CheckOutApiModelMapper> {
  private final Provider<ResourceProvider> resourceProviderSupplier;

  public CheckOutApiModelMapper_Factory(Provider<ResourceProvider> resourceProviderSupplier) {
    this.resourceProviderSupplier = resourceProviderSupplier;
  }

  @Override
  public CheckOutApiModelMapper get() {
    // The ResourceProvider is requested anew for each mapper; whether it is the same object each
    // time depends on the provider passed in.
    return newInstance(resourceProviderSupplier.get());
  }

  public static CheckOutApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProviderSupplier) {
    return new CheckOutApiModelMapper_Factory(resourceProviderSupplier);
  }

  /**
   * Skips the provider and wraps a ResourceProvider the caller already holds.
   */
  public static CheckOutApiModelMapper newInstance(ResourceProvider resourceProvider) {
    return new CheckOutApiModelMapper(resourceProvider);
  }
}
