/*
 * Creates LegalGuardianContactApiModelMapper instances, each built around a ResourceProvider taken
 * from the injected provider at the moment get() runs. The static create() wraps a provider in a
 * new factory, and newInstance lets the mapper be built straight from a ResourceProvider.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages.contacts;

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
public final class LegalGuardianContactApiModelMapper_Factory implements Factory<LegalGuardianContactApiModelMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public LegalGuardianContactApiModelMapper_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LegalGuardianContactApiModelMapper get() {
    // No caching happens here: every call resolves the ResourceProvider again and constructs
    // another mapper, so callers must not expect the same instance twice.
    return newInstance(resourceProvider.get());
  }

  public static LegalGuardianContactApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new LegalGuardianContactApiModelMapper_Factory(resourceProvider);
  }

  public static LegalGuardianContactApiModelMapper newInstance(
      ResourceProvider resourceProvider) {
    return new LegalGuardianContactApiModelMapper(resourceProvider);
  }
}
