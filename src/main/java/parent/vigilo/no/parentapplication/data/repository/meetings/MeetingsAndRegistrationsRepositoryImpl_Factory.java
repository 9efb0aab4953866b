/*
 * Builds MeetingsAndRegistrationsRepositoryImpl objects from a meetings data source factory,
 * separate meeting and registration mappers, and session storage. The constructor stores the four
 * providers untouched. get() resolves all four and forwards them to newInstance, which passes them
 * straight to the repository constructor. The static create method yields the same factory as the
 * constructor.
 */
package parent.vigilo.no.parentapplication.data.repository.meetings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.cache.SessionStorage;
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory;
import parent.vigilo.no.parentapplication.data.datasource.meetings.MeetingsLocalDataSource;
import parent.vigilo.no.parentapplication.data.datasource.meetings.MeetingsRemoteDataSource;
import parent.vigilo.no.parentapplication.domain.mapper.meetings.MeetingMapper;
import parent.vigilo.no.parentapplication.domain.mapper.registrations.RegistrationMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MeetingsAndRegistrationsRepositoryImpl_Factory implements Factory<MeetingsAndRegistrationsRepositoryImpl> {
  private final Provider<DataSourceFactory<MeetingsRemoteDataSource, MeetingsLocalDataSource>> meetingsDataSourceFactoryProvider;

  // The meeting and registration mappers are distinct types, so their providers cannot be swapped
  // by mistake without a compile error.
  private final Provider<MeetingMapper> meetingMapperProvider;

  private final Provider<RegistrationMapper> registrationMapperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public MeetingsAndRegistrationsRepositoryImpl_Factory(
      Provider<DataSourceFactory<MeetingsRemoteDataSource, MeetingsLocalDataSource>> meetingsDataSourceFactoryProvider,
      Provider<MeetingMapper> meetingMapperProvider,
      Provider<RegistrationMapper> registrationMapperProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.meetingsDataSourceFactoryProvider = meetingsDataSourceFactoryProvider;
    this.meetingMapperProvider = meetingMapperProvider;
    this.registrationMapperProvider = registrationMapperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public MeetingsAndRegistrationsRepositoryImpl get() {
    // Resolution order is data source factory, meeting mapper, registration mapper, then session
    // storage, following Java's left-to-right argument evaluation. An exception from any provider
    // leaves the later ones unqueried and no repository is built. A new repository comes back on
    // every call.
    return newInstance(meetingsDataSourceFactoryProvider.get(), meetingMapperProvider.get(), registrationMapperProvider.get(), sessionStorageProvider.get());
  }

  public static MeetingsAndRegistrationsRepositoryImpl_Factory create(
      Provider<DataSourceFactory<MeetingsRemoteDataSource, MeetingsLocalDataSource>> meetingsDataSourceFactoryProvider,
      Provider<MeetingMapper> meetingMapperProvider,
      Provider<RegistrationMapper> registrationMapperProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new MeetingsAndRegistrationsRepositoryImpl_Factory(meetingsDataSourceFactoryProvider, meetingMapperProvider, registrationMapperProvider, sessionStorageProvider);
  }

  // The parameter order matches the repository constructor exactly and is the order get()
  // supplies. Any change to the repository's constructor signature must be reflected here, in
  // get() and in create.
  public static MeetingsAndRegistrationsRepositoryImpl newInstance(
      DataSourceFactory<MeetingsRemoteDataSource, MeetingsLocalDataSource> meetingsDataSourceFactory,
      MeetingMapper meetingMapper, RegistrationMapper registrationMapper,
      SessionStorage sessionStorage) {
    return new MeetingsAndRegistrationsRepositoryImpl(meetingsDataSourceFactory, meetingMapper, registrationMapper, sessionStorage);
  }
}
