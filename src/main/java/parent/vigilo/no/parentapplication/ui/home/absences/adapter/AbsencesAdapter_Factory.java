/*
 * Builds an AbsencesAdapter from two dependencies: a diff callback and a DateFormatter. The
 * factory stores two providers, and only get() asks them for values, so creating the factory
 * builds nothing. newInstance is the one place the adapter's constructor is called.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.date.DateFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbsencesAdapter_Factory implements Factory<AbsencesAdapter> {
  private final Provider<AbsenceItemDiffCallback> diffCallbackProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public AbsencesAdapter_Factory(Provider<AbsenceItemDiffCallback> diffCallbackProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.diffCallbackProvider = diffCallbackProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public AbsencesAdapter get() {
    // Asks the providers on every call, diff callback first, then formatter; whether they return
    // fresh or shared objects is up to the bindings behind them.
    return newInstance(diffCallbackProvider.get(), dateFormatterProvider.get());
  }

  public static AbsencesAdapter_Factory create(
      Provider<AbsenceItemDiffCallback> diffCallbackProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    // Returns a new factory on each call; nothing is cached here.
    return new AbsencesAdapter_Factory(diffCallbackProvider, dateFormatterProvider);
  }

  public static AbsencesAdapter newInstance(AbsenceItemDiffCallback diffCallback,
      DateFormatter dateFormatter) {
    return new AbsencesAdapter(diffCallback, dateFormatter);
  }
}
