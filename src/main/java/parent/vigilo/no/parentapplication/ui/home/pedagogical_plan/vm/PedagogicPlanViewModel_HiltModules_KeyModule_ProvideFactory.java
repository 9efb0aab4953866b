/*
 * Supplies the key-set marker for PedagogicPlanViewModel by calling KeyModule.provide, which
 * always returns true. Since it holds no state, create hands back one shared instance.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PedagogicPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PedagogicPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance is created on first use, when InstanceHolder is loaded, and reused after that.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PedagogicPlanViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class loading makes INSTANCE built once, with no locking needed.
   */
  private static final class InstanceHolder {
    private static final PedagogicPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PedagogicPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
