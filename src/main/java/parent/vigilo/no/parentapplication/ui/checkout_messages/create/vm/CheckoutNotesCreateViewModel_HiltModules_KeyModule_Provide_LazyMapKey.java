package parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The class-name key of the view model entry in the Hilt view-model key set.
 */
@IdentifierNameString
@DaggerGenerated
public final class CheckoutNotesCreateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CheckoutNotesCreateViewModel keepFieldType;

  public static String lazyClassKeyName = "parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNotesCreateViewModel";
}
