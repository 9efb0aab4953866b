/*
 * Supplies UndefinedRecipientApiModelMapper objects to Dagger. get() pulls a ResourceProvider from
 * the stored Provider and forwards it to newInstance, which calls the mapper's constructor.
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
public final class UndefinedRecipientApiModelMapper_Factory implements Factory<UndefinedRecipientApiModelMapper> {
  /**
   * The only field; it is final, so the factory's dependency is fixed by the constructor or
   * create().
   */
  private final Provider<ResourceProvider> resourceProvider;

  public UndefinedRecipientApiModelMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public UndefinedRecipientApiModelMapper get() {
    // Each call yields a new mapper, and nothing is memoized in this class.
    return newInstance(resourceProvider.get());
  }

  public static UndefinedRecipientApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new UndefinedRecipientApiModelMapper_Factory(resourceProvider);
  }

  public static UndefinedRecipientApiModelMapper newInstance(ResourceProvider resourceProvider) {
    return new UndefinedRecipientApiModelMapper(resourceProvider);
  }
}
