/*
 * Fills ParentApplication's two injected fields. It holds providers for the worker factory and for
 * the API-qualified HTTP client. When injectMembers runs, it calls each provider once and assigns
 * the results to the instance, setting the worker factory first and the client second.
 */
package parent.vigilo.no.parentapplication;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import parent.vigilo.no.parentapplication.core.di.component.qualifier.ApiQualifier;

@DaggerGenerated
@QualifierMetadata("parent.vigilo.no.parentapplication.core.di.component.qualifier.ApiQualifier")
public final class ParentApplication_MembersInjector implements MembersInjector<ParentApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ParentApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<ParentApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ParentApplication_MembersInjector(workerFactoryProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(ParentApplication instance) {
    // Calls get() on each provider for every injection; whether repeated calls return the same
    // object depends on how each binding is scoped.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ParentApplication.workerFactory")
  public static void injectWorkerFactory(ParentApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @ApiQualifier
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ParentApplication.okHttpClient")
  public static void injectOkHttpClient(ParentApplication instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
