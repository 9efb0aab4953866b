/*
 * Fills RoutineDetailsFragment's fields from five providers. injectMembers sets the four
 * base-class fields through BaseFragment_MembersInjector and then the fragment's own
 * dateFormatter. Each provider is read once per call, so whether fragments share instances depends
 * on how the providers are scoped.
 */
package parent.vigilo.no.parentapplication.ui.routines;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.pin.PinManager;
import parent.vigilo.no.parentapplication.core.base.BaseFragment_MembersInjector;
import parent.vigilo.no.parentapplication.date.DateFormatter;
import parent.vigilo.no.parentapplication.push.handler.ForegroundPushMessageHandlerAdapter;
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager;
import parent.vigilo.no.parentapplication.ui.navigation.NavigationBus;

@DaggerGenerated
@QualifierMetadata
public final class RoutineDetailsFragment_MembersInjector implements MembersInjector<RoutineDetailsFragment> {
    /**
     * Fields are stored by role. The constructor order is handler adapter, tab state, PIN,
     * navigation bus, formatter, and create must keep the same order.
     */
    private final Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider;
    private final Provider<NavigationBus> navigationBusProvider;
    private final Provider<PinManager> pinManagerProvider;
    private final Provider<TabStateManager> tabStateManagerProvider;
    private final Provider<DateFormatter> dateFormatterProvider;

    public RoutineDetailsFragment_MembersInjector(Provider<ForegroundPushMessageHandlerAdapter> provider, Provider<TabStateManager> provider2, Provider<PinManager> provider3, Provider<NavigationBus> provider4, Provider<DateFormatter> provider5) {
        this.handlerAdapterProvider = provider;
        this.tabStateManagerProvider = provider2;
        this.pinManagerProvider = provider3;
        this.navigationBusProvider = provider4;
        this.dateFormatterProvider = provider5;
    }

    public static MembersInjector<RoutineDetailsFragment> create(Provider<ForegroundPushMessageHandlerAdapter> provider, Provider<TabStateManager> provider2, Provider<PinManager> provider3, Provider<NavigationBus> provider4, Provider<DateFormatter> provider5) {
        return new RoutineDetailsFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Writes the field directly, so RoutineDetailsFragment.dateFormatter must stay visible to this
     * package.
     */
    @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.routines.RoutineDetailsFragment.dateFormatter")
    public static void injectDateFormatter(RoutineDetailsFragment routineDetailsFragment, DateFormatter dateFormatter) {
        routineDetailsFragment.dateFormatter = dateFormatter;
    }

    @Override
    public void injectMembers(RoutineDetailsFragment routineDetailsFragment) {
        // Base-class fields are set before the subclass field; a provider that throws leaves the
        // fields after it unset.
        BaseFragment_MembersInjector.injectHandlerAdapter(routineDetailsFragment, this.handlerAdapterProvider.get());
        BaseFragment_MembersInjector.injectTabStateManager(routineDetailsFragment, this.tabStateManagerProvider.get());
        BaseFragment_MembersInjector.injectPinManager(routineDetailsFragment, this.pinManagerProvider.get());
        BaseFragment_MembersInjector.injectNavigationBus(routineDetailsFragment, this.navigationBusProvider.get());
        injectDateFormatter(routineDetailsFragment, this.dateFormatterProvider.get());
    }
}
