/*
 * Creates HomeScreenControlsManagerImpl through its no-argument constructor. One stateless factory
 * instance is shared, but the factory itself never caches, so each get() returns a new manager.
 */
package parent.vigilo.no.parentapplication.ui.home.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeScreenControlsManagerImpl_Factory implements Factory<HomeScreenControlsManagerImpl> {
  @Override
  public HomeScreenControlsManagerImpl get() {
    return newInstance();
  }

  public static HomeScreenControlsManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeScreenControlsManagerImpl newInstance() {
    return new HomeScreenControlsManagerImpl();
  }

  /**
   * Holds the shared factory, built once on the first create() call.
   */
  private static final class InstanceHolder {
    private static final HomeScreenControlsManagerImpl_Factory INSTANCE = new HomeScreenControlsManagerImpl_Factory();
  }
}
