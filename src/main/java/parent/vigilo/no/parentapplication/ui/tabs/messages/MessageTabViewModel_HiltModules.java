/*
 * Registers MessageTabViewModel with Hilt's view model support through two modules keyed by the
 * same class. BindsModule, installed in the view model component, adds the concrete class to the
 * map of ViewModel bindings. KeyModule, installed in the activity-retained component, adds the
 * matching key to a key set. Both entries use a lazy class key on MessageTabViewModel.
 */
package parent.vigilo.no.parentapplication.ui.tabs.messages;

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
    topLevelClass = MessageTabViewModel.class
)
public final class MessageTabViewModel_HiltModules {
   @dagger.Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
      @Binds
      @IntoMap
      @LazyClassKey(MessageTabViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(MessageTabViewModel vm);
   }

   @dagger.Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      @Provides
      @IntoMap
      @LazyClassKey(MessageTabViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
        return true; }
   }
}
