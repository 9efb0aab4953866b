/*
 * Registers SignInViewModel with Hilt's view-model map in two pieces. The view-model component
 * binds the class key to the injected instance. The activity-retained component adds the same key
 * to the key set that marks it as a Hilt view model.
 */
package parent.vigilo.no.parentapplication.ui.login.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
   topLevelClass = SignInViewModel.class
)
public final class SignInViewModel_HiltModules {
   @dagger.Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
      /**
       * Maps the SignInViewModel class key to the instance Dagger constructs through its factory,
       * typed as ViewModel.
       */
      @Binds
      @LazyClassKey(SignInViewModel.class)
      @IntoMap
      @HiltViewModelMap
      public abstract ViewModel binds(SignInViewModel viewModel);
   }

   @dagger.Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      @Provides
      @IntoMap
      @LazyClassKey(SignInViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         // Always returns true. The entry carries its meaning through its class key rather than
         // its value.
         return true;
      }
   }
}
