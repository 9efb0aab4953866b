/*
 * Builds OrgUnitApiModelMapper objects for Dagger's Factory contract from three providers: a group
 * mapper, a group-type mapper and a ResourceProvider. On each get() call, every provider is
 * queried once and the results are passed to newInstance in constructor order.
 * ChildApiModelMapper_Factory depends on this mapper, so a new OrgUnitApiModelMapper is requested
 * each time a ChildApiModelMapper is built, unless that provider reuses one.
 */
package parent.vigilo.no.parentapplication.data.mapper.children;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrgUnitApiModelMapper_Factory implements Factory<OrgUnitApiModelMapper> {
  private final Provider<GroupApiModelMapper> groupMapperProvider;

  private final Provider<OrgUnitGroupTypeApiModelMapper> groupTypeMapperProvider;

  /**
   * Holds a Provider of ResourceProvider; its get() is called on each request, not at
   * construction.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public OrgUnitApiModelMapper_Factory(Provider<GroupApiModelMapper> groupMapperProvider,
      Provider<OrgUnitGroupTypeApiModelMapper> groupTypeMapperProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.groupMapperProvider = groupMapperProvider;
    this.groupTypeMapperProvider = groupTypeMapperProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public OrgUnitApiModelMapper get() {
    // Queries the providers in order: group, group type, resources.
    return newInstance(groupMapperProvider.get(), groupTypeMapperProvider.get(), resourceProvider.get());
  }

  public static OrgUnitApiModelMapper_Factory create(
      Provider<GroupApiModelMapper> groupMapperProvider,
      Provider<OrgUnitGroupTypeApiModelMapper> groupTypeMapperProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new OrgUnitApiModelMapper_Factory(groupMapperProvider, groupTypeMapperProvider, resourceProvider);
  }

  public static OrgUnitApiModelMapper newInstance(GroupApiModelMapper groupMapper,
      OrgUnitGroupTypeApiModelMapper groupTypeMapper, ResourceProvider resourceProvider) {
    // Builds the mapper directly from resolved dependencies; get() delegates here.
    return new OrgUnitApiModelMapper(groupMapper, groupTypeMapper, resourceProvider);
  }
}
