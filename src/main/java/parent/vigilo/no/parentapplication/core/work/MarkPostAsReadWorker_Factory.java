/*
 * Creates MarkPostAsReadWorker objects from the run-time Context and WorkerParameters plus three
 * injected values: a MarkPostReadUseCase, an UpdateBadgesUseCase and a GetChildByIdUseCase. It
 * cannot be a plain Factory because two of the arguments exist only when WorkManager asks for a
 * worker. get() reads each provider and passes everything to newInstance(), which calls the worker
 * constructor. create() only stores the providers.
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
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.MarkPostReadUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkPostAsReadWorker_Factory {
  private final Provider<MarkPostReadUseCase> markPostReadUseCaseProvider;

  private final Provider<UpdateBadgesUseCase> updateBadgesUseCaseProvider;

  private final Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider;

  public MarkPostAsReadWorker_Factory(
      Provider<MarkPostReadUseCase> markPostReadUseCaseProvider,
      Provider<UpdateBadgesUseCase> updateBadgesUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider) {
    this.markPostReadUseCaseProvider = markPostReadUseCaseProvider;
    this.updateBadgesUseCaseProvider = updateBadgesUseCaseProvider;
    this.getChildByIdUseCaseProvider = getChildByIdUseCaseProvider;
  }

  /**
   * Each call reads all three providers again. Whether two workers share a use case object depends
   * on how that use case is bound, not on this factory.
   */
  public MarkPostAsReadWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, markPostReadUseCaseProvider.get(), updateBadgesUseCaseProvider.get(), getChildByIdUseCaseProvider.get());
  }

  public static MarkPostAsReadWorker_Factory create(
      Provider<MarkPostReadUseCase> markPostReadUseCaseProvider,
      Provider<UpdateBadgesUseCase> updateBadgesUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider) {
    return new MarkPostAsReadWorker_Factory(markPostReadUseCaseProvider, updateBadgesUseCaseProvider, getChildByIdUseCaseProvider);
  }

  /**
   * Callers that already hold the use cases can use this to build a worker without providers. The
   * argument order is the worker constructor's order: context, params, then the three use cases.
   */
  public static MarkPostAsReadWorker newInstance(Context context, WorkerParameters workerParams,
      MarkPostReadUseCase markPostReadUseCase, UpdateBadgesUseCase updateBadgesUseCase,
      GetChildByIdUseCase getChildByIdUseCase) {
    return new MarkPostAsReadWorker(context, workerParams, markPostReadUseCase, updateBadgesUseCase, getChildByIdUseCase);
  }
}
