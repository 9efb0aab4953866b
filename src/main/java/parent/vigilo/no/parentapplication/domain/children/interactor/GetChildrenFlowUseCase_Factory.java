/*
 * Creates GetChildrenFlowUseCase objects: get() pulls a ChildrenRepository from the stored
 * Provider and passes it to newInstance, which wraps the constructor, giving a new use case on
 * each call.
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
public final class GetChildrenFlowUseCase_Factory implements Factory<GetChildrenFlowUseCase> {
  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  public GetChildrenFlowUseCase_Factory(Provider<ChildrenRepository> childrenRepositoryProvider) {
    // A null provider is accepted here and only fails, with a NullPointerException, when get() is
    // first called.
    this.childrenRepositoryProvider = childrenRepositoryProvider;
  }

  @Override
  public GetChildrenFlowUseCase get() {
    return newInstance(childrenRepositoryProvider.get());
  }

  public static GetChildrenFlowUseCase_Factory create(
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    return new GetChildrenFlowUseCase_Factory(childrenRepositoryProvider);
  }

  // Can be used with any ChildrenRepository instance to skip the Provider.
  public static GetChildrenFlowUseCase newInstance(ChildrenRepository childrenRepository) {
    return new GetChildrenFlowUseCase(childrenRepository);
  }
}
