/*
 * Binds the VigiloUpdateManager interface to an implementation. get() obtains a
 * VigiloUpdateManagerImpl from its provider and hands it to the module's
 * provideVigiloUpdateManager through the static method of the same name, which throws on a null
 * return. No scope is recorded, and this factory keeps no instance.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.updates.VigiloUpdateManagerImpl;
import parent.vigilo.no.parentapplication.domain.updates.VigiloUpdateManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppUpdatesModule_ProvideVigiloUpdateManagerFactory implements Factory<VigiloUpdateManager> {
  private final InAppUpdatesModule module;

  private final Provider<VigiloUpdateManagerImpl> implProvider;

  public InAppUpdatesModule_ProvideVigiloUpdateManagerFactory(InAppUpdatesModule module,
      Provider<VigiloUpdateManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Asks the implementation provider again on each call; whether that yields a fresh impl is up to
   * that provider.
   */
  @Override
  public VigiloUpdateManager get() {
    return provideVigiloUpdateManager(module, implProvider.get());
  }

  public static InAppUpdatesModule_ProvideVigiloUpdateManagerFactory create(
      InAppUpdatesModule module, Provider<VigiloUpdateManagerImpl> implProvider) {
    return new InAppUpdatesModule_ProvideVigiloUpdateManagerFactory(module, implProvider);
  }

  /**
   * The module turns the concrete impl into the interface-typed binding; a null from it is
   * rejected with a NullPointerException.
   */
  public static VigiloUpdateManager provideVigiloUpdateManager(InAppUpdatesModule instance,
      VigiloUpdateManagerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideVigiloUpdateManager(impl));
  }
}
