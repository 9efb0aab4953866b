/*
 * Wires ObserveRegistrationByIdUseCase to three collaborators: the meetings-and-registrations
 * repository, a LaunchDarklyManager and GetUserIdByChildIdUseCase. Each get() resolves the
 * providers in that order and forwards the results to newInstance. Like the other registration
 * factories it carries Singleton scope metadata while creating a fresh use case per call, so any
 * reuse has to be arranged outside this class. One dependency is itself a use case, so resolving
 * it may in turn run another factory.
 */
package parent.vigilo.no.parentapplication.domain.registrations.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.domain.meetings.repository.MeetingsAndRegistrationsRepository;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase;

/**
 * The recorded Singleton scope describes the binding, but the factory still constructs on every
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObserveRegistrationByIdUseCase_Factory implements Factory<ObserveRegistrationByIdUseCase> {
  private final Provider<MeetingsAndRegistrationsRepository> repositoryProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  /**
   * This dependency is a use case rather than a repository, and it is resolved through its
   * provider like the others.
   */
  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  public ObserveRegistrationByIdUseCase_Factory(
      Provider<MeetingsAndRegistrationsRepository> repositoryProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
  }

  @Override
  public ObserveRegistrationByIdUseCase get() {
    // Each call does three lookups and one construction, and the argument order is fixed by
    // newInstance.
    return newInstance(repositoryProvider.get(), launchDarklyManagerProvider.get(), getUserIdByChildIdUseCaseProvider.get());
  }

  public static ObserveRegistrationByIdUseCase_Factory create(
      Provider<MeetingsAndRegistrationsRepository> repositoryProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    return new ObserveRegistrationByIdUseCase_Factory(repositoryProvider, launchDarklyManagerProvider, getUserIdByChildIdUseCaseProvider);
  }

  /**
   * The three parameter types all differ, so a reordering here is caught at compile time.
   */
  public static ObserveRegistrationByIdUseCase newInstance(
      MeetingsAndRegistrationsRepository meetingsAndRegistrationsRepository,
      LaunchDarklyManager launchDarklyManager, GetUserIdByChildIdUseCase getUserIdByChildIdUseCase) {
    return new ObserveRegistrationByIdUseCase(meetingsAndRegistrationsRepository, launchDarklyManager, getUserIdByChildIdUseCase);
  }
}
