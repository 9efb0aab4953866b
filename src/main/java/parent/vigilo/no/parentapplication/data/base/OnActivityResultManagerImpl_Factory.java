/*
 * Supplies OnActivityResultManagerImpl objects for Dagger. The target needs no dependencies, so
 * one factory instance, created when InstanceHolder is first loaded, serves every create() call.
 * get() still returns a new manager each time.
 */
package parent.vigilo.no.parentapplication.data.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnActivityResultManagerImpl_Factory implements Factory<OnActivityResultManagerImpl> {
  @Override
  public OnActivityResultManagerImpl get() {
    return newInstance();
  }

  public static OnActivityResultManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnActivityResultManagerImpl newInstance() {
    return new OnActivityResultManagerImpl();
  }

  private static final class InstanceHolder {
    private static final OnActivityResultManagerImpl_Factory INSTANCE = new OnActivityResultManagerImpl_Factory();
  }
}
