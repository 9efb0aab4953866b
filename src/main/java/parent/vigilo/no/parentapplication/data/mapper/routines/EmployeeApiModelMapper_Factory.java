/*
 * Constructs EmployeeApiModelMapper objects for Dagger, giving each one the ResourceProvider
 * returned by the stored provider. No scope is recorded, and nothing is cached, so every get()
 * call builds a new mapper.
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
public final class EmployeeApiModelMapper_Factory implements Factory<EmployeeApiModelMapper> {
  private final Provider<ResourceProvider> resourceProviderSupplier;

  public EmployeeApiModelMapper_Factory(Provider<ResourceProvider> resourceProviderSupplier) {
    this.resourceProviderSupplier = resourceProviderSupplier;
  }

  @Override
  public EmployeeApiModelMapper get() {
    // Provider lookup happens on demand here, not when the factory is created, so the
    // ResourceProvider need not exist yet at wiring time.
    return newInstance(resourceProviderSupplier.get());
  }

  public static EmployeeApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProviderSupplier) {
    return new EmployeeApiModelMapper_Factory(resourceProviderSupplier);
  }

  /**
   * Accepts a ResourceProvider directly for callers that have no provider wrapper.
   */
  public static EmployeeApiModelMapper newInstance(ResourceProvider resourceProvider) {
    return new EmployeeApiModelMapper(resourceProvider);
  }
}
