/*
 * Factory for the key-set marker of MoreHostViewModel; get and provide both forward to
 * KeyModule.provide, which returns true.
 */
package parent.vigilo.no.parentapplication.ui.home.morehost.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings("deprecation")
public final class MoreHostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoreHostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoreHostViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: class initialization builds the single shared instance on the first create call,
   * with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final MoreHostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreHostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
