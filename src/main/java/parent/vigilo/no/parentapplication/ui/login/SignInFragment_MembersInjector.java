/*
 * Fills a SignInFragment's injected fields from five providers. Four of them go through
 * BaseFragment_MembersInjector for fields declared in the base fragment, and the link opener is
 * written directly here. The providers are stored at construction, and each one is asked for a
 * value on every injectMembers call, so whether instances are shared depends on the providers the
 * component passes in.
 */
package parent.vigilo.no.parentapplication.ui.login;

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
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
   /**
    * The provider order here matches the parameter order of the constructor and create. Swapping
    * two same-typed arguments would not be caught, but these five types all differ.
    */
   private final Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider;
   private final Provider<TabStateManager> tabStateManagerProvider;
   private final Provider<PinManager> pinManagerProvider;
   private final Provider<NavigationBus> navigationBusProvider;
   private final Provider<LinkOpener> linkOpenerProvider;

   public SignInFragment_MembersInjector(Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider, Provider<TabStateManager> tabStateManagerProvider, Provider<PinManager> pinManagerProvider, Provider<NavigationBus> navigationBusProvider, Provider<LinkOpener> linkOpenerProvider) {
      this.handlerAdapterProvider = handlerAdapterProvider;
      this.tabStateManagerProvider = tabStateManagerProvider;
      this.pinManagerProvider = pinManagerProvider;
      this.navigationBusProvider = navigationBusProvider;
      this.linkOpenerProvider = linkOpenerProvider;
   }

   /**
    * Only wraps the constructor, so callers can take the MembersInjector interface without naming
    * this class.
    */
   public static MembersInjector<SignInFragment> create(Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider, Provider<TabStateManager> tabStateManagerProvider, Provider<PinManager> pinManagerProvider, Provider<NavigationBus> navigationBusProvider, Provider<LinkOpener> linkOpenerProvider) {
      return new SignInFragment_MembersInjector(handlerAdapterProvider, tabStateManagerProvider, pinManagerProvider, navigationBusProvider, linkOpenerProvider);
   }

   /**
    * Assigns the field directly, so linkOpener must stay reachable from this package. The
    * annotation records which field is targeted.
    */
   @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.login.SignInFragment.linkOpener")
   public static void injectLinkOpener(SignInFragment instance, LinkOpener linkOpener) {
      instance.linkOpener = linkOpener;
   }

   /**
    * Sets the base-class fields first and the subclass field last. Each call queries every
    * provider once, so injecting the same fragment twice sets fresh values unless the providers
    * return a shared instance.
    */
   public void injectMembers(SignInFragment instance) {
      BaseFragment_MembersInjector.injectHandlerAdapter(instance, (ForegroundPushMessageHandlerAdapter)this.handlerAdapterProvider.get());
      BaseFragment_MembersInjector.injectTabStateManager(instance, (TabStateManager)this.tabStateManagerProvider.get());
      BaseFragment_MembersInjector.injectPinManager(instance, (PinManager)this.pinManagerProvider.get());
      BaseFragment_MembersInjector.injectNavigationBus(instance, (NavigationBus)this.navigationBusProvider.get());
      injectLinkOpener(instance, (LinkOpener)this.linkOpenerProvider.get());
   }
}
