/*
 * Creates MarkStudentAbsenceThreadAsReadUseCase objects from three dependencies:
 * AbsencesRepository, BadgesRepository and ChildrenRepository. The constructor and create only
 * store the three providers; get resolves them and passes them in that order to newInstance, which
 * runs the use case constructor. Callers that already hold the three repositories can call
 * newInstance directly.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository;
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository;
import parent.vigilo.no.parentapplication.domain.home.BadgesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkStudentAbsenceThreadAsReadUseCase_Factory implements Factory<MarkStudentAbsenceThreadAsReadUseCase> {
  /**
   * All three Provider fields are final, set only in the constructor, and read on every get.
   */
  private final Provider<AbsencesRepository> absencesRepositoryProvider;

  private final Provider<BadgesRepository> badgesRepositoryProvider;

  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  /**
   * No null checks are made here, so a missing provider fails only when get runs.
   */
  public MarkStudentAbsenceThreadAsReadUseCase_Factory(
      Provider<AbsencesRepository> absencesRepositoryProvider,
      Provider<BadgesRepository> badgesRepositoryProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    this.absencesRepositoryProvider = absencesRepositoryProvider;
    this.badgesRepositoryProvider = badgesRepositoryProvider;
    this.childrenRepositoryProvider = childrenRepositoryProvider;
  }

  /**
   * Resolves the providers in the order absences, badges, children, matching the constructor, and
   * returns a new use case each time.
   */
  @Override
  public MarkStudentAbsenceThreadAsReadUseCase get() {
    return newInstance(absencesRepositoryProvider.get(), badgesRepositoryProvider.get(), childrenRepositoryProvider.get());
  }

  public static MarkStudentAbsenceThreadAsReadUseCase_Factory create(
      Provider<AbsencesRepository> absencesRepositoryProvider,
      Provider<BadgesRepository> badgesRepositoryProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider) {
    return new MarkStudentAbsenceThreadAsReadUseCase_Factory(absencesRepositoryProvider, badgesRepositoryProvider, childrenRepositoryProvider);
  }

  /**
   * The three parameters have distinct types, so a mismatched order would not compile; the values
   * go to the constructor unchanged.
   */
  public static MarkStudentAbsenceThreadAsReadUseCase newInstance(
      AbsencesRepository absencesRepository, BadgesRepository badgesRepository,
      ChildrenRepository childrenRepository) {
    return new MarkStudentAbsenceThreadAsReadUseCase(absencesRepository, badgesRepository, childrenRepository);
  }
}
