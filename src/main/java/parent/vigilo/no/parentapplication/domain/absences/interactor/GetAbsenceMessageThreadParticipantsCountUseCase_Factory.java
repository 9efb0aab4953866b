/*
 * Creates GetAbsenceMessageThreadParticipantsCountUseCase objects from a Provider of
 * AbsencesRepository, resolving it in get and handing it to newInstance. The annotation records
 * singleton scope for this binding.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository;

/**
 * The singleton scope is only recorded here; get still builds a new instance each time, so any
 * single shared instance has to be kept by whoever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetAbsenceMessageThreadParticipantsCountUseCase_Factory implements Factory<GetAbsenceMessageThreadParticipantsCountUseCase> {
  private final Provider<AbsencesRepository> absencesRepositoryProvider;

  public GetAbsenceMessageThreadParticipantsCountUseCase_Factory(
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    this.absencesRepositoryProvider = absencesRepositoryProvider;
  }

  @Override
  public GetAbsenceMessageThreadParticipantsCountUseCase get() {
    // Each call pulls the repository and runs the constructor anew.
    return newInstance(absencesRepositoryProvider.get());
  }

  public static GetAbsenceMessageThreadParticipantsCountUseCase_Factory create(
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    return new GetAbsenceMessageThreadParticipantsCountUseCase_Factory(absencesRepositoryProvider);
  }

  public static GetAbsenceMessageThreadParticipantsCountUseCase newInstance(
      AbsencesRepository absencesRepository) {
    return new GetAbsenceMessageThreadParticipantsCountUseCase(absencesRepository);
  }
}
