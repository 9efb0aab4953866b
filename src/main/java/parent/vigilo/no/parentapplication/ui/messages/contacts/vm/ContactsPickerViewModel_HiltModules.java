/*
 * Registers ContactsPickerViewModel with Hilt's view model lookup through two map contributions
 * keyed by the view model class. BindsModule, in ViewModelComponent, exposes the injected instance
 * as a ViewModel map entry. KeyModule, in ActivityRetainedComponent, adds the class to the key
 * set, so it is known before any instance exists.
 */
package parent.vigilo.no.parentapplication.ui.messages.contacts.vm;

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
    topLevelClass = ContactsPickerViewModel.class
)
public final class ContactsPickerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ContactsPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactsPickerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ContactsPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker: the presence of the class key in the key set map is what
      // matters.
      return true;
    }
  }
}
