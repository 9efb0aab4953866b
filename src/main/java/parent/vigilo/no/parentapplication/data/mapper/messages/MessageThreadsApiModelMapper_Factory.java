/*
 * Assembles MessageThreadsApiModelMapper objects for Dagger from an OrgUnitApiModelMapper, a
 * ResourceProvider, a CommunicatorTypeMapper and a MessageThreadsRecipientApiModelMapper. get()
 * resolves each stored Provider once per call and forwards the results to newInstance, which
 * constructs a fresh mapper; nothing is cached.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.data.mapper.children.OrgUnitApiModelMapper;
import parent.vigilo.no.parentapplication.domain.mapper.messages.CommunicatorTypeMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MessageThreadsApiModelMapper_Factory implements Factory<MessageThreadsApiModelMapper> {
  private final Provider<OrgUnitApiModelMapper> orgUnitApiModelMapperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CommunicatorTypeMapper> communicatorTypeMapperProvider;

  /**
   * Provider for a mapper from this same package, which is why it needs no import. The other three
   * types come from the core, children and domain packages.
   */
  private final Provider<MessageThreadsRecipientApiModelMapper> messageThreadsRecipientApiModelMapperProvider;

  public MessageThreadsApiModelMapper_Factory(
      Provider<OrgUnitApiModelMapper> orgUnitApiModelMapperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CommunicatorTypeMapper> communicatorTypeMapperProvider,
      Provider<MessageThreadsRecipientApiModelMapper> messageThreadsRecipientApiModelMapperProvider) {
    this.orgUnitApiModelMapperProvider = orgUnitApiModelMapperProvider;
    this.resourceProvider = resourceProvider;
    this.communicatorTypeMapperProvider = communicatorTypeMapperProvider;
    this.messageThreadsRecipientApiModelMapperProvider = messageThreadsRecipientApiModelMapperProvider;
  }

  @Override
  public MessageThreadsApiModelMapper get() {
    // Argument order here puts OrgUnitApiModelMapper first and ResourceProvider second, unlike the
    // thread-details factory, which puts ResourceProvider first. Each factory must follow its own
    // mapper's constructor order.
    return newInstance(orgUnitApiModelMapperProvider.get(), resourceProvider.get(), communicatorTypeMapperProvider.get(), messageThreadsRecipientApiModelMapperProvider.get());
  }

  public static MessageThreadsApiModelMapper_Factory create(
      Provider<OrgUnitApiModelMapper> orgUnitApiModelMapperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CommunicatorTypeMapper> communicatorTypeMapperProvider,
      Provider<MessageThreadsRecipientApiModelMapper> messageThreadsRecipientApiModelMapperProvider) {
    // Returns a new factory on every call, so two create() calls with the same Providers still
    // give separate factory objects.
    return new MessageThreadsApiModelMapper_Factory(orgUnitApiModelMapperProvider, resourceProvider, communicatorTypeMapperProvider, messageThreadsRecipientApiModelMapperProvider);
  }

  public static MessageThreadsApiModelMapper newInstance(
      OrgUnitApiModelMapper orgUnitApiModelMapper, ResourceProvider resourceProvider,
      CommunicatorTypeMapper communicatorTypeMapper,
      MessageThreadsRecipientApiModelMapper messageThreadsRecipientApiModelMapper) {
    return new MessageThreadsApiModelMapper(orgUnitApiModelMapper, resourceProvider, communicatorTypeMapper, messageThreadsRecipientApiModelMapper);
  }
}
