/*
 * Fills a ConsentFormsFragment's injected fields from five providers held since construction.
 * injectMembers takes one value from each provider per call and passes the first four to
 * BaseFragment_MembersInjector, so the base class fields are set before the fragment's own adapter
 * field. create and the public constructor take the same arguments and give the same result. The
 * static injectAdapter lets other code set the adapter field on its own.
 */
package parent.vigilo.no.parentapplication.ui.consents;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.pin.PinManager;
import parent.vigilo.no.parentapplication.core.base.BaseFragment_MembersInjector;
import parent.vigilo.no.parentapplication.push.handler.ForegroundPushMessageHandlerAdapter;
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager;
import parent.vigilo.no.parentapplication.ui.consents.adapter.ConsentFormsAdapter;
import parent.vigilo.no.parentapplication.ui.navigation.NavigationBus;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConsentFormsFragment_MembersInjector implements MembersInjector<ConsentFormsFragment> {
  // Each dependency is held as a provider rather than as a value, so nothing is looked up until
  // injectMembers runs.
  private final Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider;

  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<NavigationBus> navigationBusProvider;

  private final Provider<ConsentFormsAdapter> adapterProvider;

  public ConsentFormsFragment_MembersInjector(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider, Provider<PinManager> pinManagerProvider,
      Provider<NavigationBus> navigationBusProvider, Provider<ConsentFormsAdapter> adapterProvider) {
    this.handlerAdapterProvider = handlerAdapterProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.pinManagerProvider = pinManagerProvider;
    this.navigationBusProvider = navigationBusProvider;
    this.adapterProvider = adapterProvider;
  }

  // Factory method taking the same five providers, in the same order, as the constructor.
  public static MembersInjector<ConsentFormsFragment> create(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider, Provider<PinManager> pinManagerProvider,
      Provider<NavigationBus> navigationBusProvider, Provider<ConsentFormsAdapter> adapterProvider) {
    return new ConsentFormsFragment_MembersInjector(handlerAdapterProvider, tabStateManagerProvider, pinManagerProvider, navigationBusProvider, adapterProvider);
  }

  // Each call asks every provider again, so whether the fragment gets a shared or a fresh instance
  // depends on how each provider is bound, not on this class.
  @Override
  public void injectMembers(ConsentFormsFragment instance) {
    BaseFragment_MembersInjector.injectHandlerAdapter(instance, handlerAdapterProvider.get());
    BaseFragment_MembersInjector.injectTabStateManager(instance, tabStateManagerProvider.get());
    BaseFragment_MembersInjector.injectPinManager(instance, pinManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationBus(instance, navigationBusProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  // Writes straight to the fragment's adapter field, which must therefore be visible from this
  // package; the annotation records that field's fully qualified name.
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.consents.ConsentFormsFragment.adapter")
  public static void injectAdapter(ConsentFormsFragment instance, ConsentFormsAdapter adapter) {
    instance.adapter = adapter;
  }
}
