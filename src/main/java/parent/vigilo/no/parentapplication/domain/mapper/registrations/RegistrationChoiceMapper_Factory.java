/*
 * Supplies RegistrationChoiceMapper objects, which have no dependencies, through a single shared
 * factory returned by create. get defers to newInstance, so each call builds a fresh mapper; the
 * Singleton scope appears only in the annotation and is not enforced by this class.
 */
package parent.vigilo.no.parentapplication.domain.mapper.registrations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationChoiceMapper_Factory implements Factory<RegistrationChoiceMapper> {
  @Override
  public RegistrationChoiceMapper get() {
    return newInstance();
  }

  public static RegistrationChoiceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationChoiceMapper newInstance() {
    return new RegistrationChoiceMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once by the JVM, when create first touches the holder class.
     */
    private static final RegistrationChoiceMapper_Factory INSTANCE = new RegistrationChoiceMapper_Factory();
  }
}
