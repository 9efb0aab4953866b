/*
 * Supplies DeleteAbsenceUseCase objects, each wrapping an AbsencesRepository taken from a stored
 * Provider. The get method resolves the provider and forwards to newInstance, and create is a
 * static equivalent of the constructor.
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
public final class DeleteAbsenceUseCase_Factory implements Factory<DeleteAbsenceUseCase> {
  private final Provider<AbsencesRepository> absencesRepositoryProvider;

  public DeleteAbsenceUseCase_Factory(Provider<AbsencesRepository> absencesRepositoryProvider) {
    this.absencesRepositoryProvider = absencesRepositoryProvider;
  }

  /**
   * The repository is fetched when get runs, not when the factory is built, so a null provider
   * fails only at this point.
   */
  @Override
  public DeleteAbsenceUseCase get() {
    return newInstance(absencesRepositoryProvider.get());
  }

  public static DeleteAbsenceUseCase_Factory create(
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    return new DeleteAbsenceUseCase_Factory(absencesRepositoryProvider);
  }

  public static DeleteAbsenceUseCase newInstance(AbsencesRepository absencesRepository) {
    return new DeleteAbsenceUseCase(absencesRepository);
  }
}
