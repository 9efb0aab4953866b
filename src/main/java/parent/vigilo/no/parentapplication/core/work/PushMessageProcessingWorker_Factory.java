/*
 * Assembles PushMessageProcessingWorker objects from a Context and WorkerParameters supplied at
 * run time plus five dependencies taken from providers: a message processor, a message mapper,
 * session storage, the logout state manager and a Gson instance. get resolves all five and hands
 * them to newInstance, the only place that calls the worker constructor, and the static create
 * builds the factory from its providers.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.cache.SessionStorage;
import parent.vigilo.no.parentapplication.auth.manager.LogoutStateManager;
import parent.vigilo.no.parentapplication.push.mapper.PushMessageMapper;
import parent.vigilo.no.parentapplication.push.processor.PushMessageProcessor;

/**
 * The qualifier recorded here means one of the injected dependencies is requested under
 * MainPushMessageProcessorQualifier, so the provider passed in for it must be that qualified
 * binding rather than an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("parent.vigilo.no.parentapplication.core.di.qualifier.MainPushMessageProcessorQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushMessageProcessingWorker_Factory {
  private final Provider<PushMessageProcessor> pushMessageProcessorProvider;

  private final Provider<PushMessageMapper> pushMessageMapperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<LogoutStateManager> logoutStateManagerProvider;

  private final Provider<Gson> gsonProvider;

  public PushMessageProcessingWorker_Factory(
      Provider<PushMessageProcessor> pushMessageProcessorProvider,
      Provider<PushMessageMapper> pushMessageMapperProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<LogoutStateManager> logoutStateManagerProvider, Provider<Gson> gsonProvider) {
    this.pushMessageProcessorProvider = pushMessageProcessorProvider;
    this.pushMessageMapperProvider = pushMessageMapperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.logoutStateManagerProvider = logoutStateManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  // Calls get on each provider for every worker built, so a fresh Gson or processor appears only
  // if that binding is unscoped, and scoped bindings are shared.
  public PushMessageProcessingWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, pushMessageProcessorProvider.get(), pushMessageMapperProvider.get(), sessionStorageProvider.get(), logoutStateManagerProvider.get(), gsonProvider.get());
  }

  public static PushMessageProcessingWorker_Factory create(
      Provider<PushMessageProcessor> pushMessageProcessorProvider,
      Provider<PushMessageMapper> pushMessageMapperProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<LogoutStateManager> logoutStateManagerProvider, Provider<Gson> gsonProvider) {
    return new PushMessageProcessingWorker_Factory(pushMessageProcessorProvider, pushMessageMapperProvider, sessionStorageProvider, logoutStateManagerProvider, gsonProvider);
  }

  // Arguments must stay in the worker constructor's order: context, parameters, processor, mapper,
  // session storage, logout manager, then Gson.
  public static PushMessageProcessingWorker newInstance(Context appContext, WorkerParameters params,
      PushMessageProcessor pushMessageProcessor, PushMessageMapper pushMessageMapper,
      SessionStorage sessionStorage, LogoutStateManager logoutStateManager, Gson gson) {
    return new PushMessageProcessingWorker(appContext, params, pushMessageProcessor, pushMessageMapper, sessionStorage, logoutStateManager, gson);
  }
}
