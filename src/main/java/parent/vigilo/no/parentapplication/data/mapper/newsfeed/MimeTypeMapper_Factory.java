/*
 * Provides MimeTypeMapper instances with no dependencies: create() hands out one shared factory
 * and get() constructs a new mapper each time it is called.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed;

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
public final class MimeTypeMapper_Factory implements Factory<MimeTypeMapper> {
  @Override
  public MimeTypeMapper get() {
    return newInstance();
  }

  public static MimeTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MimeTypeMapper newInstance() {
    return new MimeTypeMapper();
  }

  // Initialized by the JVM only on first use, giving exactly one factory without explicit locking.
  private static final class InstanceHolder {
    private static final MimeTypeMapper_Factory INSTANCE = new MimeTypeMapper_Factory();
  }
}
