/*
 * Supplies GetFeaturesForOrgUnitUseCase objects backed by a ChildrenRepository: the repository
 * Provider is stored at construction and read on every get(), and newInstance then calls the use
 * case constructor with the repository it returned.
 */
package parent.vigilo.no.parentapplication.domain.children.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetFeaturesForOrgUnitUseCase_Factory implements Factory<GetFeaturesForOrgUnitUseCase> {
  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  public GetFeaturesForOrgUnitUseCase_Factory(
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    this.childrenRepositoryProvider = childrenRepositoryProvider;
  }

  @Override
  public GetFeaturesForOrgUnitUseCase get() {
    // No instance is cached here, so two get() calls build two distinct use case objects.
    return newInstance(childrenRepositoryProvider.get());
  }

  public static GetFeaturesForOrgUnitUseCase_Factory create(
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    return new GetFeaturesForOrgUnitUseCase_Factory(childrenRepositoryProvider);
  }

  // Static route for building the use case from an existing repository without a Provider.
  public static GetFeaturesForOrgUnitUseCase newInstance(
      ChildrenRepository childrenRepository) {
    return new GetFeaturesForOrgUnitUseCase(childrenRepository);
  }
}
