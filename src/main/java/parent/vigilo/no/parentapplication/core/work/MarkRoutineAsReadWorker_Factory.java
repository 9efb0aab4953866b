/*
 * Assembles MarkRoutineAsReadWorker objects from two values known only when WorkManager starts the
 * work, a Context and WorkerParameters, plus three use cases taken from injected providers. get
 * resolves the providers and passes everything to newInstance, the one place that calls the worker
 * constructor, while the static create builds the factory itself from its providers.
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
import parent.vigilo.no.parentapplication.domain.routine.interactor.MarkRoutineAsReadUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarkRoutineAsReadWorker_Factory {
  // Providers are kept rather than instances, so the use cases are only resolved when get builds a
  // worker.
  private final Provider<MarkRoutineAsReadUseCase> markRoutineAsReadUseCaseProvider;

  private final Provider<UpdateBadgesUseCase> updateBadgesUseCaseProvider;

  private final Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider;

  public MarkRoutineAsReadWorker_Factory(
      Provider<MarkRoutineAsReadUseCase> markRoutineAsReadUseCaseProvider,
      Provider<UpdateBadgesUseCase> updateBadgesUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider) {
    this.markRoutineAsReadUseCaseProvider = markRoutineAsReadUseCaseProvider;
    this.updateBadgesUseCaseProvider = updateBadgesUseCaseProvider;
    this.getChildByIdUseCaseProvider = getChildByIdUseCaseProvider;
  }

  // Every call resolves all three providers again, so whether workers share use-case objects
  // depends on how those bindings are scoped elsewhere.
  public MarkRoutineAsReadWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, markRoutineAsReadUseCaseProvider.get(), updateBadgesUseCaseProvider.get(), getChildByIdUseCaseProvider.get());
  }

  public static MarkRoutineAsReadWorker_Factory create(
      Provider<MarkRoutineAsReadUseCase> markRoutineAsReadUseCaseProvider,
      Provider<UpdateBadgesUseCase> updateBadgesUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider) {
    return new MarkRoutineAsReadWorker_Factory(markRoutineAsReadUseCaseProvider, updateBadgesUseCaseProvider, getChildByIdUseCaseProvider);
  }

  // Argument order must follow the worker constructor: context, parameters, then the routine,
  // badge and child use cases.
  public static MarkRoutineAsReadWorker newInstance(Context appContext, WorkerParameters params,
      MarkRoutineAsReadUseCase markRoutineAsReadUseCase, UpdateBadgesUseCase updateBadgesUseCase,
      GetChildByIdUseCase getChildByIdUseCase) {
    return new MarkRoutineAsReadWorker(appContext, params, markRoutineAsReadUseCase, updateBadgesUseCase, getChildByIdUseCase);
  }
}
