/*
 * Fills the injected fields of a NewsFragment from ten providers supplied at construction. Each
 * call to injectMembers reads every provider once, in a fixed order. The four fields the base
 * fragment declares go through BaseFragment_MembersInjector. The six fields of NewsFragment itself
 * are then set by the static setters below, which can also be called on their own.
 */
package parent.vigilo.no.parentapplication.ui.home.news;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.pin.PinManager;
import parent.vigilo.no.parentapplication.core.base.BaseFragment_MembersInjector;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.post.NewsPostToNewsViewModelMapper;
import parent.vigilo.no.parentapplication.data.tabs.LinkOpener;
import parent.vigilo.no.parentapplication.date.DateFormatter;
import parent.vigilo.no.parentapplication.push.handler.ForegroundPushMessageHandlerAdapter;
import parent.vigilo.no.parentapplication.ui.home.newsfeed.EmptySpaceFooterAdapter;
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager;
import parent.vigilo.no.parentapplication.ui.home.root.ScrollStateManager;
import parent.vigilo.no.parentapplication.ui.navigation.NavigationBus;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  // The first four providers serve base-class fields and the other six serve NewsFragment fields;
  // the constructor and create take them in this order.
  private final Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider;

  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<NavigationBus> navigationBusProvider;

  private final Provider<NewsPostToNewsViewModelMapper> newsPostMapperProvider;

  private final Provider<LinkOpener> linkOpenerProvider;

  private final Provider<EmptySpaceFooterAdapter> footerAdapterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  private final Provider<ScrollStateManager> scrollStateManagerProvider;

  // Only stores the providers; nothing is created until injectMembers calls get.
  public NewsFragment_MembersInjector(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<PinManager> pinManagerProvider, Provider<NavigationBus> navigationBusProvider,
      Provider<NewsPostToNewsViewModelMapper> newsPostMapperProvider,
      Provider<LinkOpener> linkOpenerProvider, Provider<EmptySpaceFooterAdapter> footerAdapterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<ScrollStateManager> scrollStateManagerProvider) {
    this.handlerAdapterProvider = handlerAdapterProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.pinManagerProvider = pinManagerProvider;
    this.navigationBusProvider = navigationBusProvider;
    this.newsPostMapperProvider = newsPostMapperProvider;
    this.linkOpenerProvider = linkOpenerProvider;
    this.footerAdapterProvider = footerAdapterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.childSelectionManagerProvider = childSelectionManagerProvider;
    this.scrollStateManagerProvider = scrollStateManagerProvider;
  }

  // Static factory that forwards its ten providers unchanged to the constructor.
  public static MembersInjector<NewsFragment> create(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<PinManager> pinManagerProvider, Provider<NavigationBus> navigationBusProvider,
      Provider<NewsPostToNewsViewModelMapper> newsPostMapperProvider,
      Provider<LinkOpener> linkOpenerProvider, Provider<EmptySpaceFooterAdapter> footerAdapterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<ScrollStateManager> scrollStateManagerProvider) {
    return new NewsFragment_MembersInjector(handlerAdapterProvider, tabStateManagerProvider, pinManagerProvider, navigationBusProvider, newsPostMapperProvider, linkOpenerProvider, footerAdapterProvider, dateFormatterProvider, childSelectionManagerProvider, scrollStateManagerProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // Each get runs here in field order; if one provider throws, the fields above it are already
    // set and those below stay unset.
    BaseFragment_MembersInjector.injectHandlerAdapter(instance, handlerAdapterProvider.get());
    BaseFragment_MembersInjector.injectTabStateManager(instance, tabStateManagerProvider.get());
    BaseFragment_MembersInjector.injectPinManager(instance, pinManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationBus(instance, navigationBusProvider.get());
    // From here on, the fields belong to NewsFragment itself and are written by the setters below.
    injectNewsPostToNewsViewModelMapper(instance, newsPostMapperProvider.get());
    injectLinkOpener(instance, linkOpenerProvider.get());
    injectFooterAdapter(instance, footerAdapterProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectChildSelectionManager(instance, childSelectionManagerProvider.get());
    injectScrollStateManager(instance, scrollStateManagerProvider.get());
  }

  // Each setter below assigns one field of NewsFragment directly, replacing any earlier value; the
  // annotation names the field it fills.
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.home.news.NewsFragment.newsPostToNewsViewModelMapper")
  public static void injectNewsPostToNewsViewModelMapper(NewsFragment instance,
      NewsPostToNewsViewModelMapper newsPostToNewsViewModelMapper) {
    instance.newsPostToNewsViewModelMapper = newsPostToNewsViewModelMapper;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.home.news.NewsFragment.linkOpener")
  public static void injectLinkOpener(NewsFragment instance, LinkOpener linkOpener) {
    instance.linkOpener = linkOpener;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.home.news.NewsFragment.footerAdapter")
  public static void injectFooterAdapter(NewsFragment instance, EmptySpaceFooterAdapter footerAdapter) {
    instance.footerAdapter = footerAdapter;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.home.news.NewsFragment.dateFormatter")
  public static void injectDateFormatter(NewsFragment instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  // The same type is handed to the MoreHost view model factory; whether both get one shared object
  // depends on the provider, not on this class.
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.home.news.NewsFragment.childSelectionManager")
  public static void injectChildSelectionManager(NewsFragment instance,
      ChildSelectionManager childSelectionManager) {
    instance.childSelectionManager = childSelectionManager;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.home.news.NewsFragment.scrollStateManager")
  public static void injectScrollStateManager(NewsFragment instance,
      ScrollStateManager scrollStateManager) {
    instance.scrollStateManager = scrollStateManager;
  }
}
