/*
 * Supplies ChildcareAbsenceFeedApiModelMapper objects whose only dependency is a ResourceProvider.
 * get resolves it and delegates to newInstance.
 */
package parent.vigilo.no.parentapplication.data.mapper.absence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChildcareAbsenceFeedApiModelMapper_Factory implements Factory<ChildcareAbsenceFeedApiModelMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public ChildcareAbsenceFeedApiModelMapper_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ChildcareAbsenceFeedApiModelMapper get() {
    // The ResourceProvider is looked up again on every call, and a new mapper is built each time.
    return newInstance(resourceProvider.get());
  }

  public static ChildcareAbsenceFeedApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ChildcareAbsenceFeedApiModelMapper_Factory(resourceProvider);
  }

  // Constructs the mapper from a ResourceProvider the caller already holds, bypassing the injected
  // provider.
  public static ChildcareAbsenceFeedApiModelMapper newInstance(ResourceProvider resourceProvider) {
    return new ChildcareAbsenceFeedApiModelMapper(resourceProvider);
  }
}
