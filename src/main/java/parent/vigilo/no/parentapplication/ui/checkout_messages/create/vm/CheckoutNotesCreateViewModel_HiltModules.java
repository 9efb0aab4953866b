/*
 * Registers CheckoutNotesCreateViewModel for injected ViewModel lookup. One module binds the class
 * into the ViewModel component's map, and a second adds its class key to a key set in the
 * activity-retained component.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm;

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
    topLevelClass = CheckoutNotesCreateViewModel.class
)
public final class CheckoutNotesCreateViewModel_HiltModules {
  /**
   * Binds the ViewModel under its class key, so a lookup by that key yields an instance from the
   * constructor above.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CheckoutNotesCreateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CheckoutNotesCreateViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CheckoutNotesCreateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters; the value true just marks membership in the key set.
      return true;
    }
  }
}
