/*
 * Creates SyncMessagesWorker objects by adding a messages sync use case and a child lookup use
 * case, both taken from providers, to the Context and WorkerParameters of each call. get reads the
 * providers and hands everything to newInstance, which invokes the worker constructor.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.absences.interactor.SyncMessagesUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncMessagesWorker_Factory {
  private final Provider<SyncMessagesUseCase> syncMessagesUseCaseProvider;

  private final Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider;

  public SyncMessagesWorker_Factory(Provider<SyncMessagesUseCase> syncMessagesUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider) {
    this.syncMessagesUseCaseProvider = syncMessagesUseCaseProvider;
    this.getChildByIdUseCaseProvider = getChildByIdUseCaseProvider;
  }

  public SyncMessagesWorker get(Context appContext, WorkerParameters params) {
    // Both providers are read anew for each worker; the argument order here is messages use case
    // first, then child lookup, which is the reverse of the badges factory.
    return newInstance(appContext, params, syncMessagesUseCaseProvider.get(), getChildByIdUseCaseProvider.get());
  }

  public static SyncMessagesWorker_Factory create(
      Provider<SyncMessagesUseCase> syncMessagesUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider) {
    return new SyncMessagesWorker_Factory(syncMessagesUseCaseProvider, getChildByIdUseCaseProvider);
  }

  public static SyncMessagesWorker newInstance(Context appContext, WorkerParameters params,
      SyncMessagesUseCase syncMessagesUseCase, GetChildByIdUseCase getChildByIdUseCase) {
    // Argument order must track the SyncMessagesWorker constructor.
    return new SyncMessagesWorker(appContext, params, syncMessagesUseCase, getChildByIdUseCase);
  }
}
