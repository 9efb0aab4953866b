/*
 * Builds PedagogicalPlanPushMapper objects for Dagger from one ResourceProvider provider stored at
 * construction; get() resolves the provider each time and delegates to newInstance.
 */
package parent.vigilo.no.parentapplication.push.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PedagogicalPlanPushMapper_Factory implements Factory<PedagogicalPlanPushMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  // A null provider is accepted here and only fails with a NullPointerException when get()
  // dereferences it.
  public PedagogicalPlanPushMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PedagogicalPlanPushMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static PedagogicalPlanPushMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new PedagogicalPlanPushMapper_Factory(resourceProvider);
  }

  // Takes an already resolved ResourceProvider, so it can build the mapper without going through a
  // provider.
  public static PedagogicalPlanPushMapper newInstance(ResourceProvider resourceProvider) {
    return new PedagogicalPlanPushMapper(resourceProvider);
  }
}
