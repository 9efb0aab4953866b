/*
 * Fills a CheckoutNotesListFragment's injected fields from six providers. injectMembers pulls one
 * value from each provider per call and hands the four base-class values to
 * BaseFragment_MembersInjector. It writes the fragment's own two fields through the static methods
 * below, which can also be called alone to set a single field.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.pin.PinManager;
import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.core.base.BaseFragment_MembersInjector;
import parent.vigilo.no.parentapplication.date.DateFormatter;
import parent.vigilo.no.parentapplication.push.handler.ForegroundPushMessageHandlerAdapter;
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager;
import parent.vigilo.no.parentapplication.ui.navigation.NavigationBus;

@QualifierMetadata
@DaggerGenerated
public final class CheckoutNotesListFragment_MembersInjector implements MembersInjector<CheckoutNotesListFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again; whether
   * that yields a shared or a new object depends on how each type is bound.
   */
  private final Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider;

  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<NavigationBus> navigationBusProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public CheckoutNotesListFragment_MembersInjector(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider, Provider<PinManager> pinManagerProvider,
      Provider<NavigationBus> navigationBusProvider, Provider<ResourceProvider> resourceProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.handlerAdapterProvider = handlerAdapterProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.pinManagerProvider = pinManagerProvider;
    this.navigationBusProvider = navigationBusProvider;
    this.resourceProvider = resourceProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Forwards the six providers unchanged to the constructor; each call builds a new injector.
   */
  public static MembersInjector<CheckoutNotesListFragment> create(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider, Provider<PinManager> pinManagerProvider,
      Provider<NavigationBus> navigationBusProvider, Provider<ResourceProvider> resourceProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new CheckoutNotesListFragment_MembersInjector(handlerAdapterProvider, tabStateManagerProvider, pinManagerProvider, navigationBusProvider, resourceProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(CheckoutNotesListFragment instance) {
    // Base-class fields are written first, then the fragment's own. Each get() runs just before
    // its field is written, so a provider that throws leaves the later fields unset.
    BaseFragment_MembersInjector.injectHandlerAdapter(instance, handlerAdapterProvider.get());
    BaseFragment_MembersInjector.injectTabStateManager(instance, tabStateManagerProvider.get());
    BaseFragment_MembersInjector.injectPinManager(instance, pinManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationBus(instance, navigationBusProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  /**
   * Assigns the field directly, so CheckoutNotesListFragment.dateFormatter must be visible to this
   * same-package class and cannot be private; the annotation records which field this method
   * fills.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.checkout_messages.list.CheckoutNotesListFragment.dateFormatter")
  public static void injectDateFormatter(CheckoutNotesListFragment instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  /**
   * Writes resourceProvider directly, as injectDateFormatter does for its field; nothing here
   * checks the argument, so a null is stored as is.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.checkout_messages.list.CheckoutNotesListFragment.resourceProvider")
  public static void injectResourceProvider(CheckoutNotesListFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
