/*
 * Supplies RefreshMeetingUseCase with the meetings-and-registrations repository. create wraps the
 * repository provider, get resolves it and passes it to newInstance, and newInstance calls the
 * constructor. The scope annotation is empty, unlike the Singleton-marked factories nearby, so
 * nothing here marks the use case for sharing, and every get returns a new object.
 */
package parent.vigilo.no.parentapplication.domain.meetings.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.meetings.repository.MeetingsAndRegistrationsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefreshMeetingUseCase_Factory implements Factory<RefreshMeetingUseCase> {
  private final Provider<MeetingsAndRegistrationsRepository> meetingsRepositoryProvider;

  public RefreshMeetingUseCase_Factory(
      Provider<MeetingsAndRegistrationsRepository> meetingsRepositoryProvider) {
    this.meetingsRepositoryProvider = meetingsRepositoryProvider;
  }

  @Override
  public RefreshMeetingUseCase get() {
    // The repository is resolved on each call rather than stored, so the provider decides whether
    // use cases share one repository.
    return newInstance(meetingsRepositoryProvider.get());
  }

  public static RefreshMeetingUseCase_Factory create(
      Provider<MeetingsAndRegistrationsRepository> meetingsRepositoryProvider) {
    return new RefreshMeetingUseCase_Factory(meetingsRepositoryProvider);
  }

  public static RefreshMeetingUseCase newInstance(
      MeetingsAndRegistrationsRepository meetingsRepository) {
    return new RefreshMeetingUseCase(meetingsRepository);
  }
}
