/*
 * Sets four fields on a BaseFragment after it has been constructed: the foreground push handler
 * adapter, the tab state manager, the PIN manager and the navigation bus. create() or the
 * constructor stores one provider per field. injectMembers() reads each provider once and passes
 * the value to a matching static inject method that writes the field directly. The static methods
 * can also be called on their own to set a single field. The type parameters only mirror the
 * fragment's own generics and play no part in the injection.
 */
package parent.vigilo.no.parentapplication.core.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.pin.PinManager;
import parent.vigilo.no.parentapplication.push.handler.ForegroundPushMessageHandlerAdapter;
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager;
import parent.vigilo.no.parentapplication.ui.navigation.NavigationBus;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseFragment_MembersInjector<ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> implements MembersInjector<BaseFragment<ViewModel, UiModel, SE>> {
  private final Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider;

  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<NavigationBus> navigationBusProvider;

  public BaseFragment_MembersInjector(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider, Provider<PinManager> pinManagerProvider,
      Provider<NavigationBus> navigationBusProvider) {
    this.handlerAdapterProvider = handlerAdapterProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.pinManagerProvider = pinManagerProvider;
    // Only the providers are kept, not their values, so nothing is resolved until injectMembers()
    // runs.
    this.navigationBusProvider = navigationBusProvider;
  }

  public static <ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> MembersInjector<BaseFragment<ViewModel, UiModel, SE>> create(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider, Provider<PinManager> pinManagerProvider,
      Provider<NavigationBus> navigationBusProvider) {
    return new BaseFragment_MembersInjector<ViewModel, UiModel, SE>(handlerAdapterProvider, tabStateManagerProvider, pinManagerProvider, navigationBusProvider);
  }

  @Override
  public void injectMembers(BaseFragment<ViewModel, UiModel, SE> instance) {
    // Fields are set in a fixed order: handler adapter, tab state, PIN, then navigation. Each
    // provider's get() runs here, so one that throws leaves every later field unset.
    injectHandlerAdapter(instance, handlerAdapterProvider.get());
    injectTabStateManager(instance, tabStateManagerProvider.get());
    injectPinManager(instance, pinManagerProvider.get());
    injectNavigationBus(instance, navigationBusProvider.get());
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.core.base.BaseFragment.handlerAdapter")
  public static <ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> void injectHandlerAdapter(
      BaseFragment<ViewModel, UiModel, SE> instance,
      ForegroundPushMessageHandlerAdapter handlerAdapter) {
    // Each of these writes assigns the field from outside the fragment class, so the target field
    // must stay non-private.
    instance.handlerAdapter = handlerAdapter;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.core.base.BaseFragment.tabStateManager")
  public static <ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> void injectTabStateManager(
      BaseFragment<ViewModel, UiModel, SE> instance, TabStateManager tabStateManager) {
    instance.tabStateManager = tabStateManager;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.core.base.BaseFragment.pinManager")
  public static <ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> void injectPinManager(
      BaseFragment<ViewModel, UiModel, SE> instance, PinManager pinManager) {
    instance.pinManager = pinManager;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.core.base.BaseFragment.navigationBus")
  public static <ViewModel extends BaseViewModel<UiModel, SE>, UiModel, SE extends SideEffect> void injectNavigationBus(
      BaseFragment<ViewModel, UiModel, SE> instance, NavigationBus navigationBus) {
    // navigationBus is written last; until injectMembers() finishes, fragment code reading any of
    // these four fields sees that field's default value.
    instance.navigationBus = navigationBus;
  }
}
