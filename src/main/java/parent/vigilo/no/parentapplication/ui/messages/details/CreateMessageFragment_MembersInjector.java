/*
 * Fills the injectable fields of a CreateMessageFragment from six providers. Four of the fields
 * are declared by BaseFragment and are set through BaseFragment_MembersInjector. The remaining
 * two, child selection and resource access, are set by this class's own static methods, which
 * write the fragment's fields directly. injectMembers resolves each provider once per call, so
 * injecting the same fragment again overwrites every field with whatever the providers return at
 * that time.
 */
package parent.vigilo.no.parentapplication.ui.messages.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.pin.PinManager;
import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.core.base.BaseFragment_MembersInjector;
import parent.vigilo.no.parentapplication.push.handler.ForegroundPushMessageHandlerAdapter;
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager;
import parent.vigilo.no.parentapplication.ui.navigation.NavigationBus;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateMessageFragment_MembersInjector implements MembersInjector<CreateMessageFragment> {
  // Like the other five providers, this one is resolved only inside injectMembers, never at
  // construction.
  private final Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider;

  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<NavigationBus> navigationBusProvider;

  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public CreateMessageFragment_MembersInjector(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider, Provider<PinManager> pinManagerProvider,
      Provider<NavigationBus> navigationBusProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.handlerAdapterProvider = handlerAdapterProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.pinManagerProvider = pinManagerProvider;
    this.navigationBusProvider = navigationBusProvider;
    this.childSelectionManagerProvider = childSelectionManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  // Static counterpart of the constructor, returning the MembersInjector interface type. It
  // performs no validation, so a null provider only fails when injectMembers calls get on it.
  public static MembersInjector<CreateMessageFragment> create(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider, Provider<PinManager> pinManagerProvider,
      Provider<NavigationBus> navigationBusProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new CreateMessageFragment_MembersInjector(handlerAdapterProvider, tabStateManagerProvider, pinManagerProvider, navigationBusProvider, childSelectionManagerProvider, resourceProviderProvider);
  }

  @Override
  public void injectMembers(CreateMessageFragment instance) {
    // Superclass fields are set first, in a fixed order, before the two fields
    // CreateMessageFragment declares itself.
    BaseFragment_MembersInjector.injectHandlerAdapter(instance, handlerAdapterProvider.get());
    BaseFragment_MembersInjector.injectTabStateManager(instance, tabStateManagerProvider.get());
    BaseFragment_MembersInjector.injectPinManager(instance, pinManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationBus(instance, navigationBusProvider.get());
    injectChildSelectionManager(instance, childSelectionManagerProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
  }

  // The annotation records which field this method writes. The direct assignment needs
  // childSelectionManager to be visible from this package, so narrowing that field's visibility
  // would break this injector.
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.messages.details.CreateMessageFragment.childSelectionManager")
  public static void injectChildSelectionManager(CreateMessageFragment instance,
      ChildSelectionManager childSelectionManager) {
    instance.childSelectionManager = childSelectionManager;
  }

  // Follows the same pattern as injectChildSelectionManager and writes resourceProvider without
  // any null check, so a null argument leaves the field null.
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.messages.details.CreateMessageFragment.resourceProvider")
  public static void injectResourceProvider(CreateMessageFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
