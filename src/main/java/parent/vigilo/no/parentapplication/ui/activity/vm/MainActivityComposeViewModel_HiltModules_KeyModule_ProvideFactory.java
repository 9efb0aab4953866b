/*
 * Dagger factory for the key-set entry from MainActivityComposeViewModel_HiltModules.KeyModule.
 * get and provide delegate to KeyModule.provide, which returns true. create returns one shared
 * instance from a holder class.
 */
package parent.vigilo.no.parentapplication.ui.activity.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier recorded here is HiltViewModelMap.KeySet, the same one KeyModule.provide carries,
 * so this factory serves that key-set binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainActivityComposeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainActivityComposeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainActivityComposeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MainActivityComposeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainActivityComposeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
