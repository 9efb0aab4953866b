/*
 * Supplies RegistrationAttachmentMapper objects, which need no dependencies, through one shared
 * factory object. create always hands out that one factory, and get forwards to newInstance. Each
 * get call builds a new mapper, because the Singleton scope is only recorded in the annotation and
 * nothing here caches the result.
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
public final class RegistrationAttachmentMapper_Factory implements Factory<RegistrationAttachmentMapper> {
  @Override
  public RegistrationAttachmentMapper get() {
    return newInstance();
  }

  public static RegistrationAttachmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationAttachmentMapper newInstance() {
    return new RegistrationAttachmentMapper();
  }

  private static final class InstanceHolder {
    /**
     * JVM class initialization creates this once, on the first create call.
     */
    private static final RegistrationAttachmentMapper_Factory INSTANCE = new RegistrationAttachmentMapper_Factory();
  }
}
