/*
 * Builds MessagesAdapter objects for Dagger from three providers: a differ for MessageListItem
 * values, a ResourceProvider and a DateFormatter. The constructor only stores the providers and
 * resolves none of them. get() later pulls one value from each provider and hands the three to
 * newInstance. Every call therefore yields a new adapter, whose collaborators are whatever those
 * providers return at that moment.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.date.DateFormatter;
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MessagesAdapter_Factory implements Factory<MessagesAdapter> {
  private final Provider<BaseDiffer<MessageListItem>> differProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public MessagesAdapter_Factory(Provider<BaseDiffer<MessageListItem>> differProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.differProvider = differProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public MessagesAdapter get() {
    // Java evaluates these arguments left to right, so the differ is requested first. If a
    // provider throws, the later providers are never asked and no adapter is built.
    return newInstance(differProvider.get(), resourceProviderProvider.get(), dateFormatterProvider.get());
  }

  public static MessagesAdapter_Factory create(
      Provider<BaseDiffer<MessageListItem>> differProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    // Returns a new factory on every call rather than a shared one, because each factory must hold
    // the providers it was given.
    return new MessagesAdapter_Factory(differProvider, resourceProviderProvider, dateFormatterProvider);
  }

  public static MessagesAdapter newInstance(BaseDiffer<MessageListItem> differ,
      ResourceProvider resourceProvider, DateFormatter dateFormatter) {
    return new MessagesAdapter(differ, resourceProvider, dateFormatter);
  }
}
