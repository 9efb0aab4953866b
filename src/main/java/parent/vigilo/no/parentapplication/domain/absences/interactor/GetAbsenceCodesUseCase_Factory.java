/*
 * Creates GetAbsenceCodesUseCase objects on demand. A Provider of AbsencesRepository is kept at
 * construction, and get resolves it and passes the result to the static newInstance, which callers
 * can also use directly with a repository they already have.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAbsenceCodesUseCase_Factory implements Factory<GetAbsenceCodesUseCase> {
  /**
   * Kept unresolved so the repository is looked up at each get, not once up front.
   */
  private final Provider<AbsencesRepository> absencesRepositoryProvider;

  public GetAbsenceCodesUseCase_Factory(
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    this.absencesRepositoryProvider = absencesRepositoryProvider;
  }

  /**
   * Builds a new use case on every call; no instance is reused.
   */
  @Override
  public GetAbsenceCodesUseCase get() {
    return newInstance(absencesRepositoryProvider.get());
  }

  public static GetAbsenceCodesUseCase_Factory create(
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    return new GetAbsenceCodesUseCase_Factory(absencesRepositoryProvider);
  }

  public static GetAbsenceCodesUseCase newInstance(AbsencesRepository absencesRepository) {
    return new GetAbsenceCodesUseCase(absencesRepository);
  }
}
