/*
 * Creates CreateAttachmentApiModelMapper objects for Dagger. The mapper takes no constructor
 * arguments, so the factory holds no state and one shared factory serves all create() calls.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateAttachmentApiModelMapper_Factory implements Factory<CreateAttachmentApiModelMapper> {
  @Override
  public CreateAttachmentApiModelMapper get() {
    return newInstance();
  }

  public static CreateAttachmentApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateAttachmentApiModelMapper newInstance() {
    return new CreateAttachmentApiModelMapper();
  }

  /**
   * Holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CreateAttachmentApiModelMapper_Factory INSTANCE = new CreateAttachmentApiModelMapper_Factory();
  }
}
