/*
 * Creates RegisterChildcareAbsenceUseCase objects from a stored Provider of AbsencesRepository.
 * The get method resolves the provider and hands the repository to newInstance, which runs the use
 * case constructor.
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
public final class RegisterChildcareAbsenceUseCase_Factory implements Factory<RegisterChildcareAbsenceUseCase> {
  private final Provider<AbsencesRepository> absencesRepositoryProvider;

  public RegisterChildcareAbsenceUseCase_Factory(
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    this.absencesRepositoryProvider = absencesRepositoryProvider;
  }

  /**
   * Every call produces a separate use case; any sharing of the repository between them depends on
   * what the provider returns.
   */
  @Override
  public RegisterChildcareAbsenceUseCase get() {
    return newInstance(absencesRepositoryProvider.get());
  }

  public static RegisterChildcareAbsenceUseCase_Factory create(
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    return new RegisterChildcareAbsenceUseCase_Factory(absencesRepositoryProvider);
  }

  /**
   * Builds the use case directly from an existing repository, without going through a provider.
   */
  public static RegisterChildcareAbsenceUseCase newInstance(AbsencesRepository absencesRepository) {
    return new RegisterChildcareAbsenceUseCase(absencesRepository);
  }
}
