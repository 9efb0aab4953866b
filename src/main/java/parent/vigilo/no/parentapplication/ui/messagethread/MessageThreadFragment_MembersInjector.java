/*
 * Fills MessageThreadFragment's injected fields from six Providers. injectMembers first sets the
 * four fields handled by BaseFragment_MembersInjector, then sets the fragment's own two fields
 * through the static helpers at the end of this class. Each Provider is asked once per
 * injectMembers call, in field order. A Provider that throws stops the sequence, so the fields
 * after it stay unset.
 */
package parent.vigilo.no.parentapplication.ui.messagethread;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MessageThreadFragment_MembersInjector implements MembersInjector<MessageThreadFragment> {
  private final Provider<ForegroundPushMessageHandlerAdapter> pushMessageHandlerAdapterProvider;

  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<NavigationBus> navigationBusProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  // Stores the Providers without calling them; nothing is resolved until injectMembers runs.
  public MessageThreadFragment_MembersInjector(
      Provider<ForegroundPushMessageHandlerAdapter> pushMessageHandlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider, Provider<PinManager> pinManagerProvider,
      Provider<NavigationBus> navigationBusProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.pushMessageHandlerAdapterProvider = pushMessageHandlerAdapterProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.pinManagerProvider = pinManagerProvider;
    this.navigationBusProvider = navigationBusProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  // Returns the injector typed as MembersInjector, so callers depend only on the interface and not
  // on this class.
  public static MembersInjector<MessageThreadFragment> create(
      Provider<ForegroundPushMessageHandlerAdapter> pushMessageHandlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider, Provider<PinManager> pinManagerProvider,
      Provider<NavigationBus> navigationBusProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new MessageThreadFragment_MembersInjector(pushMessageHandlerAdapterProvider, tabStateManagerProvider, pinManagerProvider, navigationBusProvider, resourceProviderProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(MessageThreadFragment instance) {
    // Base-class fields are set first, then the fragment's own fields, which follow the field
    // order of this class.
    BaseFragment_MembersInjector.injectHandlerAdapter(instance, pushMessageHandlerAdapterProvider.get());
    BaseFragment_MembersInjector.injectTabStateManager(instance, tabStateManagerProvider.get());
    BaseFragment_MembersInjector.injectPinManager(instance, pinManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationBus(instance, navigationBusProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  // InjectedFieldSignature names the field this helper writes. The helper assigns the field
  // directly from another class, so the field must not be private.
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.messagethread.MessageThreadFragment.resourceProvider")
  public static void injectResourceProvider(MessageThreadFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  // Same pattern as injectResourceProvider, and also public and static, so the fragment's
  // dateFormatter can be set without building this injector.
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.messagethread.MessageThreadFragment.dateFormatter")
  public static void injectDateFormatter(MessageThreadFragment instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
