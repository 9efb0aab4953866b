/*
 * Supplies GetChildByIdUseCase objects: create or the constructor stores a ChildrenRepository
 * Provider, and each get() resolves it and passes the repository to newInstance, so repeated get()
 * calls give separate use case objects.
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
public final class GetChildByIdUseCase_Factory implements Factory<GetChildByIdUseCase> {
  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  // Only keeps the provider; nothing is resolved until get() runs.
  public GetChildByIdUseCase_Factory(Provider<ChildrenRepository> childrenRepositoryProvider) {
    this.childrenRepositoryProvider = childrenRepositoryProvider;
  }

  @Override
  public GetChildByIdUseCase get() {
    return newInstance(childrenRepositoryProvider.get());
  }

  public static GetChildByIdUseCase_Factory create(
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    return new GetChildByIdUseCase_Factory(childrenRepositoryProvider);
  }

  // Lets a caller that already holds a ChildrenRepository build the use case directly, with no
  // Provider involved.
  public static GetChildByIdUseCase newInstance(ChildrenRepository childrenRepository) {
    return new GetChildByIdUseCase(childrenRepository);
  }
}
