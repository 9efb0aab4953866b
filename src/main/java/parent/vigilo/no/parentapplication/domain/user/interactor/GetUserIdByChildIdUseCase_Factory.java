/*
 * Produces GetUserIdByChildIdUseCase objects for Dagger from a ChildrenRepository provider. create
 * wraps the provider, get resolves the repository when an instance is requested, and newInstance
 * builds the use case from it.
 */
package parent.vigilo.no.parentapplication.domain.user.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserIdByChildIdUseCase_Factory implements Factory<GetUserIdByChildIdUseCase> {
  /**
   * Resolution is deferred to get, so making the factory does not touch the repository.
   */
  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  public GetUserIdByChildIdUseCase_Factory(
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    this.childrenRepositoryProvider = childrenRepositoryProvider;
  }

  @Override
  public GetUserIdByChildIdUseCase get() {
    // Each call constructs another use case rather than reusing an earlier one.
    return newInstance(childrenRepositoryProvider.get());
  }

  public static GetUserIdByChildIdUseCase_Factory create(
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    return new GetUserIdByChildIdUseCase_Factory(childrenRepositoryProvider);
  }

  public static GetUserIdByChildIdUseCase newInstance(ChildrenRepository childrenRepository) {
    return new GetUserIdByChildIdUseCase(childrenRepository);
  }
}
