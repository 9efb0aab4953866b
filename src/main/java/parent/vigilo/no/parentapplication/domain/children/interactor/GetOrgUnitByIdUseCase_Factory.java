/*
 * Produces GetOrgUnitByIdUseCase objects: get() asks the stored ChildrenRepository Provider for a
 * repository and hands it to newInstance, which invokes the constructor.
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
public final class GetOrgUnitByIdUseCase_Factory implements Factory<GetOrgUnitByIdUseCase> {
  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  public GetOrgUnitByIdUseCase_Factory(Provider<ChildrenRepository> childrenRepositoryProvider) {
    // Storing the Provider rather than the repository defers obtaining the repository until the
    // first get().
    this.childrenRepositoryProvider = childrenRepositoryProvider;
  }

  @Override
  public GetOrgUnitByIdUseCase get() {
    return newInstance(childrenRepositoryProvider.get());
  }

  // Equivalent to the public constructor; both keep the given Provider as is.
  public static GetOrgUnitByIdUseCase_Factory create(
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    return new GetOrgUnitByIdUseCase_Factory(childrenRepositoryProvider);
  }

  public static GetOrgUnitByIdUseCase newInstance(ChildrenRepository childrenRepository) {
    return new GetOrgUnitByIdUseCase(childrenRepository);
  }
}
