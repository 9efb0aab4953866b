/*
 * Assembles SessionLogoutCleanUpUseCase from five collaborators, the auth, user, children and
 * absences repositories plus a SessionKeeper, each behind its own provider. Building the factory
 * only stores the providers; get() resolves all five in constructor order and hands them to
 * newInstance, which calls the use case constructor. Changing the dependency list means editing
 * the fields, the factory constructor, create, get and newInstance together, with the same
 * parameter order in each.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository;
import parent.vigilo.no.parentapplication.domain.auth.AuthRepository;
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository;
import parent.vigilo.no.parentapplication.domain.user.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionLogoutCleanUpUseCase_Factory implements Factory<SessionLogoutCleanUpUseCase> {
  // All five provider fields are final and set once, so every get() draws from the same providers.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionKeeper> sessionKeeperProvider;

  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  private final Provider<AbsencesRepository> absencesRepositoryProvider;

  public SessionLogoutCleanUpUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider,
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionKeeperProvider = sessionKeeperProvider;
    this.childrenRepositoryProvider = childrenRepositoryProvider;
    this.absencesRepositoryProvider = absencesRepositoryProvider;
  }

  @Override
  public SessionLogoutCleanUpUseCase get() {
    // Providers are queried left to right, the auth repository first and the absences repository
    // last; a throwing provider stops the rest and no use case is created.
    return newInstance(authRepositoryProvider.get(), userRepositoryProvider.get(), sessionKeeperProvider.get(), childrenRepositoryProvider.get(), absencesRepositoryProvider.get());
  }

  // Same as the constructor, with the providers in the same order.
  public static SessionLogoutCleanUpUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<SessionKeeper> sessionKeeperProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider,
      Provider<AbsencesRepository> absencesRepositoryProvider) {
    return new SessionLogoutCleanUpUseCase_Factory(authRepositoryProvider, userRepositoryProvider, sessionKeeperProvider, childrenRepositoryProvider, absencesRepositoryProvider);
  }

  // Builds the use case from already-resolved collaborators, returning a new object each call.
  public static SessionLogoutCleanUpUseCase newInstance(AuthRepository authRepository,
      UserRepository userRepository, SessionKeeper sessionKeeper,
      ChildrenRepository childrenRepository, AbsencesRepository absencesRepository) {
    return new SessionLogoutCleanUpUseCase(authRepository, userRepository, sessionKeeper, childrenRepository, absencesRepository);
  }
}
