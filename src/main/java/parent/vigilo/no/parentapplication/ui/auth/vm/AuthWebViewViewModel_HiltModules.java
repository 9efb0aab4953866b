/*
 * Registers AuthWebViewViewModel with Hilt's view model lookup in two halves. BindsModule, in the
 * view model component, maps the class key to the instance so it is built per view model scope.
 * KeyModule, in the activity-retained component, only records the class key, so the lookup knows
 * the view model exists before any instance is created.
 */
package parent.vigilo.no.parentapplication.ui.auth.vm;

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
    topLevelClass = AuthWebViewViewModel.class
)
public final class AuthWebViewViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AuthWebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AuthWebViewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AuthWebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the presence of the class key in the map is what matters.
      return true;
    }
  }
}
