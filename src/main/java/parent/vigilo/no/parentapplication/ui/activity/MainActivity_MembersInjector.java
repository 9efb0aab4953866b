/*
 * Fills MainActivity's injected fields from nine providers. The injector receives one provider per
 * dependency, through either the constructor or create; injectMembers then asks each provider for
 * a value and hands it to a static setter that writes straight into the matching MainActivity
 * field. The setters are public and static, so a single field can also be set with a value already
 * at hand, without a provider. Fields are written in a fixed order, update manager first and
 * connectivity notifier last.
 */
package parent.vigilo.no.parentapplication.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.pin.PinManager;
import parent.vigilo.no.parentapplication.core.ActivityRegistry;
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.core.connectivity.ConnectivityStateNotifier;
import parent.vigilo.no.parentapplication.core.rate.RateMyAppManager;
import parent.vigilo.no.parentapplication.data.base.OnActivityResultManager;
import parent.vigilo.no.parentapplication.domain.updates.VigiloUpdateManager;
import parent.vigilo.no.parentapplication.ui.home.root.HomeScreenControlsManager;
import parent.vigilo.no.parentapplication.ui.toolbar.UiStateManager;

@DaggerGenerated
@QualifierMetadata
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * One provider per injected field; each is held for the injector's lifetime and queried again on
   * every injectMembers call.
   */
  private final Provider<VigiloUpdateManager> updateManagerProvider;

  private final Provider<OnActivityResultManager> onActivityResultManagerProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<ActivityRegistry> activityRegistryProvider;

  private final Provider<UiStateManager> uiStateManagerProvider;

  private final Provider<HomeScreenControlsManager> homeScreenControlsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<RateMyAppManager> rateMyAppManagerProvider;

  private final Provider<ConnectivityStateNotifier> connectivityStateNotifierProvider;

  /**
   * The parameter order here is the order create must follow; every provider has a distinct type,
   * so swapping two of them will not compile.
   */
  public MainActivity_MembersInjector(Provider<VigiloUpdateManager> updateManagerProvider,
      Provider<OnActivityResultManager> onActivityResultManagerProvider,
      Provider<PinManager> pinManagerProvider, Provider<ActivityRegistry> activityRegistryProvider,
      Provider<UiStateManager> uiStateManagerProvider,
      Provider<HomeScreenControlsManager> homeScreenControlsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<RateMyAppManager> rateMyAppManagerProvider,
      Provider<ConnectivityStateNotifier> connectivityStateNotifierProvider) {
    this.updateManagerProvider = updateManagerProvider;
    this.onActivityResultManagerProvider = onActivityResultManagerProvider;
    this.pinManagerProvider = pinManagerProvider;
    this.activityRegistryProvider = activityRegistryProvider;
    this.uiStateManagerProvider = uiStateManagerProvider;
    this.homeScreenControlsManagerProvider = homeScreenControlsManagerProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.rateMyAppManagerProvider = rateMyAppManagerProvider;
    this.connectivityStateNotifierProvider = connectivityStateNotifierProvider;
  }

  /**
   * Static counterpart to the constructor, typed as the MembersInjector interface so callers need
   * not name this concrete class.
   */
  public static MembersInjector<MainActivity> create(
      Provider<VigiloUpdateManager> updateManagerProvider,
      Provider<OnActivityResultManager> onActivityResultManagerProvider,
      Provider<PinManager> pinManagerProvider,
      Provider<ActivityRegistry> activityRegistryProvider,
      Provider<UiStateManager> uiStateManagerProvider,
      Provider<HomeScreenControlsManager> homeScreenControlsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<RateMyAppManager> rateMyAppManagerProvider,
      Provider<ConnectivityStateNotifier> connectivityStateNotifierProvider) {
    return new MainActivity_MembersInjector(updateManagerProvider, onActivityResultManagerProvider, pinManagerProvider, activityRegistryProvider, uiStateManagerProvider, homeScreenControlsManagerProvider, launchDarklyManagerProvider, rateMyAppManagerProvider, connectivityStateNotifierProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider is queried just before its field is written, so a provider that throws leaves
    // earlier fields set and later ones untouched; calling injectMembers twice overwrites every
    // field with whatever the providers return then.
    injectUpdateManager(instance, updateManagerProvider.get());
    injectOnActivityResultManager(instance, onActivityResultManagerProvider.get());
    injectPinManager(instance, pinManagerProvider.get());
    injectActivityRegistry(instance, activityRegistryProvider.get());
    injectUiStateManager(instance, uiStateManagerProvider.get());
    injectHomeScreenControlsManager(instance, homeScreenControlsManagerProvider.get());
    injectLaunchDarklyManager(instance, launchDarklyManagerProvider.get());
    injectRateMyAppManager(instance, rateMyAppManagerProvider.get());
    injectConnectivityStateNotifier(instance, connectivityStateNotifierProvider.get());
  }

  /**
   * The annotation records the fully qualified target field; the write is a plain assignment, so
   * MainActivity's field must be visible to this class in the same package.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.activity.MainActivity.updateManager")
  public static void injectUpdateManager(MainActivity instance, VigiloUpdateManager updateManager) {
    instance.updateManager = updateManager;
  }

  /**
   * No null check is made here or in the other setters, so a null value from a provider is stored
   * as is.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.activity.MainActivity.onActivityResultManager")
  public static void injectOnActivityResultManager(MainActivity instance,
      OnActivityResultManager onActivityResultManager) {
    instance.onActivityResultManager = onActivityResultManager;
  }

  /**
   * PinAuthenticationInterceptor_Factory also asks for a PinManager; whether both receive one
   * shared instance depends on the provider bindings.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.activity.MainActivity.pinManager")
  public static void injectPinManager(MainActivity instance, PinManager pinManager) {
    instance.pinManager = pinManager;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.activity.MainActivity.activityRegistry")
  public static void injectActivityRegistry(MainActivity instance,
      ActivityRegistry activityRegistry) {
    instance.activityRegistry = activityRegistry;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.activity.MainActivity.uiStateManager")
  public static void injectUiStateManager(MainActivity instance, UiStateManager uiStateManager) {
    instance.uiStateManager = uiStateManager;
  }

  /**
   * Renaming a MainActivity field means changing both the assignment and the signature string,
   * since nothing in the Java language ties the string to the field.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.activity.MainActivity.homeScreenControlsManager")
  public static void injectHomeScreenControlsManager(MainActivity instance,
      HomeScreenControlsManager homeScreenControlsManager) {
    instance.homeScreenControlsManager = homeScreenControlsManager;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.activity.MainActivity.launchDarklyManager")
  public static void injectLaunchDarklyManager(MainActivity instance,
      LaunchDarklyManager launchDarklyManager) {
    instance.launchDarklyManager = launchDarklyManager;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.activity.MainActivity.rateMyAppManager")
  public static void injectRateMyAppManager(MainActivity instance,
      RateMyAppManager rateMyAppManager) {
    instance.rateMyAppManager = rateMyAppManager;
  }

  /**
   * Last write in injectMembers; by the time it runs, every other injected field already holds its
   * value.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.activity.MainActivity.connectivityStateNotifier")
  public static void injectConnectivityStateNotifier(MainActivity instance,
      ConnectivityStateNotifier connectivityStateNotifier) {
    instance.connectivityStateNotifier = connectivityStateNotifier;
  }
}
