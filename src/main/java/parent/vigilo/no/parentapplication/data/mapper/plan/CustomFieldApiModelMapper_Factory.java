/*
 * CustomFieldApiModelMapper takes no dependencies, so this factory holds no state and one shared
 * factory object serves every caller. Each get() still constructs a new mapper.
 */
package parent.vigilo.no.parentapplication.data.mapper.plan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CustomFieldApiModelMapper_Factory implements Factory<CustomFieldApiModelMapper> {
  @Override
  public CustomFieldApiModelMapper get() {
    return newInstance();
  }

  public static CustomFieldApiModelMapper_Factory create() {
    // Returns the same factory every time. The holder class is initialised on first access, and
    // the JVM performs that initialisation once, even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static CustomFieldApiModelMapper newInstance() {
    return new CustomFieldApiModelMapper();
  }

  private static final class InstanceHolder {
    private static final CustomFieldApiModelMapper_Factory INSTANCE = new CustomFieldApiModelMapper_Factory();
  }
}
