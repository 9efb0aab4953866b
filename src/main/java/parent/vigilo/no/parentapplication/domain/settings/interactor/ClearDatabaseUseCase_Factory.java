/*
 * Assembles ClearDatabaseUseCase for Dagger from seven dependencies: the VigiloDatabase, five
 * other use cases and a SessionKeeper. The constructor and create only store providers, and
 * nothing is resolved until get() runs. get() then asks each provider in turn and passes the
 * results to newInstance, which fixes the argument order the ClearDatabaseUseCase constructor
 * receives.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;
import parent.vigilo.no.parentapplication.core.db.VigiloDatabase;
import parent.vigilo.no.parentapplication.domain.absences.interactor.SyncNewsUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenUseCase;
import parent.vigilo.no.parentapplication.domain.home.interactor.UpdateBadgesUseCase;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserByIdUseCase;
import parent.vigilo.no.parentapplication.domain.user.interactor.SyncTenantInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ClearDatabaseUseCase_Factory implements Factory<ClearDatabaseUseCase> {
  private final Provider<VigiloDatabase> databaseProvider;

  private final Provider<UpdateBadgesUseCase> updateBadgesUseCaseProvider;

  private final Provider<GetUserByIdUseCase> getUserByIdUseCaseProvider;

  private final Provider<SyncTenantInfoUseCase> syncTenantInfoUseCaseProvider;

  private final Provider<SyncNewsUseCase> syncNewsUseCaseProvider;

  private final Provider<GetChildrenUseCase> getChildrenUseCaseProvider;

  // Last in every parameter list, including the use case constructor call in newInstance.
  private final Provider<SessionKeeper> sessionKeeperProvider;

  // Argument order here matches the field order and create's parameters; all seven types differ,
  // so a misordered call will not compile.
  public ClearDatabaseUseCase_Factory(Provider<VigiloDatabase> databaseProvider,
      Provider<UpdateBadgesUseCase> updateBadgesUseCaseProvider,
      Provider<GetUserByIdUseCase> getUserByIdUseCaseProvider,
      Provider<SyncTenantInfoUseCase> syncTenantInfoUseCaseProvider,
      Provider<SyncNewsUseCase> syncNewsUseCaseProvider,
      Provider<GetChildrenUseCase> getChildrenUseCaseProvider,
      Provider<SessionKeeper> sessionKeeperProvider) {
    this.databaseProvider = databaseProvider;
    this.updateBadgesUseCaseProvider = updateBadgesUseCaseProvider;
    this.getUserByIdUseCaseProvider = getUserByIdUseCaseProvider;
    this.syncTenantInfoUseCaseProvider = syncTenantInfoUseCaseProvider;
    this.syncNewsUseCaseProvider = syncNewsUseCaseProvider;
    this.getChildrenUseCaseProvider = getChildrenUseCaseProvider;
    this.sessionKeeperProvider = sessionKeeperProvider;
  }

  @Override
  public ClearDatabaseUseCase get() {
    // Resolves the providers in declaration order, database first and session keeper last. If any
    // provider throws, no use case is built and the exception propagates out of get().
    return newInstance(databaseProvider.get(), updateBadgesUseCaseProvider.get(), getUserByIdUseCaseProvider.get(), syncTenantInfoUseCaseProvider.get(), syncNewsUseCaseProvider.get(), getChildrenUseCaseProvider.get(), sessionKeeperProvider.get());
  }

  // Static entry point that wraps the seven providers into a factory without resolving any of
  // them, so every lookup is deferred until get().
  public static ClearDatabaseUseCase_Factory create(Provider<VigiloDatabase> databaseProvider,
      Provider<UpdateBadgesUseCase> updateBadgesUseCaseProvider,
      Provider<GetUserByIdUseCase> getUserByIdUseCaseProvider,
      Provider<SyncTenantInfoUseCase> syncTenantInfoUseCaseProvider,
      Provider<SyncNewsUseCase> syncNewsUseCaseProvider,
      Provider<GetChildrenUseCase> getChildrenUseCaseProvider,
      Provider<SessionKeeper> sessionKeeperProvider) {
    return new ClearDatabaseUseCase_Factory(databaseProvider, updateBadgesUseCaseProvider, getUserByIdUseCaseProvider, syncTenantInfoUseCaseProvider, syncNewsUseCaseProvider, getChildrenUseCaseProvider, sessionKeeperProvider);
  }

  // Plain constructor call with already-built dependencies; it bypasses the providers entirely and
  // returns a new ClearDatabaseUseCase each time.
  public static ClearDatabaseUseCase newInstance(VigiloDatabase database,
      UpdateBadgesUseCase updateBadgesUseCase, GetUserByIdUseCase getUserByIdUseCase,
      SyncTenantInfoUseCase syncTenantInfoUseCase, SyncNewsUseCase syncNewsUseCase,
      GetChildrenUseCase getChildrenUseCase, SessionKeeper sessionKeeper) {
    return new ClearDatabaseUseCase(database, updateBadgesUseCase, getUserByIdUseCase, syncTenantInfoUseCase, syncNewsUseCase, getChildrenUseCase, sessionKeeper);
  }
}
