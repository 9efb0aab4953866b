/*
 * Supplies PermissionsMapper instances, which need no dependencies, so one stateless factory
 * object is shared by every caller.
 */
package parent.vigilo.no.parentapplication.domain.permissions;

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
public final class PermissionsMapper_Factory implements Factory<PermissionsMapper> {
  @Override
  public PermissionsMapper get() {
    // Still constructs a new mapper on each call; only the factory itself is shared.
    return newInstance();
  }

  public static PermissionsMapper_Factory create() {
    // The JVM initializes InstanceHolder once, on the first call here, so the shared factory is
    // created lazily and only once without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static PermissionsMapper newInstance() {
    return new PermissionsMapper();
  }

  private static final class InstanceHolder {
    private static final PermissionsMapper_Factory INSTANCE = new PermissionsMapper_Factory();
  }
}
