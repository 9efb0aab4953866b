/*
 * Supplies MeetingsRemoteDataSourceImpl objects from an RxRestAPIService, a MeetingApiModelMapper
 * and a RegistrationApiModelMapper from the registrations mapper package. The constructor or
 * create stores the three providers. Each get resolves them in that order and hands the results to
 * newInstance, which calls the constructor. No state beyond the providers is kept, so every get
 * yields a separate data source.
 */
package parent.vigilo.no.parentapplication.data.datasource.meetings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.RxRestAPIService;
import parent.vigilo.no.parentapplication.data.mapper.meetings.MeetingApiModelMapper;
import parent.vigilo.no.parentapplication.data.mapper.registrations.RegistrationApiModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingsRemoteDataSourceImpl_Factory implements Factory<MeetingsRemoteDataSourceImpl> {
  private final Provider<RxRestAPIService> serviceProvider;

  private final Provider<MeetingApiModelMapper> meetingApiModelMapperProvider;

  private final Provider<RegistrationApiModelMapper> registrationApiModelMapperProvider;

  /**
   * The service comes first, then the meeting mapper, then the registration mapper; create, get
   * and newInstance rely on this same order.
   */
  public MeetingsRemoteDataSourceImpl_Factory(Provider<RxRestAPIService> serviceProvider,
      Provider<MeetingApiModelMapper> meetingApiModelMapperProvider,
      Provider<RegistrationApiModelMapper> registrationApiModelMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.meetingApiModelMapperProvider = meetingApiModelMapperProvider;
    this.registrationApiModelMapperProvider = registrationApiModelMapperProvider;
  }

  /**
   * The service provider is asked first and the registration mapper provider last; an exception
   * from any of them stops construction and reaches the caller.
   */
  @Override
  public MeetingsRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get(), meetingApiModelMapperProvider.get(), registrationApiModelMapperProvider.get());
  }

  public static MeetingsRemoteDataSourceImpl_Factory create(
      Provider<RxRestAPIService> serviceProvider,
      Provider<MeetingApiModelMapper> meetingApiModelMapperProvider,
      Provider<RegistrationApiModelMapper> registrationApiModelMapperProvider) {
    return new MeetingsRemoteDataSourceImpl_Factory(serviceProvider, meetingApiModelMapperProvider, registrationApiModelMapperProvider);
  }

  /**
   * Lets callers construct the data source directly from a ready service and both mappers, without
   * going through providers.
   */
  public static MeetingsRemoteDataSourceImpl newInstance(RxRestAPIService service,
      MeetingApiModelMapper meetingApiModelMapper,
      RegistrationApiModelMapper registrationApiModelMapper) {
    return new MeetingsRemoteDataSourceImpl(service, meetingApiModelMapper, registrationApiModelMapper);
  }
}
