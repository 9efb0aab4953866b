/*
 * Declares the two injection modules that register HomeViewModel with Hilt's view model lookup.
 * KeyModule adds the class to the key set in the activity-retained component, and BindsModule adds
 * the ViewModel binding itself in the view model component.
 */
package parent.vigilo.no.parentapplication.ui.home.root.viewmodel;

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
        topLevelClass = HomeViewModel.class
)
public final class HomeViewModel_HiltModules {

    /**
     * Lives in ActivityRetainedComponent, so the key set of injectable view models is known before
     * any view model component exists.
     */
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        @Provides
        @IntoMap
        @LazyClassKey(HomeViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Always returns true, so the value carries no information. Only the HomeViewModel
            // class key matters in the key set.
            return true;
        }
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

        /**
         * Puts HomeViewModel into the view model map under its lazy class key, exposed as the base
         * ViewModel type.
         */
        @Binds
        @IntoMap
        @LazyClassKey(HomeViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(HomeViewModel vm);
    }
}
