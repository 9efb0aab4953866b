/*
 * Produces SfoAbsenceDetailsMapper objects through their no-argument constructor. create returns
 * one shared stateless factory, and get() builds a new mapper per call.
 */
package parent.vigilo.no.parentapplication.domain.mapper.absences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SfoAbsenceDetailsMapper_Factory implements Factory<SfoAbsenceDetailsMapper> {
  @Override
  public SfoAbsenceDetailsMapper get() {
    return newInstance();
  }

  public static SfoAbsenceDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SfoAbsenceDetailsMapper newInstance() {
    return new SfoAbsenceDetailsMapper();
  }

  /**
   * Initializing this holder class, which the first create() call triggers, makes INSTANCE exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final SfoAbsenceDetailsMapper_Factory INSTANCE = new SfoAbsenceDetailsMapper_Factory();
  }
}
