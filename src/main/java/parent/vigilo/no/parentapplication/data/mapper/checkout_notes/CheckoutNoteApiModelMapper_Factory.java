/*
 * Builds CheckoutNoteApiModelMapper objects for Dagger's Factory contract from two injected
 * providers. get() takes one recurrence-pattern mapper and one occurrence-dates mapper from the
 * providers and hands both to newInstance, which calls the constructor. Nothing is cached here, so
 * whether mappers are shared depends only on what the providers return. create wraps the providers
 * in a new factory.
 */
package parent.vigilo.no.parentapplication.data.mapper.checkout_notes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutNoteApiModelMapper_Factory implements Factory<CheckoutNoteApiModelMapper> {
  /**
   * Supplies the first constructor argument; it is read on every get() call rather than once at
   * construction.
   */
  private final Provider<CheckoutNoteRecurrencePatternApiModelMapper> recurrencePatternMapperProvider;

  private final Provider<CheckoutNoteOccurrenceDatesMapper> occurrenceDatesMapperProvider;

  public CheckoutNoteApiModelMapper_Factory(
      Provider<CheckoutNoteRecurrencePatternApiModelMapper> recurrencePatternMapperProvider,
      Provider<CheckoutNoteOccurrenceDatesMapper> occurrenceDatesMapperProvider) {
    this.recurrencePatternMapperProvider = recurrencePatternMapperProvider;
    this.occurrenceDatesMapperProvider = occurrenceDatesMapperProvider;
  }

  @Override
  public CheckoutNoteApiModelMapper get() {
    // Each call asks both providers again, recurrence pattern first and then occurrence dates, and
    // builds a fresh mapper.
    return newInstance(recurrencePatternMapperProvider.get(), occurrenceDatesMapperProvider.get());
  }

  public static CheckoutNoteApiModelMapper_Factory create(
      Provider<CheckoutNoteRecurrencePatternApiModelMapper> recurrencePatternMapperProvider,
      Provider<CheckoutNoteOccurrenceDatesMapper> occurrenceDatesMapperProvider) {
    return new CheckoutNoteApiModelMapper_Factory(recurrencePatternMapperProvider, occurrenceDatesMapperProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers holding instances can skip the
   * providers; get() also goes through here, so both paths build the mapper the same way.
   */
  public static CheckoutNoteApiModelMapper newInstance(
      CheckoutNoteRecurrencePatternApiModelMapper recurrencePatternMapper,
      CheckoutNoteOccurrenceDatesMapper occurrenceDatesMapper) {
    return new CheckoutNoteApiModelMapper(recurrencePatternMapper, occurrenceDatesMapper);
  }
}
