/*
 * Supplies ConsentDetailsDiffer objects through Dagger's Factory interface. The differ needs no
 * arguments, so one shared factory object serves every caller, while each get call still builds a
 * fresh differ.
 */
package parent.vigilo.no.parentapplication.ui.consents.details.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentDetailsDiffer_Factory implements Factory<ConsentDetailsDiffer> {
  @Override
  public ConsentDetailsDiffer get() {
    // The result is never cached, so two get calls return two distinct differ objects.
    return newInstance();
  }

  public static ConsentDetailsDiffer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentDetailsDiffer newInstance() {
    return new ConsentDetailsDiffer();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises the nested holder class only on its first use, so INSTANCE is created
     * lazily and exactly once without explicit locking.
     */
    private static final ConsentDetailsDiffer_Factory INSTANCE = new ConsentDetailsDiffer_Factory();
  }
}
