/*
 * Assembles RefreshAbsenceMessageThreadWorker objects from a run-time Context and WorkerParameters
 * plus one RefreshAbsenceUseCase taken from a provider. get resolves that provider for each worker
 * and passes it to newInstance, which alone calls the worker constructor.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.absences.interactor.RefreshAbsenceUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshAbsenceMessageThreadWorker_Factory {
  private final Provider<RefreshAbsenceUseCase> refreshAbsenceUseCaseProvider;

  public RefreshAbsenceMessageThreadWorker_Factory(
      Provider<RefreshAbsenceUseCase> refreshAbsenceUseCaseProvider) {
    this.refreshAbsenceUseCaseProvider = refreshAbsenceUseCaseProvider;
  }

  // The use case is fetched on each call, so workers share it only if its binding is scoped.
  public RefreshAbsenceMessageThreadWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, refreshAbsenceUseCaseProvider.get());
  }

  public static RefreshAbsenceMessageThreadWorker_Factory create(
      Provider<RefreshAbsenceUseCase> refreshAbsenceUseCaseProvider) {
    return new RefreshAbsenceMessageThreadWorker_Factory(refreshAbsenceUseCaseProvider);
  }

  // Parameter order matches the worker constructor: context, parameters, then the use case.
  public static RefreshAbsenceMessageThreadWorker newInstance(Context appContext,
      WorkerParameters params, RefreshAbsenceUseCase refreshAbsenceUseCase) {
    return new RefreshAbsenceMessageThreadWorker(appContext, params, refreshAbsenceUseCase);
  }
}
