/*
 * Builds CheckoutNoteMapper objects for Dagger, each given the CheckoutNoteRecurrencePatternMapper
 * that the stored provider yields. The provider is read only when get() runs, not when the factory
 * is built. newInstance() takes the dependency directly and does the same construction.
 */
package parent.vigilo.no.parentapplication.domain.mapper.checkout_notes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutNoteMapper_Factory implements Factory<CheckoutNoteMapper> {
  private final Provider<CheckoutNoteRecurrencePatternMapper> recurrencePatternMapperProvider;

  public CheckoutNoteMapper_Factory(
      Provider<CheckoutNoteRecurrencePatternMapper> recurrencePatternMapperProvider) {
    this.recurrencePatternMapperProvider = recurrencePatternMapperProvider;
  }

  @Override
  public CheckoutNoteMapper get() {
    // Nothing is cached here: two get() calls yield two distinct CheckoutNoteMapper objects, each
    // built with whatever the provider returns at that moment.
    return newInstance(recurrencePatternMapperProvider.get());
  }

  public static CheckoutNoteMapper_Factory create(
      Provider<CheckoutNoteRecurrencePatternMapper> recurrencePatternMapperProvider) {
    return new CheckoutNoteMapper_Factory(recurrencePatternMapperProvider);
  }

  public static CheckoutNoteMapper newInstance(
      CheckoutNoteRecurrencePatternMapper recurrencePatternMapper) {
    return new CheckoutNoteMapper(recurrencePatternMapper);
  }
}
