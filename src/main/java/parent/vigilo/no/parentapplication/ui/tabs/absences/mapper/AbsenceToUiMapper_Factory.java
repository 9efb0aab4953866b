/*
 * Builds AbsenceToUiMapper instances from two Providers, one for a DateFormatter and one for a
 * ResourceProvider. get() resolves both, formatter first, and passes them to newInstance, which
 * calls the mapper constructor. create simply wraps the constructor, and newInstance can be used
 * on its own when both dependencies are already at hand. Every get() returns a new mapper; none is
 * cached here.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences.mapper;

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
public final class AbsenceToUiMapper_Factory implements Factory<AbsenceToUiMapper> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public AbsenceToUiMapper_Factory(Provider<DateFormatter> dateFormatterProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public AbsenceToUiMapper get() {
    // If the formatter Provider throws, the resource Provider is never asked and no mapper is
    // built.
    return newInstance(dateFormatterProvider.get(), resourceProviderProvider.get());
  }

  public static AbsenceToUiMapper_Factory create(Provider<DateFormatter> dateFormatterProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new AbsenceToUiMapper_Factory(dateFormatterProvider, resourceProviderProvider);
  }

  public static AbsenceToUiMapper newInstance(DateFormatter dateFormatter,
      ResourceProvider resourceProvider) {
    return new AbsenceToUiMapper(dateFormatter, resourceProvider);
  }
}
