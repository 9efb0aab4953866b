/*
 * Dagger factory for MoreMenuItemDiffCallback, which takes no dependencies; create returns one
 * shared factory, while get and newInstance build a fresh callback on every call.
 */
package parent.vigilo.no.parentapplication.ui.home.more.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreMenuItemDiffCallback_Factory implements Factory<MoreMenuItemDiffCallback> {
  @Override
  public MoreMenuItemDiffCallback get() {
    return newInstance();
  }

  public static MoreMenuItemDiffCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoreMenuItemDiffCallback newInstance() {
    return new MoreMenuItemDiffCallback();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it, and class
   * initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final MoreMenuItemDiffCallback_Factory INSTANCE = new MoreMenuItemDiffCallback_Factory();
  }
}
