/*
 * Creates StudentAbsenceDetailsMapper objects, which take no dependencies. get() and newInstance
 * both call the empty constructor and return a new mapper each time.
 */
package parent.vigilo.no.parentapplication.domain.mapper.absences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StudentAbsenceDetailsMapper_Factory implements Factory<StudentAbsenceDetailsMapper> {
  @Override
  public StudentAbsenceDetailsMapper get() {
    return newInstance();
  }

  public static StudentAbsenceDetailsMapper_Factory create() {
    // The holder class is not initialized until this first runs, so the shared factory is built
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static StudentAbsenceDetailsMapper newInstance() {
    return new StudentAbsenceDetailsMapper();
  }

  private static final class InstanceHolder {
    private static final StudentAbsenceDetailsMapper_Factory INSTANCE = new StudentAbsenceDetailsMapper_Factory();
  }
}
