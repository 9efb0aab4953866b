/*
 * Builds MessageSenderApiModelMapper objects for Dagger. get() takes a ResourceProvider from the
 * stored Provider and passes it to the mapper's constructor via newInstance.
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
public final class MessageSenderApiModelMapper_Factory implements Factory<MessageSenderApiModelMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public MessageSenderApiModelMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MessageSenderApiModelMapper get() {
    // Nothing is cached here, so each call returns a separate mapper built after the Provider is
    // asked.
    return newInstance(resourceProvider.get());
  }

  public static MessageSenderApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    // Wraps the Provider without resolving it; resolution waits until get() is called on the
    // returned factory.
    return new MessageSenderApiModelMapper_Factory(resourceProvider);
  }

  public static MessageSenderApiModelMapper newInstance(ResourceProvider resourceProvider) {
    return new MessageSenderApiModelMapper(resourceProvider);
  }
}
