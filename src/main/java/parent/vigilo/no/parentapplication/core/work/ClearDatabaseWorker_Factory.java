/*
 * Creates ClearDatabaseWorker objects that need two run-time values, the Context and the
 * WorkerParameters, plus an injected ClearDatabaseUseCase. Because of the run-time values it is
 * not a plain Factory. get() takes them as arguments, reads the use case from its provider, and
 * passes all three to newInstance().
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.settings.interactor.ClearDatabaseUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearDatabaseWorker_Factory {
  private final Provider<ClearDatabaseUseCase> clearDatabaseUseCaseProvider;

  public ClearDatabaseWorker_Factory(
      Provider<ClearDatabaseUseCase> clearDatabaseUseCaseProvider) {
    this.clearDatabaseUseCaseProvider = clearDatabaseUseCaseProvider;
  }

  /**
   * The provider is read on every call, so each worker gets whatever that binding hands out at
   * that moment.
   */
  public ClearDatabaseWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, clearDatabaseUseCaseProvider.get());
  }

  public static ClearDatabaseWorker_Factory create(
      Provider<ClearDatabaseUseCase> clearDatabaseUseCaseProvider) {
    return new ClearDatabaseWorker_Factory(clearDatabaseUseCaseProvider);
  }

  public static ClearDatabaseWorker newInstance(Context context, WorkerParameters workerParams,
      ClearDatabaseUseCase clearDatabaseUseCase) {
    return new ClearDatabaseWorker(context, workerParams, clearDatabaseUseCase);
  }
}
