/*
 * Supplies UpdateStudentAbsenceUseCase objects to Dagger from one absences repository provider.
 * get() resolves the provider each time and passes the repository to newInstance, which constructs
 * the use case. No instance is cached, so each call returns a new object.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateStudentAbsenceUseCase_Factory implements Factory<UpdateStudentAbsenceUseCase> {
  // Resolved anew on each get() rather than in the constructor, so the repository is fetched only
  // when a use case is requested.
  private final Provider<AbsencesRepository> absencesRepositoryProvider;

  public UpdateStudentAbsenceUseCase_Factory(
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    this.absencesRepositoryProvider = absencesRepositoryProvider;
  }

  @Override
  public UpdateStudentAbsenceUseCase get() {
    return newInstance(absencesRepositoryProvider.get());
  }

  public static UpdateStudentAbsenceUseCase_Factory create(
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    return new UpdateStudentAbsenceUseCase_Factory(absencesRepositoryProvider);
  }

  public static UpdateStudentAbsenceUseCase newInstance(AbsencesRepository absencesRepository) {
    return new UpdateStudentAbsenceUseCase(absencesRepository);
  }
}
