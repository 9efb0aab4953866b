/*
 * Supplies MeetingOccurrenceApiModelMapper, which takes no dependencies. ScopeMetadata records a
 * Singleton scope, yet get() itself returns a newly constructed mapper on each call.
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
public final class MeetingOccurrenceApiModelMapper_Factory implements Factory<MeetingOccurrenceApiModelMapper> {
  @Override
  public MeetingOccurrenceApiModelMapper get() {
    return newInstance();
  }

  // Returns one shared factory for all callers, which is possible because the factory has no
  // fields.
  public static MeetingOccurrenceApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeetingOccurrenceApiModelMapper newInstance() {
    return new MeetingOccurrenceApiModelMapper();
  }

  // INSTANCE is built lazily when create() first loads this class. Class initialization runs once,
  // so concurrent first calls still see the same object.
  private static final class InstanceHolder {
    private static final MeetingOccurrenceApiModelMapper_Factory INSTANCE = new MeetingOccurrenceApiModelMapper_Factory();
  }
}
