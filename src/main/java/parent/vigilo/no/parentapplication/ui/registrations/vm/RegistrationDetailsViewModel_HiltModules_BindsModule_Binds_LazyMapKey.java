package parent.vigilo.no.parentapplication.ui.registrations.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The class-name key of the view model entry in the Hilt view-model map.
 */
@IdentifierNameString
@DaggerGenerated
public final class RegistrationDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RegistrationDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "parent.vigilo.no.parentapplication.ui.registrations.vm.RegistrationDetailsViewModel";
}
