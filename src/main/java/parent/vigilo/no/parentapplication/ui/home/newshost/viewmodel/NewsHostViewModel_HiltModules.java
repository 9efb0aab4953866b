/*
 * Registers NewsHostViewModel with Hilt's view model lookup in two halves. A binding places the
 * view model into a map keyed by its class for the view model component. A key-set entry in the
 * activity-retained component marks that class as available.
 */
package parent.vigilo.no.parentapplication.ui.home.newshost.viewmodel;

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
    topLevelClass = NewsHostViewModel.class
)
public final class NewsHostViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NewsHostViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewsHostViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is a fixed true; only the class key matters for the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NewsHostViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
