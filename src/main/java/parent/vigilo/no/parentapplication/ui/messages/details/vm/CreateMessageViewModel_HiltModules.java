/*
 * Registers CreateMessageViewModel with Hilt through two nested modules keyed by the view model
 * class. BindsModule, installed in the view model component, adds the view model to the map of
 * ViewModel bindings that Hilt looks up when a screen asks for this class. KeyModule, installed in
 * the activity-retained component, adds a true flag under the same key to a key set that marks the
 * class as a Hilt view model.
 */
package parent.vigilo.no.parentapplication.ui.messages.details.vm;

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
    topLevelClass = CreateMessageViewModel.class
)
public final class CreateMessageViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CreateMessageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateMessageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CreateMessageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the key in the key set matters.
      return true;
    }
  }
}
