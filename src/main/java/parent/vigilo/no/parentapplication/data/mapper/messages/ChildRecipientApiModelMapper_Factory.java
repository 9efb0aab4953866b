/*
 * Supplies ChildRecipientApiModelMapper instances to Dagger, each built from the ResourceProvider
 * that the stored Provider yields at the moment get() runs.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChildRecipientApiModelMapper_Factory implements Factory<ChildRecipientApiModelMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public ChildRecipientApiModelMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ChildRecipientApiModelMapper get() {
    // Every call constructs a distinct mapper. Whether the ResourceProvider inside is shared
    // between calls depends on the binding behind the Provider, not on this class.
    return newInstance(resourceProvider.get());
  }

  public static ChildRecipientApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ChildRecipientApiModelMapper_Factory(resourceProvider);
  }

  /**
   * Static route that skips the Provider and builds the mapper directly.
   */
  public static ChildRecipientApiModelMapper newInstance(ResourceProvider resourceProvider) {
    return new ChildRecipientApiModelMapper(resourceProvider);
  }
}
