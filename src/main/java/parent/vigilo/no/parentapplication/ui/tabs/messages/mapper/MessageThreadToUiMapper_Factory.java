/*
 * Builds MessageThreadToUiMapper instances for the dependency graph from two providers, one for a
 * DateFormatter and one for a ResourceProvider. get() resolves both providers and hands the
 * results to newInstance, so each call yields a new mapper. create() is a static way to build the
 * factory itself.
 */
package parent.vigilo.no.parentapplication.ui.tabs.messages.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.date.DateFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageThreadToUiMapper_Factory implements Factory<MessageThreadToUiMapper> {
  private final Provider<DateFormatter> formatterProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public MessageThreadToUiMapper_Factory(Provider<DateFormatter> formatterProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.formatterProvider = formatterProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  /**
   * The formatter is resolved before the resource provider, matching the mapper constructor's
   * parameter order. Neither is fetched until get() runs.
   */
  @Override
  public MessageThreadToUiMapper get() {
    return newInstance(formatterProvider.get(), resourceProviderProvider.get());
  }

  public static MessageThreadToUiMapper_Factory create(Provider<DateFormatter> formatterProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new MessageThreadToUiMapper_Factory(formatterProvider, resourceProviderProvider);
  }

  public static MessageThreadToUiMapper newInstance(DateFormatter formatter,
      ResourceProvider resourceProvider) {
    return new MessageThreadToUiMapper(formatter, resourceProvider);
  }
}
