/*
 * Creates FCMRemoteMessageMapper objects, which take no dependencies, so the factory holds no
 * state and one shared factory serves every create() call while get() still builds a new mapper
 * each time.
 */
package parent.vigilo.no.parentapplication.push.mapper;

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
public final class FCMRemoteMessageMapper_Factory implements Factory<FCMRemoteMessageMapper> {
  @Override
  public FCMRemoteMessageMapper get() {
    return newInstance();
  }

  public static FCMRemoteMessageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FCMRemoteMessageMapper newInstance() {
    return new FCMRemoteMessageMapper();
  }

  // The JVM initializes this nested class on the first create() call, so the shared factory is
  // built lazily and only once.
  private static final class InstanceHolder {
    private static final FCMRemoteMessageMapper_Factory INSTANCE = new FCMRemoteMessageMapper_Factory();
  }
}
