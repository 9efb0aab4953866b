/*
 * Supplies AttachmentToAttachmentVMMapper objects, which take no constructor arguments. create()
 * always returns the same lazily created factory, while get() and newInstance both build a new
 * mapper on every call.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentToAttachmentVMMapper_Factory implements Factory<AttachmentToAttachmentVMMapper> {
  @Override
  public AttachmentToAttachmentVMMapper get() {
    return newInstance();
  }

  public static AttachmentToAttachmentVMMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentToAttachmentVMMapper newInstance() {
    return new AttachmentToAttachmentVMMapper();
  }

  // Class initialization defers building INSTANCE until create() first touches this holder.
  private static final class InstanceHolder {
    private static final AttachmentToAttachmentVMMapper_Factory INSTANCE = new AttachmentToAttachmentVMMapper_Factory();
  }
}
