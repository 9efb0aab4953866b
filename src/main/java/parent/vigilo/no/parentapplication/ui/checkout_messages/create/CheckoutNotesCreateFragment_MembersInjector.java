/*
 * Fills the injected fields of a CheckoutNotesCreateFragment from six providers. The create method
 * and the constructor only store the providers, so nothing is fetched until injectMembers runs.
 * That method pulls one value from each provider and assigns it. Four values go to fields on the
 * BaseFragment side, through that class's own injector helpers. The last two go to fields of the
 * fragment itself, through the static helpers at the end of this class, which other code may also
 * call directly.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create;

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
public final class CheckoutNotesCreateFragment_MembersInjector implements MembersInjector<CheckoutNotesCreateFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether instances are
   * shared between fragments depends on how the type is bound.
   */
  private final Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider;

  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<NavigationBus> navigationBusProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public CheckoutNotesCreateFragment_MembersInjector(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider, Provider<PinManager> pinManagerProvider,
      Provider<NavigationBus> navigationBusProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.handlerAdapterProvider = handlerAdapterProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.pinManagerProvider = pinManagerProvider;
    this.navigationBusProvider = navigationBusProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Static entry point with the same parameters as the constructor; each call returns a new
   * injector typed as the MembersInjector interface.
   */
  public static MembersInjector<CheckoutNotesCreateFragment> create(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider, Provider<PinManager> pinManagerProvider,
      Provider<NavigationBus> navigationBusProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new CheckoutNotesCreateFragment_MembersInjector(handlerAdapterProvider, tabStateManagerProvider, pinManagerProvider, navigationBusProvider, resourceProviderProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(CheckoutNotesCreateFragment instance) {
    // Base-class fields are filled first, then the two fields the fragment declares itself.
    BaseFragment_MembersInjector.injectHandlerAdapter(instance, handlerAdapterProvider.get());
    BaseFragment_MembersInjector.injectTabStateManager(instance, tabStateManagerProvider.get());
    BaseFragment_MembersInjector.injectPinManager(instance, pinManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationBus(instance, navigationBusProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  /**
   * The annotation records the exact field this helper writes, and the helper assigns it directly,
   * so the field must stay reachable from this package and cannot be private.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.checkout_messages.create.CheckoutNotesCreateFragment.resourceProvider")
  public static void injectResourceProvider(CheckoutNotesCreateFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Writes the date formatter field the same way, storing whatever value it is given without
   * checks.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.checkout_messages.create.CheckoutNotesCreateFragment.dateFormatter")
  public static void injectDateFormatter(CheckoutNotesCreateFragment instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
