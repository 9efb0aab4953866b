/*
 * Builds ChildApiModelMapper objects for Dagger's Factory contract. Four providers are kept: an
 * org-unit mapper, a child-type mapper, a ResourceProvider and an org-unit features mapper. On
 * every get() call each provider is queried once, and the four results go to newInstance in
 * constructor order. No result is kept between calls.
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
public final class ChildApiModelMapper_Factory implements Factory<ChildApiModelMapper> {
  /**
   * Each of the four provider fields is final and is set once by the constructor.
   */
  private final Provider<OrgUnitApiModelMapper> orgUnitMapperProvider;

  private final Provider<ChildTypeApiModelMapper> childTypeMapperProvider;

  /**
   * Despite its name, this field is a Provider of ResourceProvider, not the ResourceProvider
   * itself; get() unwraps it.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<OrgUnitFeaturesMapper> orgUnitFeaturesMapperProvider;

  public ChildApiModelMapper_Factory(Provider<OrgUnitApiModelMapper> orgUnitMapperProvider,
      Provider<ChildTypeApiModelMapper> childTypeMapperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<OrgUnitFeaturesMapper> orgUnitFeaturesMapperProvider) {
    this.orgUnitMapperProvider = orgUnitMapperProvider;
    this.childTypeMapperProvider = childTypeMapperProvider;
    this.resourceProvider = resourceProvider;
    this.orgUnitFeaturesMapperProvider = orgUnitFeaturesMapperProvider;
  }

  @Override
  public ChildApiModelMapper get() {
    // The argument order here must match the ChildApiModelMapper constructor: org-unit, child
    // type, resources, then features. Swapping two providers of different types would not compile.
    return newInstance(orgUnitMapperProvider.get(), childTypeMapperProvider.get(), resourceProvider.get(), orgUnitFeaturesMapperProvider.get());
  }

  public static ChildApiModelMapper_Factory create(
      Provider<OrgUnitApiModelMapper> orgUnitMapperProvider,
      Provider<ChildTypeApiModelMapper> childTypeMapperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<OrgUnitFeaturesMapper> orgUnitFeaturesMapperProvider) {
    return new ChildApiModelMapper_Factory(orgUnitMapperProvider, childTypeMapperProvider, resourceProvider, orgUnitFeaturesMapperProvider);
  }

  /**
   * Builds the mapper directly from resolved dependencies without any provider lookup.
   */
  public static ChildApiModelMapper newInstance(OrgUnitApiModelMapper orgUnitMapper,
      ChildTypeApiModelMapper childTypeMapper, ResourceProvider resourceProvider,
      OrgUnitFeaturesMapper orgUnitFeaturesMapper) {
    return new ChildApiModelMapper(orgUnitMapper, childTypeMapper, resourceProvider, orgUnitFeaturesMapper);
  }
}
