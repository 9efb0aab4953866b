/*
 * Provides VigiloCallAdapterFactory objects, which need no dependencies. Every caller of create()
 * gets the same factory object, while get() still builds a new VigiloCallAdapterFactory on each
 * call.
 */
package parent.vigilo.no.parentapplication.core.retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VigiloCallAdapterFactory_Factory implements Factory<VigiloCallAdapterFactory> {
  @Override
  public VigiloCallAdapterFactory get() {
    return newInstance();
  }

  public static VigiloCallAdapterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VigiloCallAdapterFactory newInstance() {
    return new VigiloCallAdapterFactory();
  }

  /**
   * The JVM initializes this holder class once, on the first create() call, so INSTANCE is lazy
   * without any locking code.
   */
  private static final class InstanceHolder {
    private static final VigiloCallAdapterFactory_Factory INSTANCE = new VigiloCallAdapterFactory_Factory();
  }
}
