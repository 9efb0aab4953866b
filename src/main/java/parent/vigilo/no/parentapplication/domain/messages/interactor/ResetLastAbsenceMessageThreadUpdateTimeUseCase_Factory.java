/*
 * Supplies ResetLastAbsenceMessageThreadUpdateTimeUseCase objects to Dagger. The factory keeps a
 * Provider of AbsencesRepository. Each get() takes a repository from that Provider and passes it
 * to newInstance, which runs the use case constructor.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetLastAbsenceMessageThreadUpdateTimeUseCase_Factory implements Factory<ResetLastAbsenceMessageThreadUpdateTimeUseCase> {
  private final Provider<AbsencesRepository> absencesRepositoryProvider;

  public ResetLastAbsenceMessageThreadUpdateTimeUseCase_Factory(
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    this.absencesRepositoryProvider = absencesRepositoryProvider;
  }

  @Override
  public ResetLastAbsenceMessageThreadUpdateTimeUseCase get() {
    // Each call builds a new use case. The Provider alone decides whether successive calls share
    // one repository instance or receive different ones.
    return newInstance(absencesRepositoryProvider.get());
  }

  public static ResetLastAbsenceMessageThreadUpdateTimeUseCase_Factory create(
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    return new ResetLastAbsenceMessageThreadUpdateTimeUseCase_Factory(absencesRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already has, without a Provider.
   */
  public static ResetLastAbsenceMessageThreadUpdateTimeUseCase newInstance(
      AbsencesRepository absencesRepository) {
    return new ResetLastAbsenceMessageThreadUpdateTimeUseCase(absencesRepository);
  }
}
