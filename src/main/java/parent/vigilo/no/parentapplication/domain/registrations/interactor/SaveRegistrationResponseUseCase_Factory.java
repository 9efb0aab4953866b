/*
 * Creates SaveRegistrationResponseUseCase from the meetings-and-registrations repository and the
 * user repository, the same pair that AbortRegistrationSelectionUseCase receives. get() resolves
 * both providers on each call and passes them to newInstance, meetings repository first. Singleton
 * appears only in the scope metadata, and the factory keeps no created instance.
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
 * The scope name is stored for the component, and nothing in this class enforces it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SaveRegistrationResponseUseCase_Factory implements Factory<SaveRegistrationResponseUseCase> {
  private final Provider<MeetingsAndRegistrationsRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SaveRegistrationResponseUseCase_Factory(
      Provider<MeetingsAndRegistrationsRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SaveRegistrationResponseUseCase get() {
    // A new use case is built on each call, so two calls give two distinct objects unless
    // something outside wraps the factory.
    return newInstance(repositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SaveRegistrationResponseUseCase_Factory create(
      Provider<MeetingsAndRegistrationsRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SaveRegistrationResponseUseCase_Factory(repositoryProvider, userRepositoryProvider);
  }

  /**
   * Static path to the constructor for callers that already hold both repositories.
   */
  public static SaveRegistrationResponseUseCase newInstance(
      MeetingsAndRegistrationsRepository meetingsAndRegistrationsRepository,
      UserRepository userRepository) {
    return new SaveRegistrationResponseUseCase(meetingsAndRegistrationsRepository, userRepository);
  }
}
