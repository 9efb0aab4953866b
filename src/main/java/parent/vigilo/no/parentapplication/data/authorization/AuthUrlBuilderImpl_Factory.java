/*
 * Supplies AuthUrlBuilderImpl objects, which have no dependencies. create() returns a single
 * factory stored in a lazily initialised holder class, and each get() or newInstance() call
 * constructs a new, separate builder.
 */
package parent.vigilo.no.parentapplication.data.authorization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthUrlBuilderImpl_Factory implements Factory<AuthUrlBuilderImpl> {
  @Override
  public AuthUrlBuilderImpl get() {
    return newInstance();
  }

  public static AuthUrlBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthUrlBuilderImpl newInstance() {
    return new AuthUrlBuilderImpl();
  }

  private static final class InstanceHolder {
    private static final AuthUrlBuilderImpl_Factory INSTANCE = new AuthUrlBuilderImpl_Factory();
  }
}
