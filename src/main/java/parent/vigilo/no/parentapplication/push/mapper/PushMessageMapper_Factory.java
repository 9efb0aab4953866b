/*
 * Assembles a PushMessageMapper from eight per-type mappers covering routine, post, absence,
 * message thread, pedagogical plan, consent form, meeting-created and registration-created
 * messages. The factory keeps one provider per mapper, and get() resolves all eight and passes
 * them to newInstance, which calls the PushMessageMapper constructor in the same argument order.
 * The sub-mapper factories in this package differ in scope: the meeting-created and
 * registration-created ones carry singleton metadata while the others do not. Nothing is cached
 * here, so each get() builds a new PushMessageMapper.
 */
package parent.vigilo.no.parentapplication.push.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushMessageMapper_Factory implements Factory<PushMessageMapper> {
  // Provider fields are stored unresolved; none of them is called until get(), so building this
  // factory does not construct any sub-mapper.
  private final Provider<RoutinePushMapper> routinePushMapperProvider;

  private final Provider<PostPushMessageMapper> postPushMessageMapperProvider;

  private final Provider<AbsencePushMessageMapper> absencePushMessageMapperProvider;

  private final Provider<MessageThreadPushMessageMapper> messageThreadPushMessageMapperProvider;

  private final Provider<PedagogicalPlanPushMapper> pedagogicalPlanPushMapperProvider;

  private final Provider<ConsentFormPushMapper> consentFormPushMapperProvider;

  private final Provider<MeetingCreatedPushMessageMapper> meetingCreatedPushMessageMapperProvider;

  private final Provider<RegistrationCreatedPushMessageMapper> registrationCreatedPushMessageMapperProvider;

  // Each provider is assigned to its matching field; a null provider is kept and only fails when
  // get() calls it.
  public PushMessageMapper_Factory(Provider<RoutinePushMapper> routinePushMapperProvider,
      Provider<PostPushMessageMapper> postPushMessageMapperProvider,
      Provider<AbsencePushMessageMapper> absencePushMessageMapperProvider,
      Provider<MessageThreadPushMessageMapper> messageThreadPushMessageMapperProvider,
      Provider<PedagogicalPlanPushMapper> pedagogicalPlanPushMapperProvider,
      Provider<ConsentFormPushMapper> consentFormPushMapperProvider,
      Provider<MeetingCreatedPushMessageMapper> meetingCreatedPushMessageMapperProvider,
      Provider<RegistrationCreatedPushMessageMapper> registrationCreatedPushMessageMapperProvider) {
    this.routinePushMapperProvider = routinePushMapperProvider;
    this.postPushMessageMapperProvider = postPushMessageMapperProvider;
    this.absencePushMessageMapperProvider = absencePushMessageMapperProvider;
    this.messageThreadPushMessageMapperProvider = messageThreadPushMessageMapperProvider;
    this.pedagogicalPlanPushMapperProvider = pedagogicalPlanPushMapperProvider;
    this.consentFormPushMapperProvider = consentFormPushMapperProvider;
    this.meetingCreatedPushMessageMapperProvider = meetingCreatedPushMessageMapperProvider;
    this.registrationCreatedPushMessageMapperProvider = registrationCreatedPushMessageMapperProvider;
  }

  @Override
  public PushMessageMapper get() {
    // The eight providers are resolved left to right in Java argument order, routine first and
    // registration-created last; if any throws, the later ones are not called and no
    // PushMessageMapper is built. Whether each sub-mapper is new or shared depends on the provider
    // passed in, for example a scoped wrapper around a singleton-annotated factory.
    return newInstance(routinePushMapperProvider.get(), postPushMessageMapperProvider.get(), absencePushMessageMapperProvider.get(), messageThreadPushMessageMapperProvider.get(), pedagogicalPlanPushMapperProvider.get(), consentFormPushMapperProvider.get(), meetingCreatedPushMessageMapperProvider.get(), registrationCreatedPushMessageMapperProvider.get());
  }

  // Static entry point that only wraps the providers in a new factory; it resolves none of them.
  public static PushMessageMapper_Factory create(
      Provider<RoutinePushMapper> routinePushMapperProvider,
      Provider<PostPushMessageMapper> postPushMessageMapperProvider,
      Provider<AbsencePushMessageMapper> absencePushMessageMapperProvider,
      Provider<MessageThreadPushMessageMapper> messageThreadPushMessageMapperProvider,
      Provider<PedagogicalPlanPushMapper> pedagogicalPlanPushMapperProvider,
      Provider<ConsentFormPushMapper> consentFormPushMapperProvider,
      Provider<MeetingCreatedPushMessageMapper> meetingCreatedPushMessageMapperProvider,
      Provider<RegistrationCreatedPushMessageMapper> registrationCreatedPushMessageMapperProvider) {
    return new PushMessageMapper_Factory(routinePushMapperProvider, postPushMessageMapperProvider, absencePushMessageMapperProvider, messageThreadPushMessageMapperProvider, pedagogicalPlanPushMapperProvider, consentFormPushMapperProvider, meetingCreatedPushMessageMapperProvider, registrationCreatedPushMessageMapperProvider);
  }

  // Direct construction path for callers that already hold all eight sub-mappers, skipping the
  // providers entirely.
  public static PushMessageMapper newInstance(RoutinePushMapper routinePushMapper,
      PostPushMessageMapper postPushMessageMapper,
      AbsencePushMessageMapper absencePushMessageMapper,
      MessageThreadPushMessageMapper messageThreadPushMessageMapper,
      PedagogicalPlanPushMapper pedagogicalPlanPushMapper,
      ConsentFormPushMapper consentFormPushMapper,
      MeetingCreatedPushMessageMapper meetingCreatedPushMessageMapper,
      RegistrationCreatedPushMessageMapper registrationCreatedPushMessageMapper) {
    return new PushMessageMapper(routinePushMapper, postPushMessageMapper, absencePushMessageMapper, messageThreadPushMessageMapper, pedagogicalPlanPushMapper, consentFormPushMapper, meetingCreatedPushMessageMapper, registrationCreatedPushMessageMapper);
  }
}
