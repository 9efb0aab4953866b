/*
 * Creates ObserveMeetingByIdUseCase instances from three dependencies: the
 * meetings-and-registrations repository, a manager object, and GetUserIdByChildIdUseCase. create
 * captures the providers and leaves them unresolved until get. get pulls one value from each
 * provider and forwards them to newInstance in the constructor's order. The annotation records a
 * Singleton scope, but get keeps no state, so each call builds a new use case.
 */
package parent.vigilo.no.parentapplication.domain.meetings.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.domain.meetings.repository.MeetingsAndRegistrationsRepository;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObserveMeetingByIdUseCase_Factory implements Factory<ObserveMeetingByIdUseCase> {
  private final Provider<MeetingsAndRegistrationsRepository> meetingsRepositoryProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  // This dependency is itself a use case, so obtaining one here can in turn construct
  // GetUserIdByChildIdUseCase through its own provider.
  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  public ObserveMeetingByIdUseCase_Factory(
      Provider<MeetingsAndRegistrationsRepository> meetingsRepositoryProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    this.meetingsRepositoryProvider = meetingsRepositoryProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
  }

  @Override
  public ObserveMeetingByIdUseCase get() {
    // Each get call asks every provider once, in the order repository, manager, user-id use case.
    // Each provider's own scoping decides whether the same dependency instance comes back.
    return newInstance(meetingsRepositoryProvider.get(), launchDarklyManagerProvider.get(), getUserIdByChildIdUseCaseProvider.get());
  }

  public static ObserveMeetingByIdUseCase_Factory create(
      Provider<MeetingsAndRegistrationsRepository> meetingsRepositoryProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    return new ObserveMeetingByIdUseCase_Factory(meetingsRepositoryProvider, launchDarklyManagerProvider, getUserIdByChildIdUseCaseProvider);
  }

  public static ObserveMeetingByIdUseCase newInstance(
      MeetingsAndRegistrationsRepository meetingsRepository,
      LaunchDarklyManager launchDarklyManager,
      GetUserIdByChildIdUseCase getUserIdByChildIdUseCase) {
    return new ObserveMeetingByIdUseCase(meetingsRepository, launchDarklyManager, getUserIdByChildIdUseCase);
  }
}
