/*
 * Implements the token registration worker's factory interface by passing each create call's
 * Context and WorkerParameters to TokenRegistrationWorker_Factory.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenRegistrationWorker_AssistedFactory_Impl implements TokenRegistrationWorker_AssistedFactory {
  private final TokenRegistrationWorker_Factory factory;

  TokenRegistrationWorker_AssistedFactory_Impl(TokenRegistrationWorker_Factory factory) {
    this.factory = factory;
  }

  @Override
  public TokenRegistrationWorker create(Context appContext, WorkerParameters params) {
    return factory.get(appContext, params);
  }

  public static Provider<TokenRegistrationWorker_AssistedFactory> createFactoryProvider(
      TokenRegistrationWorker_Factory factory) {
    // InstanceFactory wraps this one instance, so repeated get calls on the provider give the same
    // object; create below returns the same kind of provider as a javax.inject.Provider.
    return InstanceFactory.create(new TokenRegistrationWorker_AssistedFactory_Impl(factory));
  }

  public static javax.inject.Provider<TokenRegistrationWorker_AssistedFactory> create(
      TokenRegistrationWorker_Factory factory) {
    return InstanceFactory.create(new TokenRegistrationWorker_AssistedFactory_Impl(factory));
  }
}
