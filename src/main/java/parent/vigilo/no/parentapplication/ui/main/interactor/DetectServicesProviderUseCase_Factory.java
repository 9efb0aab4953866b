/*
 * Supplies DetectServicesProviderUseCase instances from an injected Context provider. get() reads
 * the Context on every call and passes it to newInstance, which calls the constructor. The result
 * is a new use case per call.
 */
package parent.vigilo.no.parentapplication.ui.main.interactor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetectServicesProviderUseCase_Factory implements Factory<DetectServicesProviderUseCase> {
  /**
   * Kept as a provider and not a Context value, so the Context is fetched only when a use case is
   * actually built.
   */
  private final Provider<Context> contextProvider;

  public DetectServicesProviderUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DetectServicesProviderUseCase get() {
    // Reads the Context again on each call. Two use cases built by two calls may therefore receive
    // different Context objects if the provider is unscoped.
    return newInstance(contextProvider.get());
  }

  public static DetectServicesProviderUseCase_Factory create(Provider<Context> contextProvider) {
    return new DetectServicesProviderUseCase_Factory(contextProvider);
  }

  public static DetectServicesProviderUseCase newInstance(Context context) {
    return new DetectServicesProviderUseCase(context);
  }
}
