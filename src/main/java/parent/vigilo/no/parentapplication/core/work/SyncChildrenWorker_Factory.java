/*
 * Creates SyncChildrenWorker objects by joining the per-call Context and WorkerParameters with
 * three dependencies drawn from providers: a children use case, a badges use case and a logout
 * state manager. get reads all three providers and forwards everything to newInstance, which calls
 * the worker constructor in a fixed order. create is a static wrapper around the constructor.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.LogoutStateManager;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenUseCase;
import parent.vigilo.no.parentapplication.domain.home.interactor.UpdateBadgesUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncChildrenWorker_Factory {
  private final Provider<GetChildrenUseCase> getChildrenUseCaseProvider;

  private final Provider<UpdateBadgesUseCase> updateBadgesUseCaseProvider;

  // Unlike the other inputs, this is a manager rather than a use case; it is passed to the worker
  // as its last constructor argument.
  private final Provider<LogoutStateManager> logoutStateManagerProvider;

  public SyncChildrenWorker_Factory(Provider<GetChildrenUseCase> getChildrenUseCaseProvider,
      Provider<UpdateBadgesUseCase> updateBadgesUseCaseProvider,
      Provider<LogoutStateManager> logoutStateManagerProvider) {
    this.getChildrenUseCaseProvider = getChildrenUseCaseProvider;
    this.updateBadgesUseCaseProvider = updateBadgesUseCaseProvider;
    this.logoutStateManagerProvider = logoutStateManagerProvider;
  }

  public SyncChildrenWorker get(Context appContext, WorkerParameters params) {
    // Every call reads all three providers, so repeated worker creation receives whatever
    // instances they yield at that time; the order must stay context, params, children use case,
    // badges use case, logout manager.
    return newInstance(appContext, params, getChildrenUseCaseProvider.get(), updateBadgesUseCaseProvider.get(), logoutStateManagerProvider.get());
  }

  public static SyncChildrenWorker_Factory create(
      Provider<GetChildrenUseCase> getChildrenUseCaseProvider,
      Provider<UpdateBadgesUseCase> updateBadgesUseCaseProvider,
      Provider<LogoutStateManager> logoutStateManagerProvider) {
    return new SyncChildrenWorker_Factory(getChildrenUseCaseProvider, updateBadgesUseCaseProvider, logoutStateManagerProvider);
  }

  public static SyncChildrenWorker newInstance(Context appContext, WorkerParameters params,
      GetChildrenUseCase getChildrenUseCase, UpdateBadgesUseCase updateBadgesUseCase,
      LogoutStateManager logoutStateManager) {
    // Must match the SyncChildrenWorker constructor's parameter order exactly.
    return new SyncChildrenWorker(appContext, params, getChildrenUseCase, updateBadgesUseCase, logoutStateManager);
  }
}
