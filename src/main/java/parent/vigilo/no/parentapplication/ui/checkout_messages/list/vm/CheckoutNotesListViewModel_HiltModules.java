/*
 * Registers CheckoutNotesListViewModel with Hilt's view model support through two modules: one
 * binds the instance, the other publishes its key.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list.vm;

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
    topLevelClass = CheckoutNotesListViewModel.class
)
public final class CheckoutNotesListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Adds the view model to the ViewModelComponent's map of ViewModel instances, keyed by its
     * class, so Hilt's factory can build it by class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CheckoutNotesListViewModel.class)
    public abstract ViewModel binds(CheckoutNotesListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CheckoutNotesListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
