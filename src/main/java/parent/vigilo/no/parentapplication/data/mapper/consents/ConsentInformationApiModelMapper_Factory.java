/*
 * Supplies ConsentInformationApiModelMapper, which has no dependencies, so each get() call
 * constructs a fresh mapper.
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
public final class ConsentInformationApiModelMapper_Factory implements Factory<ConsentInformationApiModelMapper> {
  @Override
  public ConsentInformationApiModelMapper get() {
    return newInstance();
  }

  // Hands every caller the same factory. That is possible because the factory holds no fields.
  public static ConsentInformationApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentInformationApiModelMapper newInstance() {
    return new ConsentInformationApiModelMapper();
  }

  // INSTANCE is created lazily, when create() first touches this class. The JVM runs that
  // initialization once, even under concurrent access.
  private static final class InstanceHolder {
    private static final ConsentInformationApiModelMapper_Factory INSTANCE = new ConsentInformationApiModelMapper_Factory();
  }
}
