/*
 * Creates ScrollStateManager through its no-argument constructor, with one shared factory instance
 * handed out by create().
 */
package parent.vigilo.no.parentapplication.ui.home.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope recorded here is applied by the component that uses this factory, which
 * caches the first result; get() on its own returns a new object on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ScrollStateManager_Factory implements Factory<ScrollStateManager> {
  @Override
  public ScrollStateManager get() {
    return newInstance();
  }

  public static ScrollStateManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScrollStateManager newInstance() {
    return new ScrollStateManager();
  }

  private static final class InstanceHolder {
    private static final ScrollStateManager_Factory INSTANCE = new ScrollStateManager_Factory();
  }
}
