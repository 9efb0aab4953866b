/*
 * Builds DetectServicesProviderUseCase objects for Dagger, pulling a Context from the injected
 * provider each time an instance is requested. The QualifierMetadata entry records that this
 * Context is bound under Hilt's ApplicationContext qualifier, not as an activity context.
 */
package parent.vigilo.no.parentapplication.domain.pushes.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DetectServicesProviderUseCase_Factory implements Factory<DetectServicesProviderUseCase> {
  /**
   * The factory keeps a Provider rather than a Context, so the context is looked up only when
   * get() runs.
   */
  private final Provider<Context> contextProvider;

  public DetectServicesProviderUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DetectServicesProviderUseCase get() {
    // Each call resolves the context and constructs a fresh use case, and nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static DetectServicesProviderUseCase_Factory create(Provider<Context> contextProvider) {
    return new DetectServicesProviderUseCase_Factory(contextProvider);
  }

  public static DetectServicesProviderUseCase newInstance(Context context) {
    return new DetectServicesProviderUseCase(context);
  }
}
