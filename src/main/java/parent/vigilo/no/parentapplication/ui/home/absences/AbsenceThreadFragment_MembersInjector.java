/*
 * Fills the injectable fields of an AbsenceThreadFragment from six providers supplied at
 * construction. injectMembers first hands four values to the base fragment's static injectors and
 * then sets this fragment's own date formatter and deleted-mark adapter, so base-class fields are
 * set before subclass fields. The static inject methods assign the fields directly, so those
 * fields must be reachable from this package, and other generated code can call these methods on
 * their own.
 */
package parent.vigilo.no.parentapplication.ui.home.absences;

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
import parent.vigilo.no.parentapplication.ui.home.absences.adapter.AbsenceThreadDeletedMarkAdapter;
import parent.vigilo.no.parentapplication.ui.navigation.NavigationBus;

/**
 * The empty qualifier metadata means none of the six injected types carries a qualifier.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AbsenceThreadFragment_MembersInjector implements MembersInjector<AbsenceThreadFragment> {
  // Each provider is asked for a value on every injectMembers call; whether that yields a shared
  // or a fresh object depends on the binding's scope.
  private final Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider;

  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<NavigationBus> navigationBusProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<AbsenceThreadDeletedMarkAdapter> deletedMarkAdapterProvider;

  public AbsenceThreadFragment_MembersInjector(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<PinManager> pinManagerProvider,
      Provider<NavigationBus> navigationBusProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<AbsenceThreadDeletedMarkAdapter> deletedMarkAdapterProvider) {
    this.handlerAdapterProvider = handlerAdapterProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.pinManagerProvider = pinManagerProvider;
    this.navigationBusProvider = navigationBusProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.deletedMarkAdapterProvider = deletedMarkAdapterProvider;
  }

  // Static factory that does the same as the constructor and returns the injector through its
  // MembersInjector interface.
  public static MembersInjector<AbsenceThreadFragment> create(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<PinManager> pinManagerProvider,
      Provider<NavigationBus> navigationBusProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<AbsenceThreadDeletedMarkAdapter> deletedMarkAdapterProvider) {
    return new AbsenceThreadFragment_MembersInjector(handlerAdapterProvider, tabStateManagerProvider, pinManagerProvider, navigationBusProvider, dateFormatterProvider, deletedMarkAdapterProvider);
  }

  // Calls each provider's get() once, in declaration order, so if a provider throws, injection
  // stops with the earlier fields already set.
  @Override
  public void injectMembers(AbsenceThreadFragment instance) {
    BaseFragment_MembersInjector.injectHandlerAdapter(instance, handlerAdapterProvider.get());
    BaseFragment_MembersInjector.injectTabStateManager(instance, tabStateManagerProvider.get());
    BaseFragment_MembersInjector.injectPinManager(instance, pinManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationBus(instance, navigationBusProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectAbsenceThreadDeletedMarkAdapter(instance, deletedMarkAdapterProvider.get());
  }

  // The annotation records the fully qualified field this method writes; the method replaces any
  // value the field already holds.
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.home.absences.AbsenceThreadFragment.dateFormatter")
  public static void injectDateFormatter(AbsenceThreadFragment instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  // Same pattern as injectDateFormatter, for the adapter that
  // AbsenceThreadDeletedMarkAdapter_Factory builds from a differ and a date formatter.
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.home.absences.AbsenceThreadFragment.absenceThreadDeletedMarkAdapter")
  public static void injectAbsenceThreadDeletedMarkAdapter(AbsenceThreadFragment instance,
      AbsenceThreadDeletedMarkAdapter absenceThreadDeletedMarkAdapter) {
    instance.absenceThreadDeletedMarkAdapter = absenceThreadDeletedMarkAdapter;
  }
}
