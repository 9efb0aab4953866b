/*
 * Registers MessageThreadViewModel with Hilt's view model support in two steps. KeyModule,
 * installed in the activity-retained component, adds the class to the key set of view models.
 * BindsModule, installed in the view model component, maps the same class key to the injected
 * instance, typed as ViewModel.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.vm;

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
    topLevelClass = MessageThreadViewModel.class
)
public final class MessageThreadViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MessageThreadViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      // Only the presence of the map key matters; the constant true is just a placeholder value.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Adds no code of its own: the injected MessageThreadViewModel is entered into the ViewModel
     * map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MessageThreadViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessageThreadViewModel vm);
  }
}
