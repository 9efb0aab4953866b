/*
 * Supplies UserSettingsMapper objects, which take no constructor arguments, through one shared
 * factory returned by create. get forwards to newInstance, and because nothing is cached and the
 * scope annotation is empty, each call creates a new mapper.
 */
package parent.vigilo.no.parentapplication.domain.mapper.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserSettingsMapper_Factory implements Factory<UserSettingsMapper> {
  @Override
  public UserSettingsMapper get() {
    return newInstance();
  }

  public static UserSettingsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSettingsMapper newInstance() {
    return new UserSettingsMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this once, the first time create reaches the holder class.
     */
    private static final UserSettingsMapper_Factory INSTANCE = new UserSettingsMapper_Factory();
  }
}
