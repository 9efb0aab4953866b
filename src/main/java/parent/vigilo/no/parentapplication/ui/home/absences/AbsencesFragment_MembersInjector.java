/*
 * Fills the injectable fields of an AbsencesFragment from seven providers. injectMembers first
 * sets the four fields declared by the base fragment through BaseFragment_MembersInjector's static
 * helpers. It then sets the fragment's own adapter, footer adapter and scroll-state manager
 * through the static inject methods here. Those setters assign the fields directly, so the fields
 * must be reachable from this package. Each setter can also be called alone to set a single field.
 */
package parent.vigilo.no.parentapplication.ui.home.absences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.pin.PinManager;
import parent.vigilo.no.parentapplication.core.base.BaseFragment_MembersInjector;
import parent.vigilo.no.parentapplication.push.handler.ForegroundPushMessageHandlerAdapter;
import parent.vigilo.no.parentapplication.ui.home.absences.adapter.AbsencesAdapter;
import parent.vigilo.no.parentapplication.ui.home.newsfeed.EmptySpaceFooterAdapter;
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager;
import parent.vigilo.no.parentapplication.ui.home.root.ScrollStateManager;
import parent.vigilo.no.parentapplication.ui.navigation.NavigationBus;

@DaggerGenerated
@QualifierMetadata
public final class AbsencesFragment_MembersInjector implements MembersInjector<AbsencesFragment> {
  /**
   * Providers are held unresolved; a value is requested from each only when injectMembers runs.
   */
  private final Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider;

  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<NavigationBus> navigationBusProvider;

  private final Provider<AbsencesAdapter> adapterProvider;

  private final Provider<EmptySpaceFooterAdapter> footerAdapterProvider;

  private final Provider<ScrollStateManager> scrollStateManagerProvider;

  /**
   * Stores the seven providers in the order injectMembers later consumes them.
   */
  public AbsencesFragment_MembersInjector(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<PinManager> pinManagerProvider, Provider<NavigationBus> navigationBusProvider,
      Provider<AbsencesAdapter> adapterProvider,
      Provider<EmptySpaceFooterAdapter> footerAdapterProvider,
      Provider<ScrollStateManager> scrollStateManagerProvider) {
    this.handlerAdapterProvider = handlerAdapterProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.pinManagerProvider = pinManagerProvider;
    this.navigationBusProvider = navigationBusProvider;
    this.adapterProvider = adapterProvider;
    this.footerAdapterProvider = footerAdapterProvider;
    this.scrollStateManagerProvider = scrollStateManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<AbsencesFragment> create(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<PinManager> pinManagerProvider, Provider<NavigationBus> navigationBusProvider,
      Provider<AbsencesAdapter> adapterProvider,
      Provider<EmptySpaceFooterAdapter> footerAdapterProvider,
      Provider<ScrollStateManager> scrollStateManagerProvider) {
    return new AbsencesFragment_MembersInjector(handlerAdapterProvider, tabStateManagerProvider, pinManagerProvider, navigationBusProvider, adapterProvider, footerAdapterProvider, scrollStateManagerProvider);
  }

  @Override
  public void injectMembers(AbsencesFragment instance) {
    // Base-class fields are set before the subclass's own fields. Each provider is queried at this
    // moment, so every injection asks each provider again, and each provider's scope decides
    // whether the value is new or shared.
    BaseFragment_MembersInjector.injectHandlerAdapter(instance, handlerAdapterProvider.get());
    BaseFragment_MembersInjector.injectTabStateManager(instance, tabStateManagerProvider.get());
    BaseFragment_MembersInjector.injectPinManager(instance, pinManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationBus(instance, navigationBusProvider.get());
    // The fragment's own fields come after the inherited ones. A provider that throws here leaves
    // the base fields already set and the remaining own fields unset.
    injectAdapter(instance, adapterProvider.get());
    injectFooterAdapter(instance, footerAdapterProvider.get());
    injectScrollStateManager(instance, scrollStateManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter targets; the value is stored as
   * passed, with no check.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.home.absences.AbsencesFragment.adapter")
  public static void injectAdapter(AbsencesFragment instance, AbsencesAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Same direct assignment for the footer adapter field named in the annotation.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.home.absences.AbsencesFragment.footerAdapter")
  public static void injectFooterAdapter(AbsencesFragment instance,
      EmptySpaceFooterAdapter footerAdapter) {
    instance.footerAdapter = footerAdapter;
  }

  /**
   * Same direct assignment for the scroll-state manager field named in the annotation.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.home.absences.AbsencesFragment.scrollStateManager")
  public static void injectScrollStateManager(AbsencesFragment instance,
      ScrollStateManager scrollStateManager) {
    instance.scrollStateManager = scrollStateManager;
  }
}
