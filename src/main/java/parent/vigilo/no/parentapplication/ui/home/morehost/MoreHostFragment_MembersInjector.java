/*
 * Fills the injected fields of a MoreHostFragment from five providers handed over at construction.
 * injectMembers calls get on each provider in a fixed order. The four fields declared on the base
 * fragment go through BaseFragment_MembersInjector. uiStateManager is set here through a static
 * setter that can also be called directly.
 */
package parent.vigilo.no.parentapplication.ui.home.morehost;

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
import parent.vigilo.no.parentapplication.ui.toolbar.UiStateManager;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreHostFragment_MembersInjector implements MembersInjector<MoreHostFragment> {
  // One provider per injected field; each is queried again on every injectMembers call, so whether
  // instances are shared is decided by the provider, not here.
  private final Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider;

  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<NavigationBus> navigationBusProvider;

  private final Provider<UiStateManager> uiStateManagerProvider;

  public MoreHostFragment_MembersInjector(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<PinManager> pinManagerProvider, Provider<NavigationBus> navigationBusProvider,
      Provider<UiStateManager> uiStateManagerProvider) {
    this.handlerAdapterProvider = handlerAdapterProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.pinManagerProvider = pinManagerProvider;
    this.navigationBusProvider = navigationBusProvider;
    this.uiStateManagerProvider = uiStateManagerProvider;
  }

  // Static factory that passes its providers unchanged, in the same order, to the constructor.
  public static MembersInjector<MoreHostFragment> create(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<PinManager> pinManagerProvider, Provider<NavigationBus> navigationBusProvider,
      Provider<UiStateManager> uiStateManagerProvider) {
    return new MoreHostFragment_MembersInjector(handlerAdapterProvider, tabStateManagerProvider, pinManagerProvider, navigationBusProvider, uiStateManagerProvider);
  }

  @Override
  public void injectMembers(MoreHostFragment instance) {
    // Base-class fields are set first and the subclass field last; if a provider throws, the
    // fields before it stay set and the later ones stay unset.
    BaseFragment_MembersInjector.injectHandlerAdapter(instance, handlerAdapterProvider.get());
    BaseFragment_MembersInjector.injectTabStateManager(instance, tabStateManagerProvider.get());
    BaseFragment_MembersInjector.injectPinManager(instance, pinManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationBus(instance, navigationBusProvider.get());
    injectUiStateManager(instance, uiStateManagerProvider.get());
  }

  // Assigns the field directly, replacing any earlier value; the annotation names the field this
  // setter fills.
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.home.morehost.MoreHostFragment.uiStateManager")
  public static void injectUiStateManager(MoreHostFragment instance, UiStateManager uiStateManager) {
    instance.uiStateManager = uiStateManager;
  }
}
