/*
 * Fills the injectable fields of a HomeFragment. Four fields belong to BaseFragment and are set
 * through BaseFragment_MembersInjector; two are declared on HomeFragment and are set directly
 * here. Each dependency is taken from its provider at injection time. The static inject helpers
 * let other wiring code set a single field without building this injector.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.pin.PinManager;
import parent.vigilo.no.parentapplication.core.base.BaseFragment_MembersInjector;
import parent.vigilo.no.parentapplication.data.tabs.LinkOpener;
import parent.vigilo.no.parentapplication.push.handler.ForegroundPushMessageHandlerAdapter;
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager;
import parent.vigilo.no.parentapplication.ui.navigation.NavigationBus;

@QualifierMetadata
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Each provider is resolved only inside injectMembers, so creating the injector builds no
   * dependency.
   */
  private final Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider;

  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<NavigationBus> navigationBusProvider;

  private final Provider<HomeViewFactory> viewFactoryProvider;

  private final Provider<LinkOpener> linkOpenerProvider;

  public HomeFragment_MembersInjector(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<PinManager> pinManagerProvider, Provider<NavigationBus> navigationBusProvider,
      Provider<HomeViewFactory> viewFactoryProvider, Provider<LinkOpener> linkOpenerProvider) {
    this.handlerAdapterProvider = handlerAdapterProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.pinManagerProvider = pinManagerProvider;
    this.navigationBusProvider = navigationBusProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.linkOpenerProvider = linkOpenerProvider;
  }

  /**
   * Wraps the six providers without resolving them; the result is typed as MembersInjector, so
   * callers see only injectMembers.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<PinManager> pinManagerProvider, Provider<NavigationBus> navigationBusProvider,
      Provider<HomeViewFactory> viewFactoryProvider, Provider<LinkOpener> linkOpenerProvider) {
    return new HomeFragment_MembersInjector(handlerAdapterProvider, tabStateManagerProvider, pinManagerProvider, navigationBusProvider, viewFactoryProvider, linkOpenerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Base-class fields are set first, in the order handler adapter, tab state manager, PIN
    // manager, navigation bus, then the two HomeFragment fields; a provider that throws leaves the
    // later fields unset.
    BaseFragment_MembersInjector.injectHandlerAdapter(instance, handlerAdapterProvider.get());
    BaseFragment_MembersInjector.injectTabStateManager(instance, tabStateManagerProvider.get());
    BaseFragment_MembersInjector.injectPinManager(instance, pinManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationBus(instance, navigationBusProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectLinkOpener(instance, linkOpenerProvider.get());
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.home.root.ui.HomeFragment.viewFactory")
  public static void injectViewFactory(HomeFragment instance, HomeViewFactory viewFactory) {
    // Writes the field directly, so HomeFragment.viewFactory must stay accessible from this
    // package, not private, for this assignment to compile.
    instance.viewFactory = viewFactory;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.home.root.ui.HomeFragment.linkOpener")
  public static void injectLinkOpener(HomeFragment instance, LinkOpener linkOpener) {
    // Like injectViewFactory, this relies on HomeFragment.linkOpener staying non-private, and it
    // stores whatever is passed, including null.
    instance.linkOpener = linkOpener;
  }
}
