/*
 * Produces RegisterSfoAbsenceUseCase objects, each wrapping an AbsencesRepository that get takes
 * from the stored Provider and passes to newInstance.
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
public final class RegisterSfoAbsenceUseCase_Factory implements Factory<RegisterSfoAbsenceUseCase> {
  /**
   * Assigned once in the constructor; it is not checked for null there.
   */
  private final Provider<AbsencesRepository> absencesRepositoryProvider;

  public RegisterSfoAbsenceUseCase_Factory(
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    this.absencesRepositoryProvider = absencesRepositoryProvider;
  }

  /**
   * Resolves the provider on each call and returns a new use case, so a failing lookup surfaces
   * here rather than when the factory is built.
   */
  @Override
  public RegisterSfoAbsenceUseCase get() {
    return newInstance(absencesRepositoryProvider.get());
  }

  public static RegisterSfoAbsenceUseCase_Factory create(
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    return new RegisterSfoAbsenceUseCase_Factory(absencesRepositoryProvider);
  }

  public static RegisterSfoAbsenceUseCase newInstance(AbsencesRepository absencesRepository) {
    return new RegisterSfoAbsenceUseCase(absencesRepository);
  }
}
