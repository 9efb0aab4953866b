/*
 * Creates ChildFragmentRefreshManagerImpl, which takes no dependencies. One lazily created factory
 * object serves every request, and each get call builds a new manager.
 */
package parent.vigilo.no.parentapplication.ui.base.refresh;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChildFragmentRefreshManagerImpl_Factory implements Factory<ChildFragmentRefreshManagerImpl> {
  @Override
  public ChildFragmentRefreshManagerImpl get() {
    return newInstance();
  }

  public static ChildFragmentRefreshManagerImpl_Factory create() {
    // The holder class defers creating the shared factory until the first call, and class
    // initialisation makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static ChildFragmentRefreshManagerImpl newInstance() {
    return new ChildFragmentRefreshManagerImpl();
  }

  private static final class InstanceHolder {
    private static final ChildFragmentRefreshManagerImpl_Factory INSTANCE = new ChildFragmentRefreshManagerImpl_Factory();
  }
}
