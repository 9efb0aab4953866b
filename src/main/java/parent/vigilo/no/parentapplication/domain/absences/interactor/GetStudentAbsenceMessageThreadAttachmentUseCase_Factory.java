/*
 * Produces GetStudentAbsenceMessageThreadAttachmentUseCase objects from a stored Provider of
 * AbsencesRepository. The get method resolves the provider and delegates to newInstance, and
 * create is a static way to build the factory itself.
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
public final class GetStudentAbsenceMessageThreadAttachmentUseCase_Factory implements Factory<GetStudentAbsenceMessageThreadAttachmentUseCase> {
  /**
   * Assigned once in the constructor and never replaced.
   */
  private final Provider<AbsencesRepository> absencesRepositoryProvider;

  public GetStudentAbsenceMessageThreadAttachmentUseCase_Factory(
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    this.absencesRepositoryProvider = absencesRepositoryProvider;
  }

  /**
   * Builds a separate use case on every call, each holding whatever repository the provider
   * returns at that moment.
   */
  @Override
  public GetStudentAbsenceMessageThreadAttachmentUseCase get() {
    return newInstance(absencesRepositoryProvider.get());
  }

  public static GetStudentAbsenceMessageThreadAttachmentUseCase_Factory create(
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    return new GetStudentAbsenceMessageThreadAttachmentUseCase_Factory(absencesRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository.
   */
  public static GetStudentAbsenceMessageThreadAttachmentUseCase newInstance(
      AbsencesRepository absencesRepository) {
    return new GetStudentAbsenceMessageThreadAttachmentUseCase(absencesRepository);
  }
}
