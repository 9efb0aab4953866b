/*
 * Registers MessageThreadsViewModel with Hilt's view model lookup through two Dagger modules that
 * share the same class key.
 */
package parent.vigilo.no.parentapplication.ui.home.messages.vm;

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
    topLevelClass = MessageThreadsViewModel.class
)
public final class MessageThreadsViewModel_HiltModules {

    /**
     * KeyModule lives in the activity-retained component. It adds the class as a key with value
     * true to the KeySet map, which records that this view model exists.
     */
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        @Provides
        @IntoMap
        @LazyClassKey(MessageThreadsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    /**
     * BindsModule lives in the view model component and maps the same class key to the concrete
     * instance, upcast to ViewModel. Both maps must use the same key for the lookup to match.
     */
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

        @Binds
        @IntoMap
        @LazyClassKey(MessageThreadsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(MessageThreadsViewModel vm);
    }
}
