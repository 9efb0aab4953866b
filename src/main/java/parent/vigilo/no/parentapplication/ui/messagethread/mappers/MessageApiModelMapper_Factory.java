/*
 * Builds MessageApiModelMapper objects for Dagger from two providers, one of
 * NewAttachmentApiModelMapper and one of MessageSenderApiModelMapper. The providers are kept as
 * given and are resolved only inside get(). get() passes the two results, in that order, to
 * newInstance. newInstance is public as well, so code that already holds both mappers can build
 * the mapper directly.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.mapper.messages.MessageSenderApiModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MessageApiModelMapper_Factory implements Factory<MessageApiModelMapper> {
  private final Provider<NewAttachmentApiModelMapper> newAttachmentApiModelMapperProvider;

  private final Provider<MessageSenderApiModelMapper> messageSenderApiModelMapperProvider;

  public MessageApiModelMapper_Factory(
      Provider<NewAttachmentApiModelMapper> newAttachmentApiModelMapperProvider,
      Provider<MessageSenderApiModelMapper> messageSenderApiModelMapperProvider) {
    this.newAttachmentApiModelMapperProvider = newAttachmentApiModelMapperProvider;
    this.messageSenderApiModelMapperProvider = messageSenderApiModelMapperProvider;
  }

  @Override
  public MessageApiModelMapper get() {
    // Each call asks both providers again and returns a new mapper. Whether the two mappers inside
    // it are shared objects depends on how their own providers are scoped.
    return newInstance(newAttachmentApiModelMapperProvider.get(), messageSenderApiModelMapperProvider.get());
  }

  public static MessageApiModelMapper_Factory create(
      Provider<NewAttachmentApiModelMapper> newAttachmentApiModelMapperProvider,
      Provider<MessageSenderApiModelMapper> messageSenderApiModelMapperProvider) {
    // Returns a new factory per call, since each one is tied to the providers passed in.
    return new MessageApiModelMapper_Factory(newAttachmentApiModelMapperProvider, messageSenderApiModelMapperProvider);
  }

  public static MessageApiModelMapper newInstance(
      NewAttachmentApiModelMapper newAttachmentApiModelMapper,
      MessageSenderApiModelMapper messageSenderApiModelMapper) {
    return new MessageApiModelMapper(newAttachmentApiModelMapper, messageSenderApiModelMapper);
  }
}
