/*
 * Supplies CheckoutNoteRecurrencePatternApiModelMapper objects, which need no dependencies,
 * through Dagger's Factory contract, backed by one lazily built shared factory.
 */
package parent.vigilo.no.parentapplication.data.mapper.checkout_notes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutNoteRecurrencePatternApiModelMapper_Factory implements Factory<CheckoutNoteRecurrencePatternApiModelMapper> {
  @Override
  public CheckoutNoteRecurrencePatternApiModelMapper get() {
    // No provider is involved, so every call builds a separate mapper with its no-argument
    // constructor.
    return newInstance();
  }

  public static CheckoutNoteRecurrencePatternApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutNoteRecurrencePatternApiModelMapper newInstance() {
    return new CheckoutNoteRecurrencePatternApiModelMapper();
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, which gives lazy
   * initialization that class loading makes thread-safe.
   */
  private static final class InstanceHolder {
    private static final CheckoutNoteRecurrencePatternApiModelMapper_Factory INSTANCE = new CheckoutNoteRecurrencePatternApiModelMapper_Factory();
  }
}
