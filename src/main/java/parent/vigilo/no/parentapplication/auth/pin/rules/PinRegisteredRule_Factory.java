/*
 * Builds PinRegisteredRule objects whose only dependency is a SessionStorage held as a Provider.
 * get() fetches the storage at call time and passes it through newInstance to the constructor, so
 * each call yields a new rule; create is the static way to build the factory.
 */
package parent.vigilo.no.parentapplication.auth.pin.rules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.cache.SessionStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinRegisteredRule_Factory implements Factory<PinRegisteredRule> {
  private final Provider<SessionStorage> storageProvider;

  public PinRegisteredRule_Factory(Provider<SessionStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public PinRegisteredRule get() {
    return newInstance(storageProvider.get());
  }

  public static PinRegisteredRule_Factory create(Provider<SessionStorage> storageProvider) {
    return new PinRegisteredRule_Factory(storageProvider);
  }

  public static PinRegisteredRule newInstance(SessionStorage storage) {
    return new PinRegisteredRule(storage);
  }
}
