/*
 * Assembles GetAbsenceMessageThreadPagingSource objects from four dependencies:
 * AbsencesRepository, ChildrenRepository, ResourceProvider and GetUserIdByChildIdUseCase. Each is
 * kept as a Provider and resolved only when get runs, then passed in a fixed order to newInstance,
 * which calls the paging source constructor. The static create method mirrors the constructor, and
 * newInstance serves callers that already hold the four objects.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository;
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAbsenceMessageThreadPagingSource_Factory implements Factory<GetAbsenceMessageThreadPagingSource> {
  /**
   * All four Provider fields are final and assigned once, in the constructor; none is checked for
   * null there.
   */
  private final Provider<AbsencesRepository> absencesRepositoryProvider;

  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  public GetAbsenceMessageThreadPagingSource_Factory(
      Provider<AbsencesRepository> absencesRepositoryProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    this.absencesRepositoryProvider = absencesRepositoryProvider;
    this.childrenRepositoryProvider = childrenRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
  }

  /**
   * Resolves the providers left to right in the same order the constructor takes them: absences,
   * children, resources, then the user-id use case. Each call yields a fresh paging source with
   * freshly requested dependencies.
   */
  @Override
  public GetAbsenceMessageThreadPagingSource get() {
    return newInstance(absencesRepositoryProvider.get(), childrenRepositoryProvider.get(), resourceProvider.get(), getUserIdByChildIdUseCaseProvider.get());
  }

  public static GetAbsenceMessageThreadPagingSource_Factory create(
      Provider<AbsencesRepository> absencesRepositoryProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    return new GetAbsenceMessageThreadPagingSource_Factory(absencesRepositoryProvider, childrenRepositoryProvider, resourceProvider, getUserIdByChildIdUseCaseProvider);
  }

  /**
   * The parameters are positional and of distinct types, so a mismatched order would not compile;
   * values, including nulls, are passed through unchecked.
   */
  public static GetAbsenceMessageThreadPagingSource newInstance(
      AbsencesRepository absencesRepository, ChildrenRepository childrenRepository,
      ResourceProvider resourceProvider, GetUserIdByChildIdUseCase getUserIdByChildIdUseCase) {
    return new GetAbsenceMessageThreadPagingSource(absencesRepository, childrenRepository, resourceProvider, getUserIdByChildIdUseCase);
  }
}
