/*
 * Supplies new NewAttachmentApiModelMapper objects through Dagger's Factory interface. With no
 * dependencies, get() and newInstance() both just call the no-argument constructor.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.mappers;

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
    "KotlinInternalInJava",
    "cast"
})
public final class NewAttachmentApiModelMapper_Factory implements Factory<NewAttachmentApiModelMapper> {
  @Override
  public NewAttachmentApiModelMapper get() {
    return newInstance();
  }

  public static NewAttachmentApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewAttachmentApiModelMapper newInstance() {
    return new NewAttachmentApiModelMapper();
  }

  // Uses the holder class idiom: the JVM creates INSTANCE on the first use of create() and runs
  // that initialisation once. All callers therefore share one factory without any locking.
  private static final class InstanceHolder {
    private static final NewAttachmentApiModelMapper_Factory INSTANCE = new NewAttachmentApiModelMapper_Factory();
  }
}
