/*
 * Registers RegistrationDetailsViewModel with Hilt's view-model lookup. BindsModule puts the view
 * model into the ViewModelComponent map under its class key. KeyModule puts that same class key
 * into the key set in the ActivityRetainedComponent. Both keys must name the same class.
 */
package parent.vigilo.no.parentapplication.ui.registrations.vm;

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
    topLevelClass = RegistrationDetailsViewModel.class
)
public final class RegistrationDetailsViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

        /**
         * Binds rather than provides: Dagger supplies the instance through the view model's own
         * factory.
         */
        @Binds
        @IntoMap
        @LazyClassKey(RegistrationDetailsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(RegistrationDetailsViewModel registrationDetailsViewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        @Provides
        @IntoMap
        @LazyClassKey(RegistrationDetailsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // A constant; the entry's meaning comes from its class key, not from this value.
            return true;
        }
    }
}
