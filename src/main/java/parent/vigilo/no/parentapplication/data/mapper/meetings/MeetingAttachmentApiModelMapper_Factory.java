/*
 * Supplies MeetingAttachmentApiModelMapper, which has no dependencies. The Singleton scope value
 * is metadata only, because get() constructs a new mapper on every call.
 */
package parent.vigilo.no.parentapplication.data.mapper.meetings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingAttachmentApiModelMapper_Factory implements Factory<MeetingAttachmentApiModelMapper> {
  @Override
  public MeetingAttachmentApiModelMapper get() {
    return newInstance();
  }

  // Every caller gets the same factory. This works because it holds no state.
  public static MeetingAttachmentApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeetingAttachmentApiModelMapper newInstance() {
    return new MeetingAttachmentApiModelMapper();
  }

  // The holder class is initialized, and INSTANCE created, on the first create() call. The JVM
  // performs that initialization only once, even across threads.
  private static final class InstanceHolder {
    private static final MeetingAttachmentApiModelMapper_Factory INSTANCE = new MeetingAttachmentApiModelMapper_Factory();
  }
}
