/*
 * Supplies MeetingsLocalDataSourceImpl objects from the VigiloDatabase and a MeetingsDao. The two
 * providers are stored once. Each get resolves the database, then the DAO, and forwards both to
 * newInstance, which runs the constructor. Each call builds a new instance.
 */
package parent.vigilo.no.parentapplication.data.datasource.meetings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.db.VigiloDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingsLocalDataSourceImpl_Factory implements Factory<MeetingsLocalDataSourceImpl> {
  private final Provider<VigiloDatabase> databaseProvider;

  private final Provider<MeetingsDao> meetingsDaoProvider;

  /**
   * Providers are stored without null checks, so a null provider fails only when get resolves it.
   */
  public MeetingsLocalDataSourceImpl_Factory(Provider<VigiloDatabase> databaseProvider,
      Provider<MeetingsDao> meetingsDaoProvider) {
    this.databaseProvider = databaseProvider;
    this.meetingsDaoProvider = meetingsDaoProvider;
  }

  @Override
  public MeetingsLocalDataSourceImpl get() {
    return newInstance(databaseProvider.get(), meetingsDaoProvider.get());
  }

  public static MeetingsLocalDataSourceImpl_Factory create(
      Provider<VigiloDatabase> databaseProvider, Provider<MeetingsDao> meetingsDaoProvider) {
    return new MeetingsLocalDataSourceImpl_Factory(databaseProvider, meetingsDaoProvider);
  }

  /**
   * Gives direct construction from ready objects, in the same database-then-DAO order that the
   * constructor takes.
   */
  public static MeetingsLocalDataSourceImpl newInstance(VigiloDatabase database,
      MeetingsDao meetingsDao) {
    return new MeetingsLocalDataSourceImpl(database, meetingsDao);
  }
}
