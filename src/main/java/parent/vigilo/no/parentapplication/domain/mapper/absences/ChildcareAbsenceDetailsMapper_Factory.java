/*
 * Supplies ChildcareAbsenceDetailsMapper objects, which need no dependencies. The factory
 * therefore holds no state and one shared factory serves all callers, while each get() still
 * constructs a new mapper.
 */
package parent.vigilo.no.parentapplication.domain.mapper.absences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChildcareAbsenceDetailsMapper_Factory implements Factory<ChildcareAbsenceDetailsMapper> {
  @Override
  public ChildcareAbsenceDetailsMapper get() {
    return newInstance();
  }

  public static ChildcareAbsenceDetailsMapper_Factory create() {
    // Always hands back the single INSTANCE, since a stateless factory needs no copies.
    return InstanceHolder.INSTANCE;
  }

  public static ChildcareAbsenceDetailsMapper newInstance() {
    return new ChildcareAbsenceDetailsMapper();
  }

  private static final class InstanceHolder {
    private static final ChildcareAbsenceDetailsMapper_Factory INSTANCE = new ChildcareAbsenceDetailsMapper_Factory();
  }
}
