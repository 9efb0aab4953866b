/*
 * Builds OrganizationRecipientApiModelMapper objects for Dagger from a ResourceProvider and an
 * OrgUnitGroupTypeApiModelMapper, the latter from the children mapper package. get() draws one
 * value from each Provider, resource first, and passes both to newInstance, which calls the
 * constructor; each call yields a new mapper.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.data.mapper.children.OrgUnitGroupTypeApiModelMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrganizationRecipientApiModelMapper_Factory implements Factory<OrganizationRecipientApiModelMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The second collaborator is held as a Provider, so it is looked up on every get() rather than
   * once when the factory is made.
   */
  private final Provider<OrgUnitGroupTypeApiModelMapper> orgUnitGroupTypeApiModelMapperProvider;

  public OrganizationRecipientApiModelMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<OrgUnitGroupTypeApiModelMapper> orgUnitGroupTypeApiModelMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.orgUnitGroupTypeApiModelMapperProvider = orgUnitGroupTypeApiModelMapperProvider;
  }

  @Override
  public OrganizationRecipientApiModelMapper get() {
    return newInstance(resourceProvider.get(), orgUnitGroupTypeApiModelMapperProvider.get());
  }

  public static OrganizationRecipientApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<OrgUnitGroupTypeApiModelMapper> orgUnitGroupTypeApiModelMapperProvider) {
    return new OrganizationRecipientApiModelMapper_Factory(resourceProvider, orgUnitGroupTypeApiModelMapperProvider);
  }

  public static OrganizationRecipientApiModelMapper newInstance(ResourceProvider resourceProvider,
      OrgUnitGroupTypeApiModelMapper orgUnitGroupTypeApiModelMapper) {
    // The two parameter types differ, so swapping them fails to compile. Adding a dependency means
    // changing the constructor, create, get and newInstance together.
    return new OrganizationRecipientApiModelMapper(resourceProvider, orgUnitGroupTypeApiModelMapper);
  }
}
