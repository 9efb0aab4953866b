/*
 * Produces AbortMeetingSelectionUseCase instances wired to the meetings-and-registrations
 * repository and the user repository. The factory holds one provider per dependency. get resolves
 * both providers in constructor order and calls newInstance, which simply invokes the constructor.
 * The Singleton scope is only recorded by the annotation, so get itself builds a new use case on
 * every call.
 */
package parent.vigilo.no.parentapplication.domain.meetings.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.meetings.repository.MeetingsAndRegistrationsRepository;
import parent.vigilo.no.parentapplication.domain.user.UserRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AbortMeetingSelectionUseCase_Factory implements Factory<AbortMeetingSelectionUseCase> {
  private final Provider<MeetingsAndRegistrationsRepository> meetingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Only stores the providers. Neither repository is resolved until get runs, so constructing the
  // factory never triggers repository creation.
  public AbortMeetingSelectionUseCase_Factory(
      Provider<MeetingsAndRegistrationsRepository> meetingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.meetingsRepositoryProvider = meetingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AbortMeetingSelectionUseCase get() {
    return newInstance(meetingsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AbortMeetingSelectionUseCase_Factory create(
      Provider<MeetingsAndRegistrationsRepository> meetingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AbortMeetingSelectionUseCase_Factory(meetingsRepositoryProvider, userRepositoryProvider);
  }

  // Static, so callers that already hold both repositories can build the use case without going
  // through the providers.
  public static AbortMeetingSelectionUseCase newInstance(
      MeetingsAndRegistrationsRepository meetingsRepository, UserRepository userRepository) {
    return new AbortMeetingSelectionUseCase(meetingsRepository, userRepository);
  }
}
