/*
 * Fills the dateFormatter and linkOpener fields of a NewsTabFragment from two providers.
 * injectMembers resolves each provider on every call and assigns the fields in that order through
 * the static inject methods, which callers that already hold instances can also use directly.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.tabs.LinkOpener;
import parent.vigilo.no.parentapplication.date.DateFormatter;

@QualifierMetadata
@DaggerGenerated
public final class NewsTabFragment_MembersInjector implements MembersInjector<NewsTabFragment> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<LinkOpener> linkOpenerProvider;

  public NewsTabFragment_MembersInjector(Provider<DateFormatter> dateFormatterProvider,
      Provider<LinkOpener> linkOpenerProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.linkOpenerProvider = linkOpenerProvider;
  }

  public static MembersInjector<NewsTabFragment> create(
      Provider<DateFormatter> dateFormatterProvider, Provider<LinkOpener> linkOpenerProvider) {
    return new NewsTabFragment_MembersInjector(dateFormatterProvider, linkOpenerProvider);
  }

  /**
   * Each call asks the providers again, so whether two injected fragments share a formatter
   * depends on how the provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(NewsTabFragment instance) {
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectLinkOpener(instance, linkOpenerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private for this to compile.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.tabs.news.NewsTabFragment.dateFormatter")
  public static void injectDateFormatter(NewsTabFragment instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.tabs.news.NewsTabFragment.linkOpener")
  public static void injectLinkOpener(NewsTabFragment instance, LinkOpener linkOpener) {
    instance.linkOpener = linkOpener;
  }
}
