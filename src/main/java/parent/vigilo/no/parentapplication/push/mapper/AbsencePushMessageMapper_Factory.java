/*
 * Supplies AbsencePushMessageMapper instances to Dagger: the constructor or create() keeps two
 * providers, and each get() resolves both and hands them to newInstance, which calls the mapper's
 * constructor. No instance is cached here, so every get() builds a fresh mapper, and newInstance
 * lets callers that already hold both dependencies skip the providers.
 */
package parent.vigilo.no.parentapplication.push.mapper;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbsencePushMessageMapper_Factory implements Factory<AbsencePushMessageMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public AbsencePushMessageMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.resourceProvider = resourceProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public AbsencePushMessageMapper get() {
    // The resource provider is resolved before the date formatter, following Java's left-to-right
    // argument order, and an exception from either one stops construction.
    return newInstance(resourceProvider.get(), dateFormatterProvider.get());
  }

  public static AbsencePushMessageMapper_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new AbsencePushMessageMapper_Factory(resourceProvider, dateFormatterProvider);
  }

  public static AbsencePushMessageMapper newInstance(ResourceProvider resourceProvider,
      DateFormatter dateFormatter) {
    return new AbsencePushMessageMapper(resourceProvider, dateFormatter);
  }
}
