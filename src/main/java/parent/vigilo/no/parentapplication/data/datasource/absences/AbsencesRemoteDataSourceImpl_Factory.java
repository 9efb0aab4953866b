/*
 * Supplies AbsencesRemoteDataSourceImpl to Dagger by combining fourteen providers: an API service,
 * a session keeper, eleven mapper types and one manager type. create or the public constructor
 * stores the providers. get() resolves each provider once, in field order, and passes the results
 * to newInstance, which is the only place in this factory where the impl constructor is called.
 * Nothing is cached between calls, so each get() builds a new data source. All fourteen types
 * differ, so putting arguments in the wrong order anywhere in the chain fails to compile instead
 * of wiring the wrong dependency.
 */
package parent.vigilo.no.parentapplication.data.datasource.absences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.data.RxRestAPIService;
import parent.vigilo.no.parentapplication.data.mapper.ZonedDateTimeMapper;
import parent.vigilo.no.parentapplication.data.mapper.absence.AbsenceCodeApiModelMapper;
import parent.vigilo.no.parentapplication.data.mapper.absence.AbsenceMessageThreadDataApiModelMapper;
import parent.vigilo.no.parentapplication.data.mapper.absence.AbsenceThreadMessageApiModelMapper;
import parent.vigilo.no.parentapplication.data.mapper.absence.ChildcareAbsenceDetailsApiModelMapper;
import parent.vigilo.no.parentapplication.data.mapper.absence.ChildcareAbsenceFeedApiModelMapper;
import parent.vigilo.no.parentapplication.data.mapper.absence.CreateAbsenceRecipientMapper;
import parent.vigilo.no.parentapplication.data.mapper.absence.SchoolAbsenceDetailsApiModelMapper;
import parent.vigilo.no.parentapplication.data.mapper.absence.SchoolAbsenceFeedApiModelMapper;
import parent.vigilo.no.parentapplication.data.mapper.absence.SfoAbsenceDetailsApiModelMapper;
import parent.vigilo.no.parentapplication.data.mapper.messages.CreateAttachmentApiModelMapper;

