/*
 * Fills ten dependency fields of MainActivityCompose from javax.inject providers. The constructor,
 * or the static create method that forwards to it, stores one provider per field. injectMembers
 * asks each provider for a value and hands it to a static per-field setter, in a fixed order from
 * updateManager to resourceProvider. The setters write straight to the activity's fields, so those
 * fields must be reachable from this package.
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
import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.core.connectivity.ConnectivityStateNotifier;
import parent.vigilo.no.parentapplication.core.rate.RateMyAppManager;
import parent.vigilo.no.parentapplication.data.base.OnActivityResultManager;
import parent.vigilo.no.parentapplication.domain.updates.VigiloUpdateManager;
import parent.vigilo.no.parentapplication.ui.toolbar.UiStateManager;

@QualifierMetadata
@DaggerGenerated
public final class MainActivityCompose_MembersInjector implements MembersInjector<MainActivityCompose> {
  /**
   * Provider fields are final and set only in the constructor; whether get returns a shared or a
   * fresh object depends on each binding's scope, not on this class.
   */
  private final Provider<VigiloUpdateManager> updateManagerProvider;

  private final Provider<OnActivityResultManager> onActivityResultManagerProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<ActivityRegistry> activityRegistryProvider;

  private final Provider<UiStateManager> uiStateManagerProvider;

  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<RateMyAppManager> rateMyAppManagerProvider;

  private final Provider<ConnectivityStateNotifier> connectivityStateNotifierProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Stores the providers as given without null checks; a null provider shows up only later, as a
   * NullPointerException when injectMembers calls get on it.
   */
  public MainActivityCompose_MembersInjector(Provider<VigiloUpdateManager> updateManagerProvider,
      Provider<OnActivityResultManager> onActivityResultManagerProvider,
      Provider<PinManager> pinManagerProvider, Provider<ActivityRegistry> activityRegistryProvider,
      Provider<UiStateManager> uiStateManagerProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<RateMyAppManager> rateMyAppManagerProvider,
      Provider<ConnectivityStateNotifier> connectivityStateNotifierProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.updateManagerProvider = updateManagerProvider;
    this.onActivityResultManagerProvider = onActivityResultManagerProvider;
    this.pinManagerProvider = pinManagerProvider;
    this.activityRegistryProvider = activityRegistryProvider;
    this.uiStateManagerProvider = uiStateManagerProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.rateMyAppManagerProvider = rateMyAppManagerProvider;
    this.connectivityStateNotifierProvider = connectivityStateNotifierProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  /**
   * Forwards the ten providers to the constructor in the same order; the parameter types all
   * differ, so a misordered call fails to compile, and each call yields a new injector.
   */
  public static MembersInjector<MainActivityCompose> create(
      Provider<VigiloUpdateManager> updateManagerProvider,
      Provider<OnActivityResultManager> onActivityResultManagerProvider,
      Provider<PinManager> pinManagerProvider, Provider<ActivityRegistry> activityRegistryProvider,
      Provider<UiStateManager> uiStateManagerProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<RateMyAppManager> rateMyAppManagerProvider,
      Provider<ConnectivityStateNotifier> connectivityStateNotifierProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new MainActivityCompose_MembersInjector(updateManagerProvider, onActivityResultManagerProvider, pinManagerProvider, activityRegistryProvider, uiStateManagerProvider, tabStateManagerProvider, launchDarklyManagerProvider, rateMyAppManagerProvider, connectivityStateNotifierProvider, resourceProviderProvider);
  }

  /**
   * Each call asks every provider for a value again and overwrites all ten fields; the injected
   * flag in Hilt_MainActivityCompose is what keeps its own path to one injection.
   */
  @Override
  public void injectMembers(MainActivityCompose instance) {
    // Fields are assigned in this order; if a provider throws, the fields before it stay set and
    // the ones after it keep their previous values.
    injectUpdateManager(instance, updateManagerProvider.get());
    injectOnActivityResultManager(instance, onActivityResultManagerProvider.get());
    injectPinManager(instance, pinManagerProvider.get());
    injectActivityRegistry(instance, activityRegistryProvider.get());
    injectUiStateManager(instance, uiStateManagerProvider.get());
    injectTabStateManager(instance, tabStateManagerProvider.get());
    injectLaunchDarklyManager(instance, launchDarklyManagerProvider.get());
    injectRateMyAppManager(instance, rateMyAppManagerProvider.get());
    injectConnectivityStateNotifier(instance, connectivityStateNotifierProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
  }

  /**
   * The annotation records the full name of the activity field this setter writes; the setters are
   * public and static so a field can be set without an injector instance.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.activity.MainActivityCompose.activityRegistry")
  public static void injectActivityRegistry(MainActivityCompose instance,
      ActivityRegistry activityRegistry) {
    instance.activityRegistry = activityRegistry;
  }

  /**
   * Like every setter here, assigns the value as given, null included, and does nothing else.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.activity.MainActivityCompose.connectivityStateNotifier")
  public static void injectConnectivityStateNotifier(MainActivityCompose instance,
      ConnectivityStateNotifier connectivityStateNotifier) {
    instance.connectivityStateNotifier = connectivityStateNotifier;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.activity.MainActivityCompose.launchDarklyManager")
  public static void injectLaunchDarklyManager(MainActivityCompose instance,
      LaunchDarklyManager launchDarklyManager) {
    instance.launchDarklyManager = launchDarklyManager;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.activity.MainActivityCompose.onActivityResultManager")
  public static void injectOnActivityResultManager(MainActivityCompose instance,
      OnActivityResultManager onActivityResultManager) {
    instance.onActivityResultManager = onActivityResultManager;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.activity.MainActivityCompose.pinManager")
  public static void injectPinManager(MainActivityCompose instance, PinManager pinManager) {
    instance.pinManager = pinManager;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.activity.MainActivityCompose.rateMyAppManager")
  public static void injectRateMyAppManager(MainActivityCompose instance,
      RateMyAppManager rateMyAppManager) {
    instance.rateMyAppManager = rateMyAppManager;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.activity.MainActivityCompose.resourceProvider")
  public static void injectResourceProvider(MainActivityCompose instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * tabStateManager and uiStateManager are also dependencies of the view model factory; whether
   * the activity and the view model share one instance depends on the bindings' scopes.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.activity.MainActivityCompose.tabStateManager")
  public static void injectTabStateManager(MainActivityCompose instance,
      TabStateManager tabStateManager) {
    instance.tabStateManager = tabStateManager;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.activity.MainActivityCompose.uiStateManager")
  public static void injectUiStateManager(MainActivityCompose instance,
      UiStateManager uiStateManager) {
    instance.uiStateManager = uiStateManager;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.activity.MainActivityCompose.updateManager")
  public static void injectUpdateManager(MainActivityCompose instance,
      VigiloUpdateManager updateManager) {
    instance.updateManager = updateManager;
  }
}
