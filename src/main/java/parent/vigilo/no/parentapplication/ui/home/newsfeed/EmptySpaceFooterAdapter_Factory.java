/*
 * Creates EmptySpaceFooterAdapter objects, which take no dependencies. create always returns the
 * one factory held by InstanceHolder, while get and newInstance build a new adapter on every call,
 * so this class never shares an adapter.
 */
package parent.vigilo.no.parentapplication.ui.home.newsfeed;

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
public final class EmptySpaceFooterAdapter_Factory implements Factory<EmptySpaceFooterAdapter> {
  @Override
  public EmptySpaceFooterAdapter get() {
    return newInstance();
  }

  public static EmptySpaceFooterAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptySpaceFooterAdapter newInstance() {
    return new EmptySpaceFooterAdapter();
  }

  private static final class InstanceHolder {
    private static final EmptySpaceFooterAdapter_Factory INSTANCE = new EmptySpaceFooterAdapter_Factory();
  }
}
