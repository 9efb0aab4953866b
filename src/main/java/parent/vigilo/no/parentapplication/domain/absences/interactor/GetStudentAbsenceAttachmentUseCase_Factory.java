/*
 * Makes GetStudentAbsenceAttachmentUseCase objects, each given an AbsencesRepository that get
 * draws from the stored Provider and hands to newInstance.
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
public final class GetStudentAbsenceAttachmentUseCase_Factory implements Factory<GetStudentAbsenceAttachmentUseCase> {
  /**
   * Resolved lazily, so the repository is not requested until a use case is actually built.
   */
  private final Provider<AbsencesRepository> absencesRepositoryProvider;

  public GetStudentAbsenceAttachmentUseCase_Factory(
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    this.absencesRepositoryProvider = absencesRepositoryProvider;
  }

  /**
   * A failing or null provider shows up here rather than at construction; each successful call
   * returns a new use case.
   */
  @Override
  public GetStudentAbsenceAttachmentUseCase get() {
    return newInstance(absencesRepositoryProvider.get());
  }

  public static GetStudentAbsenceAttachmentUseCase_Factory create(
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    return new GetStudentAbsenceAttachmentUseCase_Factory(absencesRepositoryProvider);
  }

  public static GetStudentAbsenceAttachmentUseCase newInstance(
      AbsencesRepository absencesRepository) {
    return new GetStudentAbsenceAttachmentUseCase(absencesRepository);
  }
}
