/*
 * Registers MoreHostViewModel with Hilt's view model support in two parts that share the same lazy
 * class key.
 */
package parent.vigilo.no.parentapplication.ui.home.morehost.viewmodel;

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
    topLevelClass = MoreHostViewModel.class
)
public final class MoreHostViewModel_HiltModules {
  /**
   * Puts the view model into the ViewModelComponent's map under its class key; this map entry is
   * how Hilt's factory builds the requested class.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MoreHostViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MoreHostViewModel vm);
  }

  /**
   * Adds the same key to a key set in the activity-retained component; the stored true value only
   * marks membership.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoreHostViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
