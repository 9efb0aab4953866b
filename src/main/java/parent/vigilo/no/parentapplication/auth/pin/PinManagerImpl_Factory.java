/*
 * Builds PinManagerImpl objects from a session storage and three PIN rule objects, each kept as a
 * Provider. get() fetches one value per provider and passes them through newInstance to the
 * constructor; create builds the factory from the same four providers. No scope is recorded, so
 * each get() call yields a separate manager.
 */
package parent.vigilo.no.parentapplication.auth.pin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.cache.SessionStorage;
import parent.vigilo.no.parentapplication.auth.pin.rules.FirstOpenRule;
import parent.vigilo.no.parentapplication.auth.pin.rules.ForceRequirePinRule;
import parent.vigilo.no.parentapplication.auth.pin.rules.PinRegisteredRule;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinManagerImpl_Factory implements Factory<PinManagerImpl> {
  /**
   * SessionStorage is also the sole dependency of ForceRequirePinRule and PinRegisteredRule, so
   * the manager and those rules read the same store whenever this provider hands out a shared
   * instance.
   */
  private final Provider<SessionStorage> storageProvider;

  private final Provider<FirstOpenRule> firstOpenRuleProvider;

  private final Provider<PinRegisteredRule> pinRegisteredRuleProvider;

  private final Provider<ForceRequirePinRule> forceRequirePinRuleProvider;

  public PinManagerImpl_Factory(Provider<SessionStorage> storageProvider,
      Provider<FirstOpenRule> firstOpenRuleProvider,
      Provider<PinRegisteredRule> pinRegisteredRuleProvider,
      Provider<ForceRequirePinRule> forceRequirePinRuleProvider) {
    this.storageProvider = storageProvider;
    this.firstOpenRuleProvider = firstOpenRuleProvider;
    this.pinRegisteredRuleProvider = pinRegisteredRuleProvider;
    this.forceRequirePinRuleProvider = forceRequirePinRuleProvider;
  }

  @Override
  public PinManagerImpl get() {
    // Arguments are evaluated left to right, so storage is fetched first and the force-require
    // rule last; a provider that throws stops the later ones from being queried.
    return newInstance(storageProvider.get(), firstOpenRuleProvider.get(), pinRegisteredRuleProvider.get(), forceRequirePinRuleProvider.get());
  }

  public static PinManagerImpl_Factory create(Provider<SessionStorage> storageProvider,
      Provider<FirstOpenRule> firstOpenRuleProvider,
      Provider<PinRegisteredRule> pinRegisteredRuleProvider,
      Provider<ForceRequirePinRule> forceRequirePinRuleProvider) {
    return new PinManagerImpl_Factory(storageProvider, firstOpenRuleProvider, pinRegisteredRuleProvider, forceRequirePinRuleProvider);
  }

  public static PinManagerImpl newInstance(SessionStorage storage, FirstOpenRule firstOpenRule,
      PinRegisteredRule pinRegisteredRule, ForceRequirePinRule forceRequirePinRule) {
    return new PinManagerImpl(storage, firstOpenRule, pinRegisteredRule, forceRequirePinRule);
  }
}
