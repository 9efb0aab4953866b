/*
 * Supplies CheckoutNoteRecurrencePatternMapper objects to Dagger. The mapper takes no
 * dependencies, so a single stateless factory is shared, and each get() constructs a new mapper.
 */
package parent.vigilo.no.parentapplication.domain.mapper.checkout_notes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutNoteRecurrencePatternMapper_Factory implements Factory<CheckoutNoteRecurrencePatternMapper> {
  /**
   * Every call returns the same factory object, which is enough because the factory holds no
   * state.
   */
  public static CheckoutNoteRecurrencePatternMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutNoteRecurrencePatternMapper newInstance() {
    return new CheckoutNoteRecurrencePatternMapper();
  }

  @Override
  public CheckoutNoteRecurrencePatternMapper get() {
    return newInstance();
  }

  /**
   * The JVM initializes this class on first access, so the shared factory is created once and only
   * when create() is first called.
   */
  private static final class InstanceHolder {
    private static final CheckoutNoteRecurrencePatternMapper_Factory INSTANCE = new CheckoutNoteRecurrencePatternMapper_Factory();
  }
}
