/*
 * Turns a stored Provider of AbsencesRepository into new GetAbsenceFlowUseCase objects. The get
 * method resolves the provider and delegates to newInstance, and create offers the same wiring as
 * the constructor through a static call.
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
public final class GetAbsenceFlowUseCase_Factory implements Factory<GetAbsenceFlowUseCase> {
  private final Provider<AbsencesRepository> absencesRepositoryProvider;

  public GetAbsenceFlowUseCase_Factory(Provider<AbsencesRepository> absencesRepositoryProvider) {
    this.absencesRepositoryProvider = absencesRepositoryProvider;
  }

  /**
   * The provider is only read here, so a null provider or a failing lookup surfaces on the first
   * get, not at construction.
   */
  @Override
  public GetAbsenceFlowUseCase get() {
    return newInstance(absencesRepositoryProvider.get());
  }

  public static GetAbsenceFlowUseCase_Factory create(
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    return new GetAbsenceFlowUseCase_Factory(absencesRepositoryProvider);
  }

  public static GetAbsenceFlowUseCase newInstance(AbsencesRepository absencesRepository) {
    return new GetAbsenceFlowUseCase(absencesRepository);
  }
}
