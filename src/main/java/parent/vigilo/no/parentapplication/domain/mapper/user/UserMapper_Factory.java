/*
 * Supplies UserMapper objects, which take no arguments, through one shared factory from create.
 * get delegates to newInstance, and with an empty scope annotation and no caching, every call
 * builds a new mapper.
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
public final class UserMapper_Factory implements Factory<UserMapper> {
  @Override
  public UserMapper get() {
    return newInstance();
  }

  public static UserMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserMapper newInstance() {
    return new UserMapper();
  }

  private static final class InstanceHolder {
    /**
     * Set up a single time by JVM class initialization, on the first create call.
     */
    private static final UserMapper_Factory INSTANCE = new UserMapper_Factory();
  }
}
