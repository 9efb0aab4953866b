/*
 * Produces RoutinePushMapper objects that need both a ResourceProvider and a DateFormatter; the
 * factory stores a provider for each, and get() resolves them and hands the values to newInstance
 * for construction. No instance is kept, so each get() call returns a new mapper.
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
public final class RoutinePushMapper_Factory implements Factory<RoutinePushMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public RoutinePushMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.resourceProvider = resourceProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public RoutinePushMapper get() {
    // Both providers are queried on every call, resource provider first; a failure in either one
    // means no mapper is created.
    return newInstance(resourceProvider.get(), dateFormatterProvider.get());
  }

  public static RoutinePushMapper_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new RoutinePushMapper_Factory(resourceProvider, dateFormatterProvider);
  }

  // Builds the mapper directly from resolved dependencies, for callers that have them without
  // providers.
  public static RoutinePushMapper newInstance(ResourceProvider resourceProvider,
      DateFormatter dateFormatter) {
    return new RoutinePushMapper(resourceProvider, dateFormatter);
  }
}
