/*
 * Supplies MeetingOccurrenceMapper objects to Dagger. The mapper needs no dependencies, so one
 * lazily created factory is shared. Although the scope metadata names javax.inject.Singleton, each
 * get() still constructs a new mapper.
 */
package parent.vigilo.no.parentapplication.domain.mapper.meetings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MeetingOccurrenceMapper_Factory implements Factory<MeetingOccurrenceMapper> {
  public static MeetingOccurrenceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeetingOccurrenceMapper newInstance() {
    return new MeetingOccurrenceMapper();
  }

  @Override
  public MeetingOccurrenceMapper get() {
    return newInstance();
  }

  /**
   * Loaded by the JVM only when create() first touches INSTANCE, which gives one shared factory
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MeetingOccurrenceMapper_Factory INSTANCE = new MeetingOccurrenceMapper_Factory();
  }
}
