/*
 * Supplies the boolean from NewsTabViewModel_HiltModules.KeyModule.provide as a Factory<Boolean>,
 * boxing it in get().
 */
package parent.vigilo.no.parentapplication.ui.tabs.news;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewsTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, and every later
   * create() returns that same stateless factory.
   */
  private static final class InstanceHolder {
    private static final NewsTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
