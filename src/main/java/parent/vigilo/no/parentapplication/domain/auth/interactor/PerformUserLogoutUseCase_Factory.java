/*
 * Assembles PerformUserLogoutUseCase from seven collaborators: the auth, push and settings
 * repositories, a SessionKeeper, an EnqueueSyncChildrenUseCase, and the two cleanup use cases
 * GlobalLogoutCleanUpUseCase and SessionLogoutCleanUpUseCase. Each collaborator sits behind a
 * provider field, and get() resolves all seven, in constructor parameter order, before newInstance
 * passes them to the use case constructor. Two of the collaborators are themselves use cases, so
 * whatever work their providers do to produce them happens inside this factory's get(). Any change
 * to the dependency list has to be made in the fields, the factory constructor, create, get and
 * newInstance, with the same order in each.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;
import parent.vigilo.no.parentapplication.domain.auth.AuthRepository;
import parent.vigilo.no.parentapplication.domain.children.interactor.EnqueueSyncChildrenUseCase;
import parent.vigilo.no.parentapplication.domain.pushes.PushRepository;
import parent.vigilo.no.parentapplication.domain.settings.SettingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerformUserLogoutUseCase_Factory implements Factory<PerformUserLogoutUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  // Provider for the global cleanup use case; its get() is called once per logout use case built.
  private final Provider<GlobalLogoutCleanUpUseCase> globalLogoutCleanUpUseCaseProvider;

  private final Provider<SessionKeeper> sessionKeeperProvider;

  // Provider for the per-session cleanup use case, resolved after the SessionKeeper and before the
  // children-sync use case.
  private final Provider<SessionLogoutCleanUpUseCase> sessionLogoutCleanUpUseCaseProvider;

  private final Provider<EnqueueSyncChildrenUseCase> enqueueSyncChildrenUseCaseProvider;

  // Only stores the providers; nothing is resolved here.
  public PerformUserLogoutUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GlobalLogoutCleanUpUseCase> globalLogoutCleanUpUseCaseProvider,
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<SessionLogoutCleanUpUseCase> sessionLogoutCleanUpUseCaseProvider,
      Provider<EnqueueSyncChildrenUseCase> enqueueSyncChildrenUseCaseProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.globalLogoutCleanUpUseCaseProvider = globalLogoutCleanUpUseCaseProvider;
    this.sessionKeeperProvider = sessionKeeperProvider;
    this.sessionLogoutCleanUpUseCaseProvider = sessionLogoutCleanUpUseCaseProvider;
    this.enqueueSyncChildrenUseCaseProvider = enqueueSyncChildrenUseCaseProvider;
  }

  @Override
  public PerformUserLogoutUseCase get() {
    // Left-to-right evaluation fixes the resolution order shown in the argument list; if a
    // provider throws, later providers are skipped and the exception reaches the caller of get().
    return newInstance(authRepositoryProvider.get(), pushRepositoryProvider.get(), settingsRepositoryProvider.get(), globalLogoutCleanUpUseCaseProvider.get(), sessionKeeperProvider.get(), sessionLogoutCleanUpUseCaseProvider.get(), enqueueSyncChildrenUseCaseProvider.get());
  }

  public static PerformUserLogoutUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GlobalLogoutCleanUpUseCase> globalLogoutCleanUpUseCaseProvider,
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<SessionLogoutCleanUpUseCase> sessionLogoutCleanUpUseCaseProvider,
      Provider<EnqueueSyncChildrenUseCase> enqueueSyncChildrenUseCaseProvider) {
    return new PerformUserLogoutUseCase_Factory(authRepositoryProvider, pushRepositoryProvider, settingsRepositoryProvider, globalLogoutCleanUpUseCaseProvider, sessionKeeperProvider, sessionLogoutCleanUpUseCaseProvider, enqueueSyncChildrenUseCaseProvider);
  }

  // Takes already-resolved collaborators and returns a new use case each call, with no provider
  // involved.
  public static PerformUserLogoutUseCase newInstance(AuthRepository authRepository,
      PushRepository pushRepository, SettingsRepository settingsRepository,
      GlobalLogoutCleanUpUseCase globalLogoutCleanUpUseCase, SessionKeeper sessionKeeper,
      SessionLogoutCleanUpUseCase sessionLogoutCleanUpUseCase,
      EnqueueSyncChildrenUseCase enqueueSyncChildrenUseCase) {
    return new PerformUserLogoutUseCase(authRepository, pushRepository, settingsRepository, globalLogoutCleanUpUseCase, sessionKeeper, sessionLogoutCleanUpUseCase, enqueueSyncChildrenUseCase);
  }
}
