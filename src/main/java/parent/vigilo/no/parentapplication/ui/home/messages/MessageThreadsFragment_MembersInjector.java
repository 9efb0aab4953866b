/*
 * Fills the injectable fields of a MessageThreadsFragment. Four dependencies go to fields declared
 * in BaseFragment through BaseFragment_MembersInjector: push-handler adapter, tab state, PIN
 * manager and navigation bus. Three go to the fragment's own fields: the threads adapter, the
 * footer adapter and the scroll-state manager. Each dependency is held as a provider and resolved
 * only when injectMembers runs, so a single injector can serve many fragments.
 */
package parent.vigilo.no.parentapplication.ui.home.messages;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.pin.PinManager;
import parent.vigilo.no.parentapplication.core.base.BaseFragment_MembersInjector;
import parent.vigilo.no.parentapplication.push.handler.ForegroundPushMessageHandlerAdapter;
import parent.vigilo.no.parentapplication.ui.home.messages.adapter.MessageThreadsAdapter;
import parent.vigilo.no.parentapplication.ui.home.newsfeed.EmptySpaceFooterAdapter;
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager;
import parent.vigilo.no.parentapplication.ui.home.root.ScrollStateManager;
import parent.vigilo.no.parentapplication.ui.navigation.NavigationBus;

@QualifierMetadata
@DaggerGenerated
public final class MessageThreadsFragment_MembersInjector implements MembersInjector<MessageThreadsFragment> {
  /**
   * The first four providers feed BaseFragment fields, and the last three feed fields on
   * MessageThreadsFragment itself.
   */
  private final Provider<ForegroundPushMessageHandlerAdapter> foregroundPushMessageHandlerAdapterProvider;

  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<NavigationBus> navigationBusProvider;

  private final Provider<MessageThreadsAdapter> messageThreadsAdapterProvider;

  private final Provider<EmptySpaceFooterAdapter> emptySpaceFooterAdapterProvider;

  private final Provider<ScrollStateManager> scrollStateManagerProvider;

  /**
   * Only keeps references; no provider is called until injectMembers.
   */
  public MessageThreadsFragment_MembersInjector(
      Provider<ForegroundPushMessageHandlerAdapter> foregroundPushMessageHandlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<PinManager> pinManagerProvider, Provider<NavigationBus> navigationBusProvider,
      Provider<MessageThreadsAdapter> messageThreadsAdapterProvider,
      Provider<EmptySpaceFooterAdapter> emptySpaceFooterAdapterProvider,
      Provider<ScrollStateManager> scrollStateManagerProvider) {
    this.foregroundPushMessageHandlerAdapterProvider = foregroundPushMessageHandlerAdapterProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.pinManagerProvider = pinManagerProvider;
    this.navigationBusProvider = navigationBusProvider;
    this.messageThreadsAdapterProvider = messageThreadsAdapterProvider;
    this.emptySpaceFooterAdapterProvider = emptySpaceFooterAdapterProvider;
    this.scrollStateManagerProvider = scrollStateManagerProvider;
  }

  /**
   * Makes a new injector on every call, with the providers in the same order as the constructor.
   */
  public static MembersInjector<MessageThreadsFragment> create(
      Provider<ForegroundPushMessageHandlerAdapter> foregroundPushMessageHandlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<PinManager> pinManagerProvider, Provider<NavigationBus> navigationBusProvider,
      Provider<MessageThreadsAdapter> messageThreadsAdapterProvider,
      Provider<EmptySpaceFooterAdapter> emptySpaceFooterAdapterProvider,
      Provider<ScrollStateManager> scrollStateManagerProvider) {
    return new MessageThreadsFragment_MembersInjector(foregroundPushMessageHandlerAdapterProvider, tabStateManagerProvider, pinManagerProvider, navigationBusProvider, messageThreadsAdapterProvider, emptySpaceFooterAdapterProvider, scrollStateManagerProvider);
  }

  @Override
  public void injectMembers(MessageThreadsFragment instance) {
    // Base-class fields are assigned first, then the subclass's own, and each provider is asked
    // exactly once per call; if a provider throws, the fields after it stay unset. Whether two
    // fragments share an object depends on the binding behind each provider.
    BaseFragment_MembersInjector.injectHandlerAdapter(instance, foregroundPushMessageHandlerAdapterProvider.get());
    BaseFragment_MembersInjector.injectTabStateManager(instance, tabStateManagerProvider.get());
    BaseFragment_MembersInjector.injectPinManager(instance, pinManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationBus(instance, navigationBusProvider.get());
    // The subclass fields are written only through the static helpers below, which other injectors
    // can reuse, as this one reuses BaseFragment's.
    injectAdapter(instance, messageThreadsAdapterProvider.get());
    injectFooterAdapter(instance, emptySpaceFooterAdapterProvider.get());
    injectScrollStateManager(instance, scrollStateManagerProvider.get());
  }

  /**
   * Writes the field directly, so MessageThreadsFragment.adapter must stay non-private and
   * non-final; the annotation records which field this helper fills.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.home.messages.MessageThreadsFragment.adapter")
  public static void injectAdapter(MessageThreadsFragment instance,
      MessageThreadsAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Same direct write rule for footerAdapter.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.home.messages.MessageThreadsFragment.footerAdapter")
  public static void injectFooterAdapter(MessageThreadsFragment instance,
      EmptySpaceFooterAdapter footerAdapter) {
    instance.footerAdapter = footerAdapter;
  }

  /**
   * Same direct write rule for scrollStateManager; renaming any of these fields requires changing
   * the helper and its annotation.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.home.messages.MessageThreadsFragment.scrollStateManager")
  public static void injectScrollStateManager(MessageThreadsFragment instance,
      ScrollStateManager scrollStateManager) {
    instance.scrollStateManager = scrollStateManager;
  }
}
