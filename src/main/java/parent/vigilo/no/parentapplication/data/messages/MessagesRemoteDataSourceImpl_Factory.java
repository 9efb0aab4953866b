/*
 * Supplies MessagesRemoteDataSourceImpl objects from six providers: the Rx REST API service and
 * five API model mappers for recipients, contacts responses, message contacts, attachments and
 * thread details. get asks each provider once, in the order of the constructor parameters, and
 * passes the results to newInstance, which calls the data source constructor. Nothing is cached
 * between calls, so every get returns a new data source. Whether its dependencies are shared
 * depends on how their providers are bound. create and the public constructor give the same
 * factory.
 */
package parent.vigilo.no.parentapplication.data.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.RxRestAPIService;
import parent.vigilo.no.parentapplication.data.mapper.messages.CreateAttachmentApiModelMapper;
import parent.vigilo.no.parentapplication.data.mapper.messages.MessageThreadDetailsResponseApiModelMapper;
import parent.vigilo.no.parentapplication.data.mapper.messages.RecipientsApiModelMapper;
import parent.vigilo.no.parentapplication.data.mapper.messages.contacts.ContactsResponseApiModelMapper;
import parent.vigilo.no.parentapplication.data.mapper.messages.contacts.CreateMessageRequestContactApiModelMapper;

/**
 * Implementing Factory, which extends Provider, lets this class stand wherever a Provider of the
 * data source is needed.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagesRemoteDataSourceImpl_Factory implements Factory<MessagesRemoteDataSourceImpl> {
  // The six provider fields are final and set only in the constructor, so one factory always reads
  // from the same providers.
  private final Provider<RxRestAPIService> rxRestAPIServiceProvider;

  private final Provider<RecipientsApiModelMapper> recipientsApiModelMapperProvider;

  private final Provider<ContactsResponseApiModelMapper> contactsResponseApiModelMapperProvider;

  private final Provider<CreateMessageRequestContactApiModelMapper> createMessageRequestContactApiModelMapperProvider;

  private final Provider<CreateAttachmentApiModelMapper> createAttachmentApiModelMapperProvider;

  private final Provider<MessageThreadDetailsResponseApiModelMapper> messageThreadDetailsResponseApiModelMapperProvider;

  // No null check is made here; a null provider only shows up as a NullPointerException when get
  // calls it.
  public MessagesRemoteDataSourceImpl_Factory(
      Provider<RxRestAPIService> rxRestAPIServiceProvider,
      Provider<RecipientsApiModelMapper> recipientsApiModelMapperProvider,
      Provider<ContactsResponseApiModelMapper> contactsResponseApiModelMapperProvider,
      Provider<CreateMessageRequestContactApiModelMapper> createMessageRequestContactApiModelMapperProvider,
      Provider<CreateAttachmentApiModelMapper> createAttachmentApiModelMapperProvider,
      Provider<MessageThreadDetailsResponseApiModelMapper> messageThreadDetailsResponseApiModelMapperProvider) {
    this.rxRestAPIServiceProvider = rxRestAPIServiceProvider;
    this.recipientsApiModelMapperProvider = recipientsApiModelMapperProvider;
    this.contactsResponseApiModelMapperProvider = contactsResponseApiModelMapperProvider;
    this.createMessageRequestContactApiModelMapperProvider = createMessageRequestContactApiModelMapperProvider;
    this.createAttachmentApiModelMapperProvider = createAttachmentApiModelMapperProvider;
    this.messageThreadDetailsResponseApiModelMapperProvider = messageThreadDetailsResponseApiModelMapperProvider;
  }

  @Override
  public MessagesRemoteDataSourceImpl get() {
    // The argument order here must match both newInstance and the data source constructor. Each of
    // the six providers is asked exactly once per call, left to right.
    return newInstance(rxRestAPIServiceProvider.get(), recipientsApiModelMapperProvider.get(), contactsResponseApiModelMapperProvider.get(), createMessageRequestContactApiModelMapperProvider.get(), createAttachmentApiModelMapperProvider.get(), messageThreadDetailsResponseApiModelMapperProvider.get());
  }

  // Static equivalent of the public constructor; it adds no checks and no caching.
  public static MessagesRemoteDataSourceImpl_Factory create(
      Provider<RxRestAPIService> rxRestAPIServiceProvider,
      Provider<RecipientsApiModelMapper> recipientsApiModelMapperProvider,
      Provider<ContactsResponseApiModelMapper> contactsResponseApiModelMapperProvider,
      Provider<CreateMessageRequestContactApiModelMapper> createMessageRequestContactApiModelMapperProvider,
      Provider<CreateAttachmentApiModelMapper> createAttachmentApiModelMapperProvider,
      Provider<MessageThreadDetailsResponseApiModelMapper> messageThreadDetailsResponseApiModelMapperProvider) {
    return new MessagesRemoteDataSourceImpl_Factory(rxRestAPIServiceProvider, recipientsApiModelMapperProvider, contactsResponseApiModelMapperProvider, createMessageRequestContactApiModelMapperProvider, createAttachmentApiModelMapperProvider, messageThreadDetailsResponseApiModelMapperProvider);
  }

  // Builds the data source straight from resolved objects, so callers that already hold the
  // service and the mappers can skip the providers.
  public static MessagesRemoteDataSourceImpl newInstance(RxRestAPIService rxRestAPIService,
      RecipientsApiModelMapper recipientsApiModelMapper,
      ContactsResponseApiModelMapper contactsResponseApiModelMapper,
      CreateMessageRequestContactApiModelMapper createMessageRequestContactApiModelMapper,
      CreateAttachmentApiModelMapper createAttachmentApiModelMapper,
      MessageThreadDetailsResponseApiModelMapper messageThreadDetailsResponseApiModelMapper) {
    return new MessagesRemoteDataSourceImpl(rxRestAPIService, recipientsApiModelMapper, contactsResponseApiModelMapper, createMessageRequestContactApiModelMapper, createAttachmentApiModelMapper, messageThreadDetailsResponseApiModelMapper);
  }
}
