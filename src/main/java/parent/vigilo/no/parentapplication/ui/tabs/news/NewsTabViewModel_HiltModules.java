/*
 * Registers NewsTabViewModel for view-model lookup in two parts. BindsModule puts the view model
 * into a ViewModel map keyed by its class inside the view-model component. KeyModule puts the same
 * class key, with the value true, into a key map inside the activity-retained component.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news;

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
    topLevelClass = NewsTabViewModel.class
)
public final class NewsTabViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NewsTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewsTabViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns the constant true on every call.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NewsTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
