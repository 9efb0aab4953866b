/*
 * Supplies CommunicatorTypeMapper objects to Dagger through one shared, stateless factory. Each
 * get() builds a new mapper. In this package the mapper is a dependency of the message, feed item
 * and recipient unit mappers.
 */
package parent.vigilo.no.parentapplication.domain.mapper.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunicatorTypeMapper_Factory implements Factory<CommunicatorTypeMapper> {
  public static CommunicatorTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunicatorTypeMapper newInstance() {
    return new CommunicatorTypeMapper();
  }

  @Override
  public CommunicatorTypeMapper get() {
    return newInstance();
  }

  /**
   * Initialized once, on the first call to create(), by the JVM's class initialization.
   */
  private static final class InstanceHolder {
    private static final CommunicatorTypeMapper_Factory INSTANCE = new CommunicatorTypeMapper_Factory();
  }
}
