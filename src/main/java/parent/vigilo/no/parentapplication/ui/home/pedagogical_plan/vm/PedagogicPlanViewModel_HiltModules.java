/*
 * Registers PedagogicPlanViewModel with Hilt's ViewModel support through two modules. One binds
 * the ViewModel into the class-keyed map installed in the ViewModel component. The other marks its
 * class in the key set installed in the activity-retained component.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PedagogicPlanViewModel.class
)
public final class PedagogicPlanViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PedagogicPlanViewModel.class)
    public abstract ViewModel binds(PedagogicPlanViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PedagogicPlanViewModel.class)
    public static boolean provide() {
      // Only the map key matters; the value true is a marker recording that this class is a Hilt
      // ViewModel.
      return true;
    }
  }
}
