/*
 * Supplies SelectedRegistrationChoiceApiModelMapper objects for Dagger through the mapper's
 * no-argument constructor, with no stored state.
 */
package parent.vigilo.no.parentapplication.data.mapper.registrations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SelectedRegistrationChoiceApiModelMapper_Factory implements Factory<SelectedRegistrationChoiceApiModelMapper> {
  @Override
  public SelectedRegistrationChoiceApiModelMapper get() {
    return newInstance();
  }

  public static SelectedRegistrationChoiceApiModelMapper_Factory create() {
    // Every caller of create() gets the same stateless factory, held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static SelectedRegistrationChoiceApiModelMapper newInstance() {
    // Usable directly when no factory is wanted; it returns a new mapper on each call.
    return new SelectedRegistrationChoiceApiModelMapper();
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  private static final class InstanceHolder {
    // The JVM builds this once, the first time InstanceHolder is used, so no explicit locking
    // appears here.
    private static final SelectedRegistrationChoiceApiModelMapper_Factory INSTANCE = new SelectedRegistrationChoiceApiModelMapper_Factory();
  }
}
