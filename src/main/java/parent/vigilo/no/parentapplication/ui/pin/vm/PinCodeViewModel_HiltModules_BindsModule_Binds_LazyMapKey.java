package parent.vigilo.no.parentapplication.ui.pin.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The class-name key of the view model entry in the Hilt view-model map.
 */
@IdentifierNameString
@DaggerGenerated
public final class PinCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PinCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "parent.vigilo.no.parentapplication.ui.pin.vm.PinCodeViewModel";
}
