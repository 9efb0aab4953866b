/*
 * Supplies AbsenceCodeApiModelMapper objects, which take no constructor arguments. The factory
 * therefore holds no state, and one shared factory object serves every caller.
 */
package parent.vigilo.no.parentapplication.data.mapper.absence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbsenceCodeApiModelMapper_Factory implements Factory<AbsenceCodeApiModelMapper> {
  @Override
  public AbsenceCodeApiModelMapper get() {
    return newInstance();
  }

  public static AbsenceCodeApiModelMapper_Factory create() {
    // Returns the same factory object on every call. The JVM initialises InstanceHolder lazily on
    // first access and runs that initialisation only once, even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static AbsenceCodeApiModelMapper newInstance() {
    return new AbsenceCodeApiModelMapper();
  }

  private static final class InstanceHolder {
    private static final AbsenceCodeApiModelMapper_Factory INSTANCE = new AbsenceCodeApiModelMapper_Factory();
  }
}
