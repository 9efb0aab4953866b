/*
 * Supplies AreCheckoutNotesEnabledUseCase instances for Dagger, each combining a
 * LaunchDarklyManager and a CheckoutNotesRepository taken from providers. The constructor stores
 * the two providers without reading them. get() reads both when it is called and builds a fresh
 * use case through newInstance each time.
 */
package parent.vigilo.no.parentapplication.domain.checkout_notes.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNotesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AreCheckoutNotesEnabledUseCase_Factory implements Factory<AreCheckoutNotesEnabledUseCase> {
  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider;

  public AreCheckoutNotesEnabledUseCase_Factory(
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider) {
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.checkoutNotesRepositoryProvider = checkoutNotesRepositoryProvider;
  }

  @Override
  public AreCheckoutNotesEnabledUseCase get() {
    // Both providers are read on every call, LaunchDarklyManager first, which matches the
    // parameter order of the use case constructor.
    return newInstance(launchDarklyManagerProvider.get(), checkoutNotesRepositoryProvider.get());
  }

  public static AreCheckoutNotesEnabledUseCase_Factory create(
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<CheckoutNotesRepository> checkoutNotesRepositoryProvider) {
    return new AreCheckoutNotesEnabledUseCase_Factory(launchDarklyManagerProvider, checkoutNotesRepositoryProvider);
  }

  /**
   * Static path that skips the providers when both dependencies are already at hand. get() uses it
   * as well.
   */
  public static AreCheckoutNotesEnabledUseCase newInstance(LaunchDarklyManager launchDarklyManager,
      CheckoutNotesRepository checkoutNotesRepository) {
    return new AreCheckoutNotesEnabledUseCase(launchDarklyManager, checkoutNotesRepository);
  }
}
