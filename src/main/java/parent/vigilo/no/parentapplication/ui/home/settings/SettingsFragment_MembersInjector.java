/*
 * Fills the injected fields of a SettingsFragment from six providers. The first four values go to
 * fields declared in BaseFragment through BaseFragment_MembersInjector. The static helpers here
 * write the last two straight into SettingsFragment's own fields. Each provider is asked for a
 * value on every injectMembers call, so whether the fragment shares objects or gets fresh ones
 * depends on how those bindings are scoped.
 */
package parent.vigilo.no.parentapplication.ui.home.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.pin.PinManager;
import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.core.base.BaseFragment_MembersInjector;
import parent.vigilo.no.parentapplication.data.tabs.LinkOpener;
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
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
    // This provider and the next three feed BaseFragment's fields; the other two feed
    // SettingsFragment.
    private final Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider;

    private final Provider<TabStateManager> tabStateManagerProvider;

    private final Provider<PinManager> pinManagerProvider;

    private final Provider<NavigationBus> navigationBusProvider;

    private final Provider<LinkOpener> linkOpenerProvider;

    private final Provider<ResourceProvider> resourceProviderProvider;

    public SettingsFragment_MembersInjector(
            Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
            Provider<TabStateManager> tabStateManagerProvider,
            Provider<PinManager> pinManagerProvider,
            Provider<NavigationBus> navigationBusProvider,
            Provider<LinkOpener> linkOpenerProvider,
            Provider<ResourceProvider> resourceProviderProvider) {
        this.handlerAdapterProvider = handlerAdapterProvider;
        this.tabStateManagerProvider = tabStateManagerProvider;
        this.pinManagerProvider = pinManagerProvider;
        this.navigationBusProvider = navigationBusProvider;
        this.linkOpenerProvider = linkOpenerProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    // Static entry point that only wraps the providers in a new injector and resolves none of
    // them.
    public static MembersInjector<SettingsFragment> create(
            Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
            Provider<TabStateManager> tabStateManagerProvider, Provider<PinManager> pinManagerProvider,
            Provider<NavigationBus> navigationBusProvider, Provider<LinkOpener> linkOpenerProvider,
            Provider<ResourceProvider> resourceProviderProvider) {
        return new SettingsFragment_MembersInjector(handlerAdapterProvider, tabStateManagerProvider, pinManagerProvider, navigationBusProvider, linkOpenerProvider, resourceProviderProvider);
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        // Base class fields are filled before the subclass fields; providers are called in this
        // order, and one that throws leaves every later field unset.
        BaseFragment_MembersInjector.injectHandlerAdapter(instance, handlerAdapterProvider.get());
        BaseFragment_MembersInjector.injectTabStateManager(instance, tabStateManagerProvider.get());
        BaseFragment_MembersInjector.injectPinManager(instance, pinManagerProvider.get());
        BaseFragment_MembersInjector.injectNavigationBus(instance, navigationBusProvider.get());
        injectLinkOpener(instance, linkOpenerProvider.get());
        injectResourceProvider(instance, resourceProviderProvider.get());
    }

    @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.home.settings.SettingsFragment.linkOpener")
    public static void injectLinkOpener(SettingsFragment instance, LinkOpener linkOpener) {
        instance.linkOpener = linkOpener;
    }

    @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.home.settings.SettingsFragment.resourceProvider")
    public static void injectResourceProvider(SettingsFragment instance,
            ResourceProvider resourceProvider) {
        // Same direct write as injectLinkOpener, so renaming resourceProvider in SettingsFragment
        // or making it private breaks this file.
        instance.resourceProvider = resourceProvider;
    }
}
