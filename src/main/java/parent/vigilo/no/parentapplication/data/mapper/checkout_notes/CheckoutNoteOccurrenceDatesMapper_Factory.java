/*
 * Supplies CheckoutNoteOccurrenceDatesMapper objects, which need no dependencies, through Dagger's
 * Factory contract, using one shared factory object.
 */
package parent.vigilo.no.parentapplication.data.mapper.checkout_notes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutNoteOccurrenceDatesMapper_Factory implements Factory<CheckoutNoteOccurrenceDatesMapper> {
  @Override
  public CheckoutNoteOccurrenceDatesMapper get() {
    // The factory is shared, but each call still returns a new mapper.
    return newInstance();
  }

  public static CheckoutNoteOccurrenceDatesMapper_Factory create() {
    // Returns the single factory held in InstanceHolder; the JVM builds it the first time the
    // holder class is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutNoteOccurrenceDatesMapper newInstance() {
    return new CheckoutNoteOccurrenceDatesMapper();
  }

  private static final class InstanceHolder {
    private static final CheckoutNoteOccurrenceDatesMapper_Factory INSTANCE = new CheckoutNoteOccurrenceDatesMapper_Factory();
  }
}
