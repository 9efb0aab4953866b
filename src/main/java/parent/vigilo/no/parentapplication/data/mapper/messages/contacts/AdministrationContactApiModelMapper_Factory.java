/*
 * Builds AdministrationContactApiModelMapper instances for Dagger, each one given a
 * ResourceProvider taken from the stored provider. get() resolves that dependency and hands it to
 * newInstance, which calls the constructor, and create() is the static entry used to build the
 * factory itself.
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
public final class AdministrationContactApiModelMapper_Factory implements Factory<AdministrationContactApiModelMapper> {
  // Source of the ResourceProvider; it is asked again on every get(), so the factory keeps no
  // ResourceProvider of its own.
  private final Provider<ResourceProvider> resourceProvider;

  public AdministrationContactApiModelMapper_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AdministrationContactApiModelMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static AdministrationContactApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new AdministrationContactApiModelMapper_Factory(resourceProvider);
  }

  public static AdministrationContactApiModelMapper newInstance(
      ResourceProvider resourceProvider) {
    return new AdministrationContactApiModelMapper(resourceProvider);
  }
}
