/*
 * Creates SyncAbsencesUseCase objects for Dagger from providers of the absences, children and
 * badges repositories. The three providers are kept in final fields. get() asks each one for a
 * value, left to right in that order, and passes the results to newInstance, which calls the
 * constructor. No instance is cached, so each get() builds a new use case around whatever the
 * providers return at that moment.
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

/**
 * No scope is recorded for this binding, and get() itself keeps no instance between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncAbsencesUseCase_Factory implements Factory<SyncAbsencesUseCase> {
  private final Provider<AbsencesRepository> absencesRepositoryProvider;

  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  private final Provider<BadgesRepository> badgesRepositoryProvider;

  public SyncAbsencesUseCase_Factory(Provider<AbsencesRepository> absencesRepositoryProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider,
      Provider<BadgesRepository> badgesRepositoryProvider) {
    this.absencesRepositoryProvider = absencesRepositoryProvider;
    this.childrenRepositoryProvider = childrenRepositoryProvider;
    this.badgesRepositoryProvider = badgesRepositoryProvider;
  }

  @Override
  public SyncAbsencesUseCase get() {
    return newInstance(absencesRepositoryProvider.get(), childrenRepositoryProvider.get(), badgesRepositoryProvider.get());
  }

  public static SyncAbsencesUseCase_Factory create(
      Provider<AbsencesRepository> absencesRepositoryProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider,
      Provider<BadgesRepository> badgesRepositoryProvider) {
    return new SyncAbsencesUseCase_Factory(absencesRepositoryProvider, childrenRepositoryProvider, badgesRepositoryProvider);
  }

  // The parameter order here, in create and in the factory constructor matches the use case
  // constructor. The three repository types differ, so passing arguments out of order would fail
  // to compile.
  public static SyncAbsencesUseCase newInstance(AbsencesRepository absencesRepository,
      ChildrenRepository childrenRepository, BadgesRepository badgesRepository) {
    return new SyncAbsencesUseCase(absencesRepository, childrenRepository, badgesRepository);
  }
}
