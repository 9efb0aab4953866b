/*
 * Exposes ConsentFormsViewModel to Hilt through two class-keyed map entries in different
 * components. BindsModule lives in the view model component and enters the injectable instance,
 * typed as ViewModel, into the view model map. KeyModule lives in the activity-retained component
 * and adds only the class key to the key set.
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
    topLevelClass = ConsentFormsViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentFormsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ConsentFormsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConsentFormsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The true value only records the class in the activity-retained key set; its value carries no
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConsentFormsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
