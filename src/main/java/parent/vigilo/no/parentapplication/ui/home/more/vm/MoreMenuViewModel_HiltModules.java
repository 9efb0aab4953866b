/*
 * Registers MoreMenuViewModel with Hilt in two modules. KeyModule, installed in the
 * activity-retained component, adds the view model's class to Hilt's view-model key set with a
 * true marker. BindsModule, installed in the view-model component, puts the view model itself into
 * the view-model map under the same class key, so that class can be resolved to an instance.
 */
package parent.vigilo.no.parentapplication.ui.home.more.vm;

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
    topLevelClass = MoreMenuViewModel.class
)
public final class MoreMenuViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoreMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; the class key on the binding is what carries the meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MoreMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MoreMenuViewModel vm);
  }
}
