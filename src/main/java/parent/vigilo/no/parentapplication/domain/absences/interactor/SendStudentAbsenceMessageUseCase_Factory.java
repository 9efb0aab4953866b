/*
 * Supplies SendStudentAbsenceMessageUseCase objects to Dagger, wrapping one absences repository
 * provider. Each get() asks the provider for a repository and passes it to newInstance, which
 * calls the constructor. No instance is kept between calls, so every get() returns a freshly
 * constructed use case.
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
public final class SendStudentAbsenceMessageUseCase_Factory implements Factory<SendStudentAbsenceMessageUseCase> {
  // Set once in the constructor and queried again on every get().
  private final Provider<AbsencesRepository> absencesRepositoryProvider;

  public SendStudentAbsenceMessageUseCase_Factory(
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    this.absencesRepositoryProvider = absencesRepositoryProvider;
  }

  @Override
  public SendStudentAbsenceMessageUseCase get() {
    return newInstance(absencesRepositoryProvider.get());
  }

  public static SendStudentAbsenceMessageUseCase_Factory create(
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    return new SendStudentAbsenceMessageUseCase_Factory(absencesRepositoryProvider);
  }

  public static SendStudentAbsenceMessageUseCase newInstance(
      AbsencesRepository absencesRepository) {
    return new SendStudentAbsenceMessageUseCase(absencesRepository);
  }
}
