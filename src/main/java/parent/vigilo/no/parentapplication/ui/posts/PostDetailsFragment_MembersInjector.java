/*
 * Fills the injected fields of a PostDetailsFragment. Four fields declared in BaseFragment are set
 * through BaseFragment_MembersInjector's static setters, and then the fragment's own dateFormatter
 * is assigned directly. Each injectMembers call pulls one value from each of the five providers at
 * that time.
 */
package parent.vigilo.no.parentapplication.ui.posts;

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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PostDetailsFragment_MembersInjector implements MembersInjector<PostDetailsFragment> {
  private final Provider<ForegroundPushMessageHandlerAdapter> foregroundPushMessageHandlerAdapterProvider;

  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<NavigationBus> navigationBusProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  // Only stores the five providers; nothing is resolved until injectMembers runs.
  public PostDetailsFragment_MembersInjector(
      Provider<ForegroundPushMessageHandlerAdapter> foregroundPushMessageHandlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider, Provider<PinManager> pinManagerProvider,
      Provider<NavigationBus> navigationBusProvider, Provider<DateFormatter> dateFormatterProvider) {
    this.foregroundPushMessageHandlerAdapterProvider = foregroundPushMessageHandlerAdapterProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.pinManagerProvider = pinManagerProvider;
    this.navigationBusProvider = navigationBusProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  // Same as the constructor; a new injector is returned on each call.
  public static MembersInjector<PostDetailsFragment> create(
      Provider<ForegroundPushMessageHandlerAdapter> foregroundPushMessageHandlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider, Provider<PinManager> pinManagerProvider,
      Provider<NavigationBus> navigationBusProvider, Provider<DateFormatter> dateFormatterProvider) {
    return new PostDetailsFragment_MembersInjector(foregroundPushMessageHandlerAdapterProvider, tabStateManagerProvider, pinManagerProvider, navigationBusProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(PostDetailsFragment instance) {
    // The base-class fields are set before the subclass field, in this order, and each provider is
    // called exactly once per injection; a provider that throws leaves the later fields unset.
    BaseFragment_MembersInjector.injectHandlerAdapter(instance, foregroundPushMessageHandlerAdapterProvider.get());
    BaseFragment_MembersInjector.injectTabStateManager(instance, tabStateManagerProvider.get());
    BaseFragment_MembersInjector.injectPinManager(instance, pinManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationBus(instance, navigationBusProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  // The annotation names the target field. The static setter lets other injectors fill this field
  // without an injector instance.
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.posts.PostDetailsFragment.dateFormatter")
  public static void injectDateFormatter(PostDetailsFragment instance, DateFormatter dateFormatter) {
    // A direct field write, so dateFormatter must not be private and must stay reachable from this
    // package for the assignment to compile.
    instance.dateFormatter = dateFormatter;
  }
}
