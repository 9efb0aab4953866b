/*
 * Supplies ConsentFormStatusApiModelMapper, which takes no dependencies, so get() simply
 * constructs a new one on every call.
 */
package parent.vigilo.no.parentapplication.data.mapper.consents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentFormStatusApiModelMapper_Factory implements Factory<ConsentFormStatusApiModelMapper> {
  @Override
  public ConsentFormStatusApiModelMapper get() {
    return newInstance();
  }

  // Every caller receives the same factory object. Sharing it works because the factory has no
  // fields.
  public static ConsentFormStatusApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentFormStatusApiModelMapper newInstance() {
    return new ConsentFormStatusApiModelMapper();
  }

  // Lazy holder: the JVM initializes this class, and so creates INSTANCE, on the first call to
  // create(). That initialization runs once, even across threads.
  private static final class InstanceHolder {
    private static final ConsentFormStatusApiModelMapper_Factory INSTANCE = new ConsentFormStatusApiModelMapper_Factory();
  }
}
