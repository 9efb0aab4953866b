/*
 * Registers MainActivityComposeViewModel with Hilt twice. BindsModule, in ViewModelComponent, puts
 * the view model into the map Hilt's view model factory reads, keyed lazily by class. KeyModule,
 * in ActivityRetainedComponent, adds that class key with value true to the key set.
 */
package parent.vigilo.no.parentapplication.ui.activity.vm;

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
    topLevelClass = MainActivityComposeViewModel.class
)
public final class MainActivityComposeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MainActivityComposeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainActivityComposeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MainActivityComposeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
