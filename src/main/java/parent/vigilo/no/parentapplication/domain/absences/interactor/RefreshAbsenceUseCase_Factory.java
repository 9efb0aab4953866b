/*
 * Supplies RefreshAbsenceUseCase objects, each wrapping an AbsencesRepository drawn from a stored
 * Provider. The get method resolves the provider and forwards to newInstance, and create offers
 * the constructor's wiring as a static call.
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
public final class RefreshAbsenceUseCase_Factory implements Factory<RefreshAbsenceUseCase> {
  private final Provider<AbsencesRepository> absencesRepositoryProvider;

  public RefreshAbsenceUseCase_Factory(Provider<AbsencesRepository> absencesRepositoryProvider) {
    this.absencesRepositoryProvider = absencesRepositoryProvider;
  }

  /**
   * The repository is requested from the provider on each call, so a null provider or a failing
   * lookup surfaces here, not at construction.
   */
  @Override
  public RefreshAbsenceUseCase get() {
    return newInstance(absencesRepositoryProvider.get());
  }

  public static RefreshAbsenceUseCase_Factory create(
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    return new RefreshAbsenceUseCase_Factory(absencesRepositoryProvider);
  }

  public static RefreshAbsenceUseCase newInstance(AbsencesRepository absencesRepository) {
    return new RefreshAbsenceUseCase(absencesRepository);
  }
}
