/*
 * Assembles MessageThreadDetailsResponseApiModelMapper objects for Dagger from four collaborators:
 * a ResourceProvider, a CommunicatorTypeMapper, a MimeTypeMapper and an OrgUnitApiModelMapper. The
 * constructor stores one Provider per collaborator. get() asks each Provider once, in field order,
 * and passes the four results to newInstance, which calls the mapper's constructor. No instance is
 * cached, so each get() returns a new mapper.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.data.mapper.children.OrgUnitApiModelMapper;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.MimeTypeMapper;
import parent.vigilo.no.parentapplication.domain.mapper.messages.CommunicatorTypeMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MessageThreadDetailsResponseApiModelMapper_Factory implements Factory<MessageThreadDetailsResponseApiModelMapper> {
  /**
   * All four Providers are final and never reassigned, so the collaborators a factory uses cannot
   * change after construction.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CommunicatorTypeMapper> communicatorTypeMapperProvider;

  private final Provider<MimeTypeMapper> mimeTypeMapperProvider;

  private final Provider<OrgUnitApiModelMapper> orgUnitApiModelMapperProvider;

  public MessageThreadDetailsResponseApiModelMapper_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<CommunicatorTypeMapper> communicatorTypeMapperProvider,
      Provider<MimeTypeMapper> mimeTypeMapperProvider,
      Provider<OrgUnitApiModelMapper> orgUnitApiModelMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.communicatorTypeMapperProvider = communicatorTypeMapperProvider;
    this.mimeTypeMapperProvider = mimeTypeMapperProvider;
    this.orgUnitApiModelMapperProvider = orgUnitApiModelMapperProvider;
  }

  @Override
  public MessageThreadDetailsResponseApiModelMapper get() {
    // The four get() calls run left to right before the mapper exists. If a later Provider fails,
    // the earlier results go unused and no mapper is built.
    return newInstance(resourceProvider.get(), communicatorTypeMapperProvider.get(), mimeTypeMapperProvider.get(), orgUnitApiModelMapperProvider.get());
  }

  public static MessageThreadDetailsResponseApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<CommunicatorTypeMapper> communicatorTypeMapperProvider,
      Provider<MimeTypeMapper> mimeTypeMapperProvider,
      Provider<OrgUnitApiModelMapper> orgUnitApiModelMapperProvider) {
    return new MessageThreadDetailsResponseApiModelMapper_Factory(resourceProvider, communicatorTypeMapperProvider, mimeTypeMapperProvider, orgUnitApiModelMapperProvider);
  }

  public static MessageThreadDetailsResponseApiModelMapper newInstance(
      ResourceProvider resourceProvider, CommunicatorTypeMapper communicatorTypeMapper,
      MimeTypeMapper mimeTypeMapper, OrgUnitApiModelMapper orgUnitApiModelMapper) {
    // Arguments are positional, but every parameter has a distinct type. Passing them in the wrong
    // order therefore fails to compile instead of silently swapping collaborators.
    return new MessageThreadDetailsResponseApiModelMapper(resourceProvider, communicatorTypeMapper, mimeTypeMapper, orgUnitApiModelMapper);
  }
}
