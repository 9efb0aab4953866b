/*
 * Builds AbortRegistrationSelectionUseCase from the meetings-and-registrations repository and the
 * user repository. Its ScopeMetadata records the javax.inject.Singleton scope, yet get() builds a
 * new object on every call. Any single-instance guarantee therefore rests on how the component
 * uses this factory, not on this class.
 */
package parent.vigilo.no.parentapplication.domain.registrations.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.meetings.repository.MeetingsAndRegistrationsRepository;
import parent.vigilo.no.parentapplication.domain.user.UserRepository;

/**
 * The scope is only recorded here as metadata, and this class holds no instance of the use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AbortRegistrationSelectionUseCase_Factory implements Factory<AbortRegistrationSelectionUseCase> {
  private final Provider<MeetingsAndRegistrationsRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AbortRegistrationSelectionUseCase_Factory(
      Provider<MeetingsAndRegistrationsRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AbortRegistrationSelectionUseCase get() {
    // The meetings repository comes first and the user repository second, matching newInstance.
    return newInstance(repositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AbortRegistrationSelectionUseCase_Factory create(
      Provider<MeetingsAndRegistrationsRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AbortRegistrationSelectionUseCase_Factory(repositoryProvider, userRepositoryProvider);
  }

  /**
   * This is the only place in the file that calls the use case constructor, so a change to its
   * parameters must be carried here and into get().
   */
  public static AbortRegistrationSelectionUseCase newInstance(
      MeetingsAndRegistrationsRepository meetingsAndRegistrationsRepository,
      UserRepository userRepository) {
    return new AbortRegistrationSelectionUseCase(meetingsAndRegistrationsRepository, userRepository);
  }
}
