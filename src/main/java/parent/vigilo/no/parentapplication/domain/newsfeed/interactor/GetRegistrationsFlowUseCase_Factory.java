/*
 * Supplies GetRegistrationsFlowUseCase objects through Dagger's Factory interface, combining a
 * MeetingsAndRegistrationsRepository, a LaunchDarklyManager and a GetUserIdByChildIdUseCase. Only
 * the providers live in the factory; get() asks each of them for a value and hands the three
 * results to newInstance, which performs the single constructor call. The static create method and
 * the public constructor produce equivalent factories, and newInstance can be called on its own
 * when the dependencies are already in hand.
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
public final class GetRegistrationsFlowUseCase_Factory implements Factory<GetRegistrationsFlowUseCase> {
  /**
   * Final and assigned only in the constructor; get() is its sole reader, so one factory can be
   * reused for repeated requests.
   */
  private final Provider<MeetingsAndRegistrationsRepository> meetingsAndRegistrationsRepositoryProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  public GetRegistrationsFlowUseCase_Factory(
      Provider<MeetingsAndRegistrationsRepository> meetingsAndRegistrationsRepositoryProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    // Nothing is resolved at this point, which lets the factory be built before any of its
    // dependencies can actually be produced.
    this.meetingsAndRegistrationsRepositoryProvider = meetingsAndRegistrationsRepositoryProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
  }

  @Override
  public GetRegistrationsFlowUseCase get() {
    // The repository provider is asked first and the GetUserIdByChildIdUseCase provider last; an
    // exception from an earlier one leaves the later providers untouched.
    return newInstance(meetingsAndRegistrationsRepositoryProvider.get(), launchDarklyManagerProvider.get(), getUserIdByChildIdUseCaseProvider.get());
  }

  public static GetRegistrationsFlowUseCase_Factory create(
      Provider<MeetingsAndRegistrationsRepository> meetingsAndRegistrationsRepositoryProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    return new GetRegistrationsFlowUseCase_Factory(meetingsAndRegistrationsRepositoryProvider, launchDarklyManagerProvider, getUserIdByChildIdUseCaseProvider);
  }

  public static GetRegistrationsFlowUseCase newInstance(
      MeetingsAndRegistrationsRepository meetingsAndRegistrationsRepository,
      LaunchDarklyManager launchDarklyManager, GetUserIdByChildIdUseCase getUserIdByChildIdUseCase) {
    // Performs no lookup of its own, so every call yields a new use case even when passed the same
    // three objects.
    return new GetRegistrationsFlowUseCase(meetingsAndRegistrationsRepository, launchDarklyManager, getUserIdByChildIdUseCase);
  }
}
