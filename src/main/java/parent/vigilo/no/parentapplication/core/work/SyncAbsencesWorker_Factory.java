/*
 * Assembles SyncAbsencesWorker objects from a run-time Context and WorkerParameters plus two use
 * cases taken from providers, one for syncing absences and one for finding a child by id. get
 * resolves both and passes them to newInstance, which alone calls the worker constructor.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.absences.interactor.SyncAbsencesUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncAbsencesWorker_Factory {
  private final Provider<SyncAbsencesUseCase> syncAbsencesUseCaseProvider;

  private final Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider;

  public SyncAbsencesWorker_Factory(Provider<SyncAbsencesUseCase> syncAbsencesUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider) {
    this.syncAbsencesUseCaseProvider = syncAbsencesUseCaseProvider;
    this.getChildByIdUseCaseProvider = getChildByIdUseCaseProvider;
  }

  // Both providers are resolved per call, so workers share a use case object only when its binding
  // is scoped.
  public SyncAbsencesWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, syncAbsencesUseCaseProvider.get(), getChildByIdUseCaseProvider.get());
  }

  public static SyncAbsencesWorker_Factory create(
      Provider<SyncAbsencesUseCase> syncAbsencesUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider) {
    return new SyncAbsencesWorker_Factory(syncAbsencesUseCaseProvider, getChildByIdUseCaseProvider);
  }

  // Order follows the worker constructor: context, parameters, sync use case, then child lookup
  // use case.
  public static SyncAbsencesWorker newInstance(Context appContext, WorkerParameters params,
      SyncAbsencesUseCase syncAbsencesUseCase, GetChildByIdUseCase getChildByIdUseCase) {
    return new SyncAbsencesWorker(appContext, params, syncAbsencesUseCase, getChildByIdUseCase);
  }
}
