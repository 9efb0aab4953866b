/*
 * Supplies NavigationBusImpl to the dependency graph through a factory that holds no state. create
 * always returns one shared factory object, while get and newInstance build a new
 * NavigationBusImpl with no arguments on every call.
 */
package parent.vigilo.no.parentapplication.ui.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationBusImpl_Factory implements Factory<NavigationBusImpl> {
  @Override
  public NavigationBusImpl get() {
    return newInstance();
  }

  public static NavigationBusImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationBusImpl newInstance() {
    return new NavigationBusImpl();
  }

  /**
   * The JVM first loads this holder when create is called, so the single factory is built lazily
   * and exactly once.
   */
  private static final class InstanceHolder {
    private static final NavigationBusImpl_Factory INSTANCE = new NavigationBusImpl_Factory();
  }
}
