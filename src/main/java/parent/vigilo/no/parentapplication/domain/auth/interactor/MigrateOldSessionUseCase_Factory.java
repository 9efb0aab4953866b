/*
 * Creates MigrateOldSessionUseCase objects for Dagger from two collaborators, a SessionKeeper and
 * a SessionStorage, each held behind its own provider and resolved only when get() runs.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.cache.SessionStorage;
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigrateOldSessionUseCase_Factory implements Factory<MigrateOldSessionUseCase> {
  private final Provider<SessionKeeper> sessionKeeperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public MigrateOldSessionUseCase_Factory(Provider<SessionKeeper> sessionKeeperProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.sessionKeeperProvider = sessionKeeperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public MigrateOldSessionUseCase get() {
    // The SessionKeeper provider is asked first, then the SessionStorage one, matching the use
    // case constructor's parameter order; an exception from the first means the second is never
    // asked.
    return newInstance(sessionKeeperProvider.get(), sessionStorageProvider.get());
  }

  public static MigrateOldSessionUseCase_Factory create(Provider<SessionKeeper> sessionKeeperProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new MigrateOldSessionUseCase_Factory(sessionKeeperProvider, sessionStorageProvider);
  }

  // The two parameters must stay in this order because the body passes them positionally to the
  // use case constructor.
  public static MigrateOldSessionUseCase newInstance(SessionKeeper sessionKeeper,
      SessionStorage sessionStorage) {
    return new MigrateOldSessionUseCase(sessionKeeper, sessionStorage);
  }
}
