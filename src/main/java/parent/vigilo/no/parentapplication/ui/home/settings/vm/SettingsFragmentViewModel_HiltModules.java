/*
 * Registers SettingsFragmentViewModel with Hilt's view model lookup in two parts. BindsModule, in
 * the view model component, maps the class to the view model instance typed as ViewModel.
 * KeyModule, in the activity-retained component, adds the same class to the key set with a true
 * marker.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.vm;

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
        topLevelClass = SettingsFragmentViewModel.class
)
public final class SettingsFragmentViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(SettingsFragmentViewModel.class)
        public abstract ViewModel binds(SettingsFragmentViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(SettingsFragmentViewModel.class)
        public static boolean provide() {
            // The constant only marks presence in the key set; the class key carries the identity.
            return true;
        }
    }
}
