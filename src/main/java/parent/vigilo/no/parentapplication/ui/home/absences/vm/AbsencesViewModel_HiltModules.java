/*
 * Registers AbsencesViewModel with Hilt in two halves under the same lazy class key. The
 * ViewModel-scoped half binds the instance into Hilt's view-model map. The activity-retained half
 * adds a true flag to the key set Hilt reads to tell which ViewModel classes it can build.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AbsencesViewModel.class
)
public final class AbsencesViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Puts the injected AbsencesViewModel into the ViewModel map under its class key, so Hilt's
     * factory can return it as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AbsencesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AbsencesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is always true; only the key's presence in the KeySet map carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AbsencesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
