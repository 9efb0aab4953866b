/*
 * Fills the injected fields of MoreMenuFragment. Four of these fields are inherited from
 * BaseFragment and are set through BaseFragment's own injector helpers, while the adapter field is
 * set directly here. Each provider is queried once per injectMembers call, so whether objects are
 * shared or fresh depends on whoever supplies the providers.
 */
package parent.vigilo.no.parentapplication.ui.home.more;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.pin.PinManager;
import parent.vigilo.no.parentapplication.core.base.BaseFragment_MembersInjector;
import parent.vigilo.no.parentapplication.push.handler.ForegroundPushMessageHandlerAdapter;
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager;
import parent.vigilo.no.parentapplication.ui.navigation.NavigationBus;

@QualifierMetadata
@DaggerGenerated
public final class MoreMenuFragment_MembersInjector implements MembersInjector<MoreMenuFragment> {
  private final Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider;

  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<NavigationBus> navigationBusProvider;

  private final Provider<MoreMenuAdapter> adapterProvider;

  public MoreMenuFragment_MembersInjector(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<PinManager> pinManagerProvider,
      Provider<NavigationBus> navigationBusProvider,
      Provider<MoreMenuAdapter> adapterProvider) {
    this.handlerAdapterProvider = handlerAdapterProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.pinManagerProvider = pinManagerProvider;
    this.navigationBusProvider = navigationBusProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(MoreMenuFragment instance) {
    // Base-class fields are set first, in the order handler adapter, tab state manager, PIN
    // manager, navigation bus, and the adapter is set last. If a provider throws, the fields after
    // it stay unset.
    BaseFragment_MembersInjector.injectHandlerAdapter(instance, handlerAdapterProvider.get());
    BaseFragment_MembersInjector.injectTabStateManager(instance, tabStateManagerProvider.get());
    BaseFragment_MembersInjector.injectPinManager(instance, pinManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationBus(instance, navigationBusProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Same as calling the constructor; the argument order must match the constructor's or providers
   * would land in the wrong fields.
   */
  public static MembersInjector<MoreMenuFragment> create(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<PinManager> pinManagerProvider, Provider<NavigationBus> navigationBusProvider,
      Provider<MoreMenuAdapter> adapterProvider) {
    return new MoreMenuFragment_MembersInjector(handlerAdapterProvider, tabStateManagerProvider, pinManagerProvider, navigationBusProvider, adapterProvider);
  }

  /**
   * Writes the package-visible adapter field directly. The annotation string names the exact field
   * this targets, so renaming or moving that field means this string must change with it.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.home.more.MoreMenuFragment.adapter")
  public static void injectAdapter(MoreMenuFragment instance, MoreMenuAdapter adapter) {
    instance.adapter = adapter;
  }
}
