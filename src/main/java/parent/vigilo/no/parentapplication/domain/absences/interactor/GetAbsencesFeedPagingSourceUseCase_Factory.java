/*
 * Assembles GetAbsencesFeedPagingSourceUseCase objects from three dependencies held as providers:
 * AbsencesRepository, LaunchDarklyManager and GetUserIdByChildIdUseCase. On each get the providers
 * are resolved and passed, in that order, to newInstance, which runs the use case constructor. The
 * static create method builds the factory the same way the constructor does.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAbsencesFeedPagingSourceUseCase_Factory implements Factory<GetAbsencesFeedPagingSourceUseCase> {
  /**
   * The three Provider fields are set once in the constructor and are read on every get.
   */
  private final Provider<AbsencesRepository> absencesRepositoryProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  public GetAbsencesFeedPagingSourceUseCase_Factory(
      Provider<AbsencesRepository> absencesRepositoryProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    this.absencesRepositoryProvider = absencesRepositoryProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
  }

  /**
   * Every call resolves all three providers and returns a new use case; nothing from an earlier
   * call is reused.
   */
  @Override
  public GetAbsencesFeedPagingSourceUseCase get() {
    return newInstance(absencesRepositoryProvider.get(), launchDarklyManagerProvider.get(), getUserIdByChildIdUseCaseProvider.get());
  }

  public static GetAbsencesFeedPagingSourceUseCase_Factory create(
      Provider<AbsencesRepository> absencesRepositoryProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    return new GetAbsencesFeedPagingSourceUseCase_Factory(absencesRepositoryProvider, launchDarklyManagerProvider, getUserIdByChildIdUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the use case without providers;
   * arguments go to the constructor unchanged and in the same order.
   */
  public static GetAbsencesFeedPagingSourceUseCase newInstance(
      AbsencesRepository absencesRepository, LaunchDarklyManager launchDarklyManager,
      GetUserIdByChildIdUseCase getUserIdByChildIdUseCase) {
    return new GetAbsencesFeedPagingSourceUseCase(absencesRepository, launchDarklyManager, getUserIdByChildIdUseCase);
  }
}
