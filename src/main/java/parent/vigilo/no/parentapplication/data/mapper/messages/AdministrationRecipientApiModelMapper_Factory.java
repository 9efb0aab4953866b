/*
 * Builds AdministrationRecipientApiModelMapper objects for Dagger's object graph. The factory
 * keeps a Provider of ResourceProvider, and each get() asks it for a value and passes that value
 * to the mapper's constructor through newInstance. No mapper is cached, so every get() returns a
 * new one.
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
public final class AdministrationRecipientApiModelMapper_Factory implements Factory<AdministrationRecipientApiModelMapper> {
  /**
   * Final and set once in the constructor, then read again on each get() call.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public AdministrationRecipientApiModelMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AdministrationRecipientApiModelMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static AdministrationRecipientApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new AdministrationRecipientApiModelMapper_Factory(resourceProvider);
  }

  public static AdministrationRecipientApiModelMapper newInstance(
      ResourceProvider resourceProvider) {
    return new AdministrationRecipientApiModelMapper(resourceProvider);
  }
}
