/*
 * Supplies RegistrationChoiceTypeMapper objects, which take no constructor arguments, through one
 * shared factory that create returns. get forwards to newInstance, so every call produces a new
 * mapper; the Singleton scope is recorded by the annotation but no caching happens in this class.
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
public final class RegistrationChoiceTypeMapper_Factory implements Factory<RegistrationChoiceTypeMapper> {
  @Override
  public RegistrationChoiceTypeMapper get() {
    return newInstance();
  }

  public static RegistrationChoiceTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationChoiceTypeMapper newInstance() {
    return new RegistrationChoiceTypeMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily by JVM class initialization on the first create call, and never replaced
     * afterwards.
     */
    private static final RegistrationChoiceTypeMapper_Factory INSTANCE = new RegistrationChoiceTypeMapper_Factory();
  }
}
