/*
 * Dagger factory that builds AbsenceThreadDeletedMarkAdapter from a differ over AbsenceDeletedItem
 * and a DateFormatter. get pulls both values from their providers and passes them to newInstance,
 * while create wraps the providers. Unlike the diff-callback factory, each call to create makes a
 * new factory object.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.date.DateFormatter;
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AbsenceThreadDeletedMarkAdapter_Factory implements Factory<AbsenceThreadDeletedMarkAdapter> {
  private final Provider<BaseDiffer<AbsenceDeletedItem>> differProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public AbsenceThreadDeletedMarkAdapter_Factory(
      Provider<BaseDiffer<AbsenceDeletedItem>> differProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.differProvider = differProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public AbsenceThreadDeletedMarkAdapter get() {
    // Both providers are queried on every call, differ first, so each adapter gets whatever those
    // bindings supply at that moment.
    return newInstance(differProvider.get(), dateFormatterProvider.get());
  }

  public static AbsenceThreadDeletedMarkAdapter_Factory create(
      Provider<BaseDiffer<AbsenceDeletedItem>> differProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new AbsenceThreadDeletedMarkAdapter_Factory(differProvider, dateFormatterProvider);
  }

  // Builds an adapter from values already in hand, without going through providers.
  public static AbsenceThreadDeletedMarkAdapter newInstance(
      BaseDiffer<AbsenceDeletedItem> differ, DateFormatter dateFormatter) {
    return new AbsenceThreadDeletedMarkAdapter(differ, dateFormatter);
  }
}
