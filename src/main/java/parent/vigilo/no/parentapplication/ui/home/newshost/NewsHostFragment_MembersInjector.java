/*
 * Fills NewsHostFragment's injected fields from five providers. injectMembers first sets the four
 * fields declared on BaseFragment through BaseFragment_MembersInjector's static setters, then sets
 * the fragment's own uiStateManager through injectUiStateManager. The providers are set once in
 * the constructor and queried again on every injectMembers call. Injecting the same fragment twice
 * therefore replaces each field with whatever the providers return at that time.
 */
package parent.vigilo.no.parentapplication.ui.home.newshost;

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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsHostFragment_MembersInjector implements MembersInjector<NewsHostFragment> {
  private final Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider;

  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<NavigationBus> navigationBusProvider;

  private final Provider<UiStateManager> uiStateManagerProvider;

  public NewsHostFragment_MembersInjector(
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

  // Returns a new injector on each call, taking the providers in the constructor's order.
  public static MembersInjector<NewsHostFragment> create(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<PinManager> pinManagerProvider, Provider<NavigationBus> navigationBusProvider,
      Provider<UiStateManager> uiStateManagerProvider) {
    return new NewsHostFragment_MembersInjector(handlerAdapterProvider, tabStateManagerProvider, pinManagerProvider, navigationBusProvider, uiStateManagerProvider);
  }

  @Override
  public void injectMembers(NewsHostFragment instance) {
    // Base class fields are set first and the subclass field last, each from a new provider lookup
    // made at that moment.
    BaseFragment_MembersInjector.injectHandlerAdapter(instance, handlerAdapterProvider.get());
    BaseFragment_MembersInjector.injectTabStateManager(instance, tabStateManagerProvider.get());
    BaseFragment_MembersInjector.injectPinManager(instance, pinManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationBus(instance, navigationBusProvider.get());
    injectUiStateManager(instance, uiStateManagerProvider.get());
  }

  // The annotation names the field this method writes. Assigning instance.uiStateManager directly
  // requires that field to be non-private and visible from this package.
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.home.newshost.NewsHostFragment.uiStateManager")
  public static void injectUiStateManager(NewsHostFragment instance,
      UiStateManager uiStateManager) {
    instance.uiStateManager = uiStateManager;
  }
}
