/*
 * Produces GetChildProfilePictureUseCase objects from a ChildrenRepository: the factory keeps the
 * repository's Provider, and get() asks it for a repository each time and builds a new use case
 * through newInstance.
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
public final class GetChildProfilePictureUseCase_Factory implements Factory<GetChildProfilePictureUseCase> {
  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  public GetChildProfilePictureUseCase_Factory(
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    this.childrenRepositoryProvider = childrenRepositoryProvider;
  }

  @Override
  public GetChildProfilePictureUseCase get() {
    // If the Provider hands back the same repository each time, every use case built here shares
    // it; this class adds no caching of its own.
    return newInstance(childrenRepositoryProvider.get());
  }

  public static GetChildProfilePictureUseCase_Factory create(
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    return new GetChildProfilePictureUseCase_Factory(childrenRepositoryProvider);
  }

  public static GetChildProfilePictureUseCase newInstance(
      ChildrenRepository childrenRepository) {
    return new GetChildProfilePictureUseCase(childrenRepository);
  }
}
