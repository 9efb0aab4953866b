/*
 * Supplies MessageThreadsRecipientApiModelMapper objects to Dagger, each built from a single
 * CommunicatorTypeMapper taken from the stored Provider. Each get() returns a new mapper.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.mapper.messages.CommunicatorTypeMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MessageThreadsRecipientApiModelMapper_Factory implements Factory<MessageThreadsRecipientApiModelMapper> {
  /**
   * Unlike the factories here that take only a ResourceProvider, this dependency is a
   * CommunicatorTypeMapper from the domain mapper package.
   */
  private final Provider<CommunicatorTypeMapper> communicatorTypeMapperProvider;

  public MessageThreadsRecipientApiModelMapper_Factory(
      Provider<CommunicatorTypeMapper> communicatorTypeMapperProvider) {
    this.communicatorTypeMapperProvider = communicatorTypeMapperProvider;
  }

  @Override
  public MessageThreadsRecipientApiModelMapper get() {
    return newInstance(communicatorTypeMapperProvider.get());
  }

  public static MessageThreadsRecipientApiModelMapper_Factory create(
      Provider<CommunicatorTypeMapper> communicatorTypeMapperProvider) {
    return new MessageThreadsRecipientApiModelMapper_Factory(communicatorTypeMapperProvider);
  }

  public static MessageThreadsRecipientApiModelMapper newInstance(
      CommunicatorTypeMapper communicatorTypeMapper) {
    // Called by get(), and also usable directly when a CommunicatorTypeMapper is already at hand,
    // bypassing the Provider.
    return new MessageThreadsRecipientApiModelMapper(communicatorTypeMapper);
  }
}
