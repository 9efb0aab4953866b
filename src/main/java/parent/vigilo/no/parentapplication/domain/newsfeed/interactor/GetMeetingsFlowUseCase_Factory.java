/*
 * Supplies GetMeetingsFlowUseCase objects through Dagger's Factory interface, wiring in a
 * MeetingsAndRegistrationsRepository, a LaunchDarklyManager and a GetUserIdByChildIdUseCase. The
 * factory holds only the three providers, and nothing is resolved until get(), which pulls one
 * value from each and forwards them to newInstance. create wraps providers into a factory, while
 * newInstance builds the use case straight from objects the caller already has.
 */
package parent.vigilo.no.parentapplication.domain.newsfeed.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.domain.meetings.repository.MeetingsAndRegistrationsRepository;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMeetingsFlowUseCase_Factory implements Factory<GetMeetingsFlowUseCase> {
  /**
   * Set once in the constructor and never reassigned, and read only by get(), so one factory can
   * serve repeated requests.
   */
  private final Provider<MeetingsAndRegistrationsRepository> meetingsAndRegistrationsRepositoryProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  public GetMeetingsFlowUseCase_Factory(
      Provider<MeetingsAndRegistrationsRepository> meetingsAndRegistrationsRepositoryProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    // Providers are stored without being called, so a provider that is not ready yet can still be
    // passed in here.
    this.meetingsAndRegistrationsRepositoryProvider = meetingsAndRegistrationsRepositoryProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
  }

  @Override
  public GetMeetingsFlowUseCase get() {
    // Providers are called in parameter order, repository first and GetUserIdByChildIdUseCase
    // last, so a failure in an earlier provider stops the later ones from being asked.
    return newInstance(meetingsAndRegistrationsRepositoryProvider.get(), launchDarklyManagerProvider.get(), getUserIdByChildIdUseCaseProvider.get());
  }

  public static GetMeetingsFlowUseCase_Factory create(
      Provider<MeetingsAndRegistrationsRepository> meetingsAndRegistrationsRepositoryProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    return new GetMeetingsFlowUseCase_Factory(meetingsAndRegistrationsRepositoryProvider, launchDarklyManagerProvider, getUserIdByChildIdUseCaseProvider);
  }

  public static GetMeetingsFlowUseCase newInstance(
      MeetingsAndRegistrationsRepository meetingsAndRegistrationsRepository,
      LaunchDarklyManager launchDarklyManager, GetUserIdByChildIdUseCase getUserIdByChildIdUseCase) {
    // Each call creates a separate use case; the three arguments must follow the constructor's
    // order, which the distinct parameter types enforce at compile time.
    return new GetMeetingsFlowUseCase(meetingsAndRegistrationsRepository, launchDarklyManager, getUserIdByChildIdUseCase);
  }
}
