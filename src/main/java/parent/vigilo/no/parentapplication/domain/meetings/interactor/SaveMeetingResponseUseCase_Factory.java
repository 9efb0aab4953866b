/*
 * Supplies SaveMeetingResponseUseCase instances backed by the meetings-and-registrations
 * repository. The factory stores the repository provider. get resolves it and hands it to
 * newInstance, which runs the constructor. The annotation records a Singleton scope, but get does
 * no caching of its own, so repeated calls on this factory give distinct use cases.
 */
package parent.vigilo.no.parentapplication.domain.meetings.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.meetings.repository.MeetingsAndRegistrationsRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaveMeetingResponseUseCase_Factory implements Factory<SaveMeetingResponseUseCase> {
  private final Provider<MeetingsAndRegistrationsRepository> meetingsRepositoryProvider;

  public SaveMeetingResponseUseCase_Factory(
      Provider<MeetingsAndRegistrationsRepository> meetingsRepositoryProvider) {
    this.meetingsRepositoryProvider = meetingsRepositoryProvider;
  }

  @Override
  public SaveMeetingResponseUseCase get() {
    return newInstance(meetingsRepositoryProvider.get());
  }

  public static SaveMeetingResponseUseCase_Factory create(
      Provider<MeetingsAndRegistrationsRepository> meetingsRepositoryProvider) {
    return new SaveMeetingResponseUseCase_Factory(meetingsRepositoryProvider);
  }

  // Static entry point that builds the use case from a repository the caller has already resolved,
  // without going through the provider.
  public static SaveMeetingResponseUseCase newInstance(
      MeetingsAndRegistrationsRepository meetingsRepository) {
    return new SaveMeetingResponseUseCase(meetingsRepository);
  }
}
