/*
 * Supplies the constant key-set flag for NewsHostViewModel by delegating to KeyModule.provide. A
 * single shared factory instance is used because the factory holds no state.
 */
package parent.vigilo.no.parentapplication.ui.home.newshost.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewsHostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsHostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsHostViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the instance until create() is first called, and JVM class
   * initialization runs once, so concurrent first calls still see one instance.
   */
  private static final class InstanceHolder {
    private static final NewsHostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsHostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
