/*
 * Creates SyncNewsWorker objects from each call's Context and WorkerParameters plus a news sync
 * use case and a child lookup use case taken from providers. get reads both providers and passes
 * everything to newInstance, which calls the worker constructor.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.absences.interactor.SyncNewsUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncNewsWorker_Factory {
  private final Provider<SyncNewsUseCase> syncNewsUseCaseProvider;

  private final Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider;

  public SyncNewsWorker_Factory(Provider<SyncNewsUseCase> syncNewsUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider) {
    this.syncNewsUseCaseProvider = syncNewsUseCaseProvider;
    this.getChildByIdUseCaseProvider = getChildByIdUseCaseProvider;
  }

  public SyncNewsWorker get(Context appContext, WorkerParameters params) {
    // The providers are read on each call, not cached here; the order must stay news use case,
    // then child lookup, to match the constructor.
    return newInstance(appContext, params, syncNewsUseCaseProvider.get(), getChildByIdUseCaseProvider.get());
  }

  public static SyncNewsWorker_Factory create(
      Provider<SyncNewsUseCase> syncNewsUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider) {
    return new SyncNewsWorker_Factory(syncNewsUseCaseProvider, getChildByIdUseCaseProvider);
  }

  public static SyncNewsWorker newInstance(Context appContext, WorkerParameters params,
      SyncNewsUseCase syncNewsUseCase, GetChildByIdUseCase getChildByIdUseCase) {
    return new SyncNewsWorker(appContext, params, syncNewsUseCase, getChildByIdUseCase);
  }
}
