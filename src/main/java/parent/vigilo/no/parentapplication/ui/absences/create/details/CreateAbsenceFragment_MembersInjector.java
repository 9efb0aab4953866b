/*
 * Fills CreateAbsenceFragment's injected fields from six providers. injectMembers first sets the
 * four fields declared on BaseFragment through BaseFragment_MembersInjector, then the fragment's
 * own dateFormatter and resourceProvider through the static methods below. The providers are
 * queried only when injectMembers runs, not when this injector is built.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details;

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
public final class CreateAbsenceFragment_MembersInjector implements MembersInjector<CreateAbsenceFragment> {
  /**
   * The first four providers feed fields of BaseFragment; the last two feed fields declared on
   * CreateAbsenceFragment itself.
   */
  private final Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider;

  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<NavigationBus> navigationBusProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public CreateAbsenceFragment_MembersInjector(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider, Provider<PinManager> pinManagerProvider,
      Provider<NavigationBus> navigationBusProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.handlerAdapterProvider = handlerAdapterProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.pinManagerProvider = pinManagerProvider;
    this.navigationBusProvider = navigationBusProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  /**
   * Equivalent to the constructor; each provider has a distinct type, so a wrong argument order
   * fails to compile.
   */
  public static MembersInjector<CreateAbsenceFragment> create(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider, Provider<PinManager> pinManagerProvider,
      Provider<NavigationBus> navigationBusProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new CreateAbsenceFragment_MembersInjector(handlerAdapterProvider, tabStateManagerProvider, pinManagerProvider, navigationBusProvider, dateFormatterProvider, resourceProviderProvider);
  }

  @Override
  public void injectMembers(CreateAbsenceFragment instance) {
    // Superclass fields are filled before the subclass's own, and each provider is called right
    // here, so a provider that throws leaves the later fields unset.
    BaseFragment_MembersInjector.injectHandlerAdapter(instance, handlerAdapterProvider.get());
    BaseFragment_MembersInjector.injectTabStateManager(instance, tabStateManagerProvider.get());
    BaseFragment_MembersInjector.injectPinManager(instance, pinManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationBus(instance, navigationBusProvider.get());
    // These are the same static methods any caller can use to set one field without running the
    // whole injector.
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
  }

  /**
   * The field is assigned directly, so CreateAbsenceFragment.dateFormatter must stay visible in
   * this package and must not be private; the annotation records which field this method writes.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.absences.create.details.CreateAbsenceFragment.dateFormatter")
  public static void injectDateFormatter(CreateAbsenceFragment instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  /**
   * Like injectDateFormatter, this writes the field directly and needs resourceProvider to be
   * non-private.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.absences.create.details.CreateAbsenceFragment.resourceProvider")
  public static void injectResourceProvider(CreateAbsenceFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