/**
 * No scope or qualifier is recorded, so the impl is treated as unscoped and this factory's get()
 * builds one wherever it is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AbsencesRemoteDataSourceImpl_Factory implements Factory<AbsencesRemoteDataSourceImpl> {
  // The fields hold providers, not instances, so the factory can exist before any dependency is
  // created; each provider is dereferenced only inside get().
  private final Provider<RxRestAPIService> rxRestAPIServiceProvider;

  private final Provider<SessionKeeper> sessionKeeperProvider;

  // The eleven mapper providers run from here through the date-time mapper; each is resolved on
  // its own, so unscoped mappers are created again on every get().
  private final Provider<AbsenceCodeApiModelMapper> absenceCodeApiModelMapperProvider;

  private final Provider<CreateAttachmentApiModelMapper> createAttachmentApiModelMapperProvider;

  private final Provider<CreateAbsenceRecipientMapper> createAbsenceRecipientMapperProvider;

  private final Provider<SchoolAbsenceFeedApiModelMapper> schoolAbsenceFeedApiModelMapperProvider;

  private final Provider<ChildcareAbsenceFeedApiModelMapper> childcareAbsenceFeedApiModelMapperProvider;

  private final Provider<SchoolAbsenceDetailsApiModelMapper> schoolAbsenceDetailsApiModelMapperProvider;

  private final Provider<ChildcareAbsenceDetailsApiModelMapper> childcareAbsenceDetailsApiModelMapperProvider;

  private final Provider<AbsenceThreadMessageApiModelMapper> absenceThreadMessageApiModelMapperProvider;

  private final Provider<AbsenceMessageThreadDataApiModelMapper> absenceMessageThreadDataApiModelMapperProvider;

  private final Provider<SfoAbsenceDetailsApiModelMapper> sfoAbsenceDetailsApiModelMapperProvider;

  private final Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider;

  // Resolved last in get(), so a failure in any earlier provider means this one is never asked.
  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  // Stores the providers without calling them, so building the factory has no side effects and
  // cannot fail because a dependency is missing; a null provider only shows up as a
  // NullPointerException when get() dereferences it.
  public AbsencesRemoteDataSourceImpl_Factory(
      Provider<RxRestAPIService> rxRestAPIServiceProvider,
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<AbsenceCodeApiModelMapper> absenceCodeApiModelMapperProvider,
      Provider<CreateAttachmentApiModelMapper> createAttachmentApiModelMapperProvider,
      Provider<CreateAbsenceRecipientMapper> createAbsenceRecipientMapperProvider,
      Provider<SchoolAbsenceFeedApiModelMapper> schoolAbsenceFeedApiModelMapperProvider,
      Provider<ChildcareAbsenceFeedApiModelMapper> childcareAbsenceFeedApiModelMapperProvider,
      Provider<SchoolAbsenceDetailsApiModelMapper> schoolAbsenceDetailsApiModelMapperProvider,
      Provider<ChildcareAbsenceDetailsApiModelMapper> childcareAbsenceDetailsApiModelMapperProvider,
      Provider<AbsenceThreadMessageApiModelMapper> absenceThreadMessageApiModelMapperProvider,
      Provider<AbsenceMessageThreadDataApiModelMapper> absenceMessageThreadDataApiModelMapperProvider,
      Provider<SfoAbsenceDetailsApiModelMapper> sfoAbsenceDetailsApiModelMapperProvider,
      Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    // Plain assignments in parameter order, with no validation.
    this.rxRestAPIServiceProvider = rxRestAPIServiceProvider;
    this.sessionKeeperProvider = sessionKeeperProvider;
    this.absenceCodeApiModelMapperProvider = absenceCodeApiModelMapperProvider;
    this.createAttachmentApiModelMapperProvider = createAttachmentApiModelMapperProvider;
    this.createAbsenceRecipientMapperProvider = createAbsenceRecipientMapperProvider;
    this.schoolAbsenceFeedApiModelMapperProvider = schoolAbsenceFeedApiModelMapperProvider;
    this.childcareAbsenceFeedApiModelMapperProvider = childcareAbsenceFeedApiModelMapperProvider;
    this.schoolAbsenceDetailsApiModelMapperProvider = schoolAbsenceDetailsApiModelMapperProvider;
    this.childcareAbsenceDetailsApiModelMapperProvider = childcareAbsenceDetailsApiModelMapperProvider;
    this.absenceThreadMessageApiModelMapperProvider = absenceThreadMessageApiModelMapperProvider;
    this.absenceMessageThreadDataApiModelMapperProvider = absenceMessageThreadDataApiModelMapperProvider;
    this.sfoAbsenceDetailsApiModelMapperProvider = sfoAbsenceDetailsApiModelMapperProvider;
    this.zonedDateTimeMapperProvider = zonedDateTimeMapperProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
  }

  // Runs each time an AbsencesRemoteDataSourceImpl is needed from this binding.
  @Override
  public AbsencesRemoteDataSourceImpl get() {
    // Each provider's get() runs once per call, in field order; for example, if the session
    // keeper's provider throws, the twelve providers after it are skipped and no data source is
    // built. The resolved values go straight to newInstance without checks.
    return newInstance(rxRestAPIServiceProvider.get(), sessionKeeperProvider.get(), absenceCodeApiModelMapperProvider.get(), createAttachmentApiModelMapperProvider.get(), createAbsenceRecipientMapperProvider.get(), schoolAbsenceFeedApiModelMapperProvider.get(), childcareAbsenceFeedApiModelMapperProvider.get(), schoolAbsenceDetailsApiModelMapperProvider.get(), childcareAbsenceDetailsApiModelMapperProvider.get(), absenceThreadMessageApiModelMapperProvider.get(), absenceMessageThreadDataApiModelMapperProvider.get(), sfoAbsenceDetailsApiModelMapperProvider.get(), zonedDateTimeMapperProvider.get(), launchDarklyManagerProvider.get());
  }

  // Static equivalent of the public constructor; it adds no caching or validation.
  public static AbsencesRemoteDataSourceImpl_Factory create(
      Provider<RxRestAPIService> rxRestAPIServiceProvider,
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<AbsenceCodeApiModelMapper> absenceCodeApiModelMapperProvider,
      Provider<CreateAttachmentApiModelMapper> createAttachmentApiModelMapperProvider,
      Provider<CreateAbsenceRecipientMapper> createAbsenceRecipientMapperProvider,
      Provider<SchoolAbsenceFeedApiModelMapper> schoolAbsenceFeedApiModelMapperProvider,
      Provider<ChildcareAbsenceFeedApiModelMapper> childcareAbsenceFeedApiModelMapperProvider,
      Provider<SchoolAbsenceDetailsApiModelMapper> schoolAbsenceDetailsApiModelMapperProvider,
      Provider<ChildcareAbsenceDetailsApiModelMapper> childcareAbsenceDetailsApiModelMapperProvider,
      Provider<AbsenceThreadMessageApiModelMapper> absenceThreadMessageApiModelMapperProvider,
      Provider<AbsenceMessageThreadDataApiModelMapper> absenceMessageThreadDataApiModelMapperProvider,
      Provider<SfoAbsenceDetailsApiModelMapper> sfoAbsenceDetailsApiModelMapperProvider,
      Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    return new AbsencesRemoteDataSourceImpl_Factory(rxRestAPIServiceProvider, sessionKeeperProvider, absenceCodeApiModelMapperProvider, createAttachmentApiModelMapperProvider, createAbsenceRecipientMapperProvider, schoolAbsenceFeedApiModelMapperProvider, childcareAbsenceFeedApiModelMapperProvider, schoolAbsenceDetailsApiModelMapperProvider, childcareAbsenceDetailsApiModelMapperProvider, absenceThreadMessageApiModelMapperProvider, absenceMessageThreadDataApiModelMapperProvider, sfoAbsenceDetailsApiModelMapperProvider, zonedDateTimeMapperProvider, launchDarklyManagerProvider);
  }

  // Takes concrete dependencies rather than providers, so code that already holds them can build
  // the data source without a Dagger graph. The parameter names differ from the provider field
  // names, but the positions match one to one: restApiService receives the API service value,
  // dateTimeMapper the date-time mapper value, and so on.
  public static AbsencesRemoteDataSourceImpl newInstance(RxRestAPIService restApiService,
      SessionKeeper sessionKeeper, AbsenceCodeApiModelMapper absenceCodeMapper,
      CreateAttachmentApiModelMapper attachmentMapper,
      CreateAbsenceRecipientMapper createAbsenceRecipientMapper,
      SchoolAbsenceFeedApiModelMapper schoolAbsenceFeedMapper,
      ChildcareAbsenceFeedApiModelMapper childcareAbsenceFeedMapper,
      SchoolAbsenceDetailsApiModelMapper schoolAbsenceDetailsMapper,
      ChildcareAbsenceDetailsApiModelMapper childcareAbsenceDetailsMapper,
      AbsenceThreadMessageApiModelMapper absenceThreadMessageMapper,
      AbsenceMessageThreadDataApiModelMapper absenceMessageThreadDataMapper,
      SfoAbsenceDetailsApiModelMapper sfoAbsenceDetailsMapper, ZonedDateTimeMapper dateTimeMapper,
      LaunchDarklyManager launchDarklyManager) {
    // The argument order here must match the impl constructor's parameter list; because every type
    // is distinct, a swap is a compile error rather than a silent mix-up.
    return new AbsencesRemoteDataSourceImpl(restApiService, sessionKeeper, absenceCodeMapper, attachmentMapper, createAbsenceRecipientMapper, schoolAbsenceFeedMapper, childcareAbsenceFeedMapper, schoolAbsenceDetailsMapper, childcareAbsenceDetailsMapper, absenceThreadMessageMapper, absenceMessageThreadDataMapper, sfoAbsenceDetailsMapper, dateTimeMapper, launchDarklyManager);
  }
}
