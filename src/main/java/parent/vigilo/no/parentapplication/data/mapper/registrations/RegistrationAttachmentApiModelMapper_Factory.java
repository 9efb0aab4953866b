/*
 * Supplies RegistrationAttachmentApiModelMapper objects for Dagger with no dependencies, because
 * the mapper is built through its no-argument constructor.
 */
package parent.vigilo.no.parentapplication.data.mapper.registrations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RegistrationAttachmentApiModelMapper_Factory implements Factory<RegistrationAttachmentApiModelMapper> {
  @Override
  public RegistrationAttachmentApiModelMapper get() {
    return newInstance();
  }

  public static RegistrationAttachmentApiModelMapper_Factory create() {
    // Returns the one shared factory instead of allocating a new one; the factory has no fields,
    // so one copy serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationAttachmentApiModelMapper newInstance() {
    return new RegistrationAttachmentApiModelMapper();
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  private static final class InstanceHolder {
    // Created once, on first access to InstanceHolder, under the JVM's class-initialization
    // locking.
    private static final RegistrationAttachmentApiModelMapper_Factory INSTANCE = new RegistrationAttachmentApiModelMapper_Factory();
  }
}
