/*
 * Registers ConsentInformationViewModel with Hilt's view model lookup through two entries, both
 * keyed by the view model class. BindsModule, in the view model component, maps the class to the
 * instance typed as ViewModel. KeyModule, in the activity-retained component, adds the same class
 * key to the separate key set.
 */
package parent.vigilo.no.parentapplication.ui.consents.vm;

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
    topLevelClass = ConsentInformationViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentInformationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ConsentInformationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConsentInformationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The true value only marks the class as present in the activity-retained key set; no code
     * branches on it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConsentInformationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
