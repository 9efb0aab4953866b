/*
 * Dagger factory for TabStateManagerImpl, which needs no dependencies; get and newInstance build a
 * new instance on each call, while create returns one shared factory.
 */
package parent.vigilo.no.parentapplication.ui.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TabStateManagerImpl_Factory implements Factory<TabStateManagerImpl> {
  @Override
  public TabStateManagerImpl get() {
    return newInstance();
  }

  public static TabStateManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TabStateManagerImpl newInstance() {
    return new TabStateManagerImpl();
  }

  /**
   * The holder class builds the shared factory on first use, and JVM class initialization makes
   * that happen once.
   */
  private static final class InstanceHolder {
    private static final TabStateManagerImpl_Factory INSTANCE = new TabStateManagerImpl_Factory();
  }
}
