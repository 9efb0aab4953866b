/*
 * Builds MessageThreadFeedItemMapper objects for Dagger from four dependencies: a
 * ResourceProvider, an OrgUnitMapper, a RecipientUnitMapper and a CommunicatorTypeMapper. get()
 * reads each provider once per call and passes the values to newInstance(), which calls the
 * constructor with them in the same order. The RecipientUnitMapper is itself built from a
 * CommunicatorTypeMapper, so the communicator type logic reaches the feed item mapper both
 * directly and through the recipient unit mapper.
 */
package parent.vigilo.no.parentapplication.domain.mapper.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.data.mapper.children.OrgUnitMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageThreadFeedItemMapper_Factory implements Factory<MessageThreadFeedItemMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<OrgUnitMapper> orgUnitMapperProvider;

  /**
   * Through RecipientUnitMapper_Factory, each value from this provider carries its own
   * CommunicatorTypeMapper.
   */
  private final Provider<RecipientUnitMapper> recipientUnitMapperProvider;

  /**
   * If both this provider and the recipient unit's dependency resolve through
   * CommunicatorTypeMapper_Factory, they yield separate objects, because that factory has empty
   * scope metadata and builds a new mapper on every get().
   */
  private final Provider<CommunicatorTypeMapper> communicatorTypeMapperProvider;

  public MessageThreadFeedItemMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<OrgUnitMapper> orgUnitMapperProvider,
      Provider<RecipientUnitMapper> recipientUnitMapperProvider,
      Provider<CommunicatorTypeMapper> communicatorTypeMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.orgUnitMapperProvider = orgUnitMapperProvider;
    this.recipientUnitMapperProvider = recipientUnitMapperProvider;
    this.communicatorTypeMapperProvider = communicatorTypeMapperProvider;
  }

  @Override
  public MessageThreadFeedItemMapper get() {
    // The providers are read left to right: resource, org unit, recipient unit, then communicator
    // type. A failure in any of them means no mapper is returned.
    return newInstance(resourceProvider.get(), orgUnitMapperProvider.get(), recipientUnitMapperProvider.get(), communicatorTypeMapperProvider.get());
  }

  public static MessageThreadFeedItemMapper_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<OrgUnitMapper> orgUnitMapperProvider,
      Provider<RecipientUnitMapper> recipientUnitMapperProvider,
      Provider<CommunicatorTypeMapper> communicatorTypeMapperProvider) {
    return new MessageThreadFeedItemMapper_Factory(resourceProvider, orgUnitMapperProvider, recipientUnitMapperProvider, communicatorTypeMapperProvider);
  }

  /**
   * The parameter order matches both get() and the MessageThreadFeedItemMapper constructor.
   * Reordering one without the others would hand dependencies to the wrong slots whenever the
   * types line up.
   */
  public static MessageThreadFeedItemMapper newInstance(ResourceProvider resourceProvider,
      OrgUnitMapper orgUnitMapper, RecipientUnitMapper recipientUnitMapper,
      CommunicatorTypeMapper communicatorTypeMapper) {
    return new MessageThreadFeedItemMapper(resourceProvider, orgUnitMapper, recipientUnitMapper, communicatorTypeMapper);
  }
}
