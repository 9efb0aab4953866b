/*
 * Creates GetAbsenceUseCase objects from two stored providers, one for AbsencesRepository and one
 * for ChildrenRepository. The get method resolves both and forwards them to newInstance, which
 * passes them to the use case constructor in that order; create and newInstance let callers skip
 * the constructor or the providers.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository;
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAbsenceUseCase_Factory implements Factory<GetAbsenceUseCase> {
  private final Provider<AbsencesRepository> absencesRepositoryProvider;

  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  /**
   * Only stores the providers, so a null argument is not noticed until get is called.
   */
  public GetAbsenceUseCase_Factory(Provider<AbsencesRepository> absencesRepositoryProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    this.absencesRepositoryProvider = absencesRepositoryProvider;
    this.childrenRepositoryProvider = childrenRepositoryProvider;
  }

  @Override
  public GetAbsenceUseCase get() {
    // The absences provider is resolved before the children provider; a new use case results from
    // every call.
    return newInstance(absencesRepositoryProvider.get(), childrenRepositoryProvider.get());
  }

  public static GetAbsenceUseCase_Factory create(
      Provider<AbsencesRepository> absencesRepositoryProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    return new GetAbsenceUseCase_Factory(absencesRepositoryProvider, childrenRepositoryProvider);
  }

  public static GetAbsenceUseCase newInstance(AbsencesRepository absencesRepository,
      ChildrenRepository childrenRepository) {
    return new GetAbsenceUseCase(absencesRepository, childrenRepository);
  }
}
