/*
 * Builds FamilyRecipientApiModelMapper objects for Dagger from one ResourceProvider, which is
 * fetched from the stored Provider each time get() runs and forwarded to the mapper's constructor.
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
public final class FamilyRecipientApiModelMapper_Factory implements Factory<FamilyRecipientApiModelMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public FamilyRecipientApiModelMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FamilyRecipientApiModelMapper get() {
    // The Provider is asked first, then newInstance builds the mapper, so every call produces a
    // new mapper.
    return newInstance(resourceProvider.get());
  }

  public static FamilyRecipientApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new FamilyRecipientApiModelMapper_Factory(resourceProvider);
  }

  /**
   * Usable directly when a ResourceProvider is already available, bypassing the Provider.
   */
  public static FamilyRecipientApiModelMapper newInstance(ResourceProvider resourceProvider) {
    return new FamilyRecipientApiModelMapper(resourceProvider);
  }
}
