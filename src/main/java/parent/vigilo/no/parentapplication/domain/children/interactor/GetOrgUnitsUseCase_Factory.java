/*
 * Creates GetOrgUnitsUseCase objects: the ChildrenRepository Provider is saved by the constructor
 * or create, and each get() resolves it and builds a fresh use case through newInstance.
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
public final class GetOrgUnitsUseCase_Factory implements Factory<GetOrgUnitsUseCase> {
  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  public GetOrgUnitsUseCase_Factory(Provider<ChildrenRepository> childrenRepositoryProvider) {
    this.childrenRepositoryProvider = childrenRepositoryProvider;
  }

  @Override
  public GetOrgUnitsUseCase get() {
    // The repository comes from the Provider on every call, so whatever that Provider returns at
    // the time is what the new use case receives.
    return newInstance(childrenRepositoryProvider.get());
  }

  public static GetOrgUnitsUseCase_Factory create(
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    return new GetOrgUnitsUseCase_Factory(childrenRepositoryProvider);
  }

  // Static, so it needs no factory instance.
  public static GetOrgUnitsUseCase newInstance(ChildrenRepository childrenRepository) {
    return new GetOrgUnitsUseCase(childrenRepository);
  }
}
