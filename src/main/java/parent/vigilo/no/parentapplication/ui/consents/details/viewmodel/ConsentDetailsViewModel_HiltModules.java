/*
 * Registers ConsentDetailsViewModel with Hilt's view model lookup through two map entries, both
 * keyed by the view model class. BindsModule is installed in the view model component and maps the
 * class to the injectable instance, typed as ViewModel. KeyModule is installed in the
 * activity-retained component and records the same class key in a separate key set.
 */
package parent.vigilo.no.parentapplication.ui.consents.details.viewmodel;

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
    topLevelClass = ConsentDetailsViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ConsentDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConsentDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The true value only marks the class as present in the activity-retained key set; nothing reads
     * it as a flag.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConsentDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
