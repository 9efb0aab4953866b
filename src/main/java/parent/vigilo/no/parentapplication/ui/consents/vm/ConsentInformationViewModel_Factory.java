/*
 * Supplies ConsentInformationViewModel objects through Dagger's Factory interface. The view model
 * takes no constructor arguments, so a single factory object is shared, and each get call makes a
 * new view model through newInstance.
 */
package parent.vigilo.no.parentapplication.ui.consents.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentInformationViewModel_Factory implements Factory<ConsentInformationViewModel> {
  @Override
  public ConsentInformationViewModel get() {
    return newInstance();
  }

  public static ConsentInformationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentInformationViewModel newInstance() {
    return new ConsentInformationViewModel();
  }

  // The nested holder is initialised by the JVM on first access, so INSTANCE is built lazily and
  // only once.
  private static final class InstanceHolder {
    private static final ConsentInformationViewModel_Factory INSTANCE = new ConsentInformationViewModel_Factory();
  }
}
