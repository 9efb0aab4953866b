/*
 * Supplies SessionMapper objects, which need no dependencies, from a stateless factory that create
 * hands out as one lazily built shared instance.
 */
package parent.vigilo.no.parentapplication.domain.mapper.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SessionMapper_Factory implements Factory<SessionMapper> {
  @Override
  public SessionMapper get() {
    // Although the binding is marked Singleton-scoped, this call constructs a new SessionMapper
    // every time.
    return newInstance();
  }

  public static SessionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionMapper newInstance() {
    return new SessionMapper();
  }

  private static final class InstanceHolder {
    private static final SessionMapper_Factory INSTANCE = new SessionMapper_Factory();
  }
}
