/*
 * Builds SyncBadgesWorker objects from two kinds of input: the Context and WorkerParameters given
 * for each call, and two use cases drawn from providers held since construction. get fetches the
 * use cases and passes everything to newInstance, which calls the worker constructor. create is a
 * static wrapper around the constructor.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase;
import parent.vigilo.no.parentapplication.domain.home.interactor.UpdateBadgesUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncBadgesWorker_Factory {
  private final Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider;

  private final Provider<UpdateBadgesUseCase> updateBadgesUseCaseProvider;

  public SyncBadgesWorker_Factory(Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<UpdateBadgesUseCase> updateBadgesUseCaseProvider) {
    this.getChildByIdUseCaseProvider = getChildByIdUseCaseProvider;
    this.updateBadgesUseCaseProvider = updateBadgesUseCaseProvider;
  }

  public SyncBadgesWorker get(Context appContext, WorkerParameters params) {
    // The providers are queried on every call rather than once, so each worker gets whatever
    // instance its provider returns at that moment; the argument order must match the worker
    // constructor.
    return newInstance(appContext, params, getChildByIdUseCaseProvider.get(), updateBadgesUseCaseProvider.get());
  }

  public static SyncBadgesWorker_Factory create(
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<UpdateBadgesUseCase> updateBadgesUseCaseProvider) {
    return new SyncBadgesWorker_Factory(getChildByIdUseCaseProvider, updateBadgesUseCaseProvider);
  }

  public static SyncBadgesWorker newInstance(Context appContext, WorkerParameters params,
      GetChildByIdUseCase getChildByIdUseCase, UpdateBadgesUseCase updateBadgesUseCase) {
    return new SyncBadgesWorker(appContext, params, getChildByIdUseCase, updateBadgesUseCase);
  }
}
