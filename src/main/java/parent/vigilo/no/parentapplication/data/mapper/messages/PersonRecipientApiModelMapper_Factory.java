package parent.vigilo.no.parentapplication.data.mapper.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

/**
 * Builds PersonRecipientApiModelMapper from a ResourceProvider, which is not looked up until
 * get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PersonRecipientApiModelMapper_Factory implements Factory<PersonRecipientApiModelMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public PersonRecipientApiModelMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PersonRecipientApiModelMapper get() {
    // Nothing is cached; every call constructs a separate mapper.
    return newInstance(resourceProvider.get());
  }

  public static PersonRecipientApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new PersonRecipientApiModelMapper_Factory(resourceProvider);
  }

  /**
   * Lets callers build the mapper directly from a ResourceProvider they already hold.
   */
  public static PersonRecipientApiModelMapper newInstance(ResourceProvider resourceProvider) {
    return new PersonRecipientApiModelMapper(resourceProvider);
  }
}
