/*
 * Builds PinAuthenticationInterceptor objects for Dagger: get takes a PinManager from the stored
 * provider and passes it to newInstance, so each call constructs a new interceptor.
 */
package parent.vigilo.no.parentapplication.core.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.pin.PinManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinAuthenticationInterceptor_Factory implements Factory<PinAuthenticationInterceptor> {
  private final Provider<PinManager> pinManagerProvider;

  public PinAuthenticationInterceptor_Factory(Provider<PinManager> pinManagerProvider) {
    this.pinManagerProvider = pinManagerProvider;
  }

  @Override
  public PinAuthenticationInterceptor get() {
    // The PinManager is looked up here on each call rather than at construction, so the provider's
    // bindings decide whether interceptors share one manager.
    return newInstance(pinManagerProvider.get());
  }

  public static PinAuthenticationInterceptor_Factory create(
      Provider<PinManager> pinManagerProvider) {
    return new PinAuthenticationInterceptor_Factory(pinManagerProvider);
  }

  /**
   * Lets a caller that already holds a PinManager build the interceptor without any provider.
   */
  public static PinAuthenticationInterceptor newInstance(PinManager pinManager) {
    return new PinAuthenticationInterceptor(pinManager);
  }
}
