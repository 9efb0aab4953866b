/*
 * Supplies AbsenceTypeApiModelMapper objects, which need no dependencies. get() builds a new
 * mapper on every call. create() always returns one shared factory, held by a nested class that
 * the JVM initialises lazily and only once, on first use.
 */
package parent.vigilo.no.parentapplication.data.absences.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AbsenceTypeApiModelMapper_Factory implements Factory<AbsenceTypeApiModelMapper> {
  @Override
  public AbsenceTypeApiModelMapper get() {
    return newInstance();
  }

  public static AbsenceTypeApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AbsenceTypeApiModelMapper newInstance() {
    return new AbsenceTypeApiModelMapper();
  }

  private static final class InstanceHolder {
    private static final AbsenceTypeApiModelMapper_Factory INSTANCE = new AbsenceTypeApiModelMapper_Factory();
  }
}
