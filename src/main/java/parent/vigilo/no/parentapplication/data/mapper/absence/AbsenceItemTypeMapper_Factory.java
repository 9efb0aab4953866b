/*
 * Supplies AbsenceItemTypeMapper objects, which need no dependencies. A single stateless factory
 * object is shared by all callers.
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
public final class AbsenceItemTypeMapper_Factory implements Factory<AbsenceItemTypeMapper> {
  @Override
  public AbsenceItemTypeMapper get() {
    // The factory is shared but the mapper is not: each get call constructs a new
    // AbsenceItemTypeMapper.
    return newInstance();
  }

  public static AbsenceItemTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AbsenceItemTypeMapper newInstance() {
    return new AbsenceItemTypeMapper();
  }

  private static final class InstanceHolder {
    private static final AbsenceItemTypeMapper_Factory INSTANCE = new AbsenceItemTypeMapper_Factory();
  }
}
