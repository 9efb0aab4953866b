/*
 * Registers MeetingDetailsViewModel with Hilt's view model lookup in two parts. BindsModule, in
 * ViewModelComponent, adds the instance to a map of ViewModel keyed by its class. KeyModule, in
 * ActivityRetainedComponent, adds the same class key to a key set.
 */
package parent.vigilo.no.parentapplication.ui.meetings.vm;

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
    topLevelClass = MeetingDetailsViewModel.class
)
public final class MeetingDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete view model as a ViewModel map entry under its own class key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MeetingDetailsViewModel.class)
    public abstract ViewModel binds(MeetingDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MeetingDetailsViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the set matters; the Boolean value is a constant marker.
      return true;
    }
  }
}
