package parent.vigilo.no.parentapplication.ui.home.morehost.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The class-name key of the view model entry in the Hilt view-model map.
 */
@IdentifierNameString
@DaggerGenerated
public final class MoreHostViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MoreHostViewModel keepFieldType;

  public static String lazyClassKeyName = "parent.vigilo.no.parentapplication.ui.home.morehost.viewmodel.MoreHostViewModel";
}
