/*
 * Supplies UserSettingsApiModelMapper objects for Dagger; the mapper takes no constructor
 * arguments, so the factory holds no state.
 */
package parent.vigilo.no.parentapplication.data.mapper.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserSettingsApiModelMapper_Factory implements Factory<UserSettingsApiModelMapper> {
  @Override
  public UserSettingsApiModelMapper get() {
    // Nothing is cached, so every call returns a newly constructed mapper.
    return newInstance();
  }

  public static UserSettingsApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSettingsApiModelMapper newInstance() {
    return new UserSettingsApiModelMapper();
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  private static final class InstanceHolder {
    // The JVM initializes this single instance the first time InstanceHolder is used, so create()
    // always returns the same factory.
    private static final UserSettingsApiModelMapper_Factory INSTANCE = new UserSettingsApiModelMapper_Factory();
  }
}
