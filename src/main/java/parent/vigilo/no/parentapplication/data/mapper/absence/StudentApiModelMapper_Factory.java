/*
 * Supplies StudentApiModelMapper objects, which take no dependencies. One stateless factory object
 * is therefore shared by every caller.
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
public final class StudentApiModelMapper_Factory implements Factory<StudentApiModelMapper> {
  @Override
  public StudentApiModelMapper get() {
    return newInstance();
  }

  public static StudentApiModelMapper_Factory create() {
    // Always returns the single holder instance. The JVM creates it lazily, once, the first time
    // InstanceHolder is touched.
    return InstanceHolder.INSTANCE;
  }

  public static StudentApiModelMapper newInstance() {
    return new StudentApiModelMapper();
  }

  private static final class InstanceHolder {
    private static final StudentApiModelMapper_Factory INSTANCE = new StudentApiModelMapper_Factory();
  }
}
