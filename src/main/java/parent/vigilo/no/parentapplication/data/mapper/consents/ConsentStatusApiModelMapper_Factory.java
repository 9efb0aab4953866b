/*
 * Supplies ConsentStatusApiModelMapper, which needs no dependencies, so get() returns a newly
 * built mapper on every call.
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
public final class ConsentStatusApiModelMapper_Factory implements Factory<ConsentStatusApiModelMapper> {
  @Override
  public ConsentStatusApiModelMapper get() {
    return newInstance();
  }

  // Returns a single shared factory, since the factory has no state to keep apart.
  public static ConsentStatusApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentStatusApiModelMapper newInstance() {
    return new ConsentStatusApiModelMapper();
  }

  // The JVM initializes this holder, and thus INSTANCE, on the first create() call, and does so
  // only once across threads.
  private static final class InstanceHolder {
    private static final ConsentStatusApiModelMapper_Factory INSTANCE = new ConsentStatusApiModelMapper_Factory();
  }
}
