/*
 * Produces GetTenantInfoForChildUseCase objects for Dagger from a ChildrenRepository provider.
 * create stores the provider, get resolves a ChildrenRepository on demand, and newInstance runs
 * the constructor with it.
 */
package parent.vigilo.no.parentapplication.domain.tenant.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTenantInfoForChildUseCase_Factory implements Factory<GetTenantInfoForChildUseCase> {
  /**
   * Kept unresolved until get; building the factory does not touch the repository.
   */
  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  public GetTenantInfoForChildUseCase_Factory(
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    this.childrenRepositoryProvider = childrenRepositoryProvider;
  }

  @Override
  public GetTenantInfoForChildUseCase get() {
    // Resolves the repository and constructs a new use case on every call, so callers that need
    // one shared instance must hold on to it.
    return newInstance(childrenRepositoryProvider.get());
  }

  public static GetTenantInfoForChildUseCase_Factory create(
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    return new GetTenantInfoForChildUseCase_Factory(childrenRepositoryProvider);
  }

  public static GetTenantInfoForChildUseCase newInstance(ChildrenRepository childrenRepository) {
    return new GetTenantInfoForChildUseCase(childrenRepository);
  }
}
