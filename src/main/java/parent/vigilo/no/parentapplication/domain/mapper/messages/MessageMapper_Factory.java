/*
 * Builds MessageMapper objects for Dagger from a ResourceProvider, a CommunicatorTypeMapper and a
 * MimeTypeMapper. Each comes from its own provider field. get() reads the three providers on each
 * call and hands the results to newInstance(), which forwards them to the constructor in the same
 * order. No instance is kept, so each get() yields a distinct MessageMapper.
 */
package parent.vigilo.no.parentapplication.domain.mapper.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.MimeTypeMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageMapper_Factory implements Factory<MessageMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CommunicatorTypeMapper> communicatorTypeMapperProvider;

  private final Provider<MimeTypeMapper> mimeTypeMapperProvider;

  public MessageMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<CommunicatorTypeMapper> communicatorTypeMapperProvider,
      Provider<MimeTypeMapper> mimeTypeMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.communicatorTypeMapperProvider = communicatorTypeMapperProvider;
    this.mimeTypeMapperProvider = mimeTypeMapperProvider;
  }

  @Override
  public MessageMapper get() {
    // The arguments are evaluated left to right, so the providers are read in the order resource,
    // communicator type, then MIME type. One exception stops construction.
    return newInstance(resourceProvider.get(), communicatorTypeMapperProvider.get(), mimeTypeMapperProvider.get());
  }

  public static MessageMapper_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<CommunicatorTypeMapper> communicatorTypeMapperProvider,
      Provider<MimeTypeMapper> mimeTypeMapperProvider) {
    return new MessageMapper_Factory(resourceProvider, communicatorTypeMapperProvider, mimeTypeMapperProvider);
  }

  /**
   * This is the same construction that get() performs, for callers that already hold all three
   * dependencies. The parameter order must stay in step with the MessageMapper constructor.
   */
  public static MessageMapper newInstance(ResourceProvider resourceProvider,
      CommunicatorTypeMapper communicatorTypeMapper, MimeTypeMapper mimeTypeMapper) {
    return new MessageMapper(resourceProvider, communicatorTypeMapper, mimeTypeMapper);
  }
}
