/*
 * Supplies KeyModule's constant true entry as a Boolean factory. The factory holds no state, so
 * create always returns one shared instance.
 */
package parent.vigilo.no.parentapplication.ui.routines.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoutineDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RoutineDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoutineDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared instance until create is first called. The JVM's
   * class initialization ensures that instance is built only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final RoutineDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoutineDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
