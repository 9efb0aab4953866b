/*
 * Routes every incoming remote push to the feature mapper that matches its message type, and logs
 * each received type first. Each delegate reads the same data map again, including the type key,
 * and any exception a delegate throws passes straight out of map. A clear-database request needs
 * no data, so a shared object is returned. Types with no branch give null.
 */
package parent.vigilo.no.parentapplication.push.mapper

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import javax.inject.Inject
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.fcm.PushType
import parent.vigilo.no.parentapplication.push.ClearDatabaseRequestedPushNotification
import parent.vigilo.no.parentapplication.push.PushMessage
import parent.vigilo.no.parentapplication.push.VigiloRemoteMessage
import timber.log.Timber

/**
 * Mapper used to select correct push message implementation depending on push type.
 * This class is simple factory.
 */
class PushMessageMapper @Inject constructor(
    private val routinePushMapper: RoutinePushMapper,
    private val postPushMessageMapper: PostPushMessageMapper,
    private val absencePushMessageMapper: AbsencePushMessageMapper,
    private val messageThreadPushMessageMapper: MessageThreadPushMessageMapper,
    private val pedagogicalPlanPushMapper: PedagogicalPlanPushMapper,
    private val consentFormPushMapper: ConsentFormPushMapper,
    private val meetingCreatedPushMessageMapper: MeetingCreatedPushMessageMapper,
    private val registrationCreatedPushMessageMapper: RegistrationCreatedPushMessageMapper,
) : Mapper<VigiloRemoteMessage, PushMessage?> {

    override fun map(from: VigiloRemoteMessage): PushMessage? {
        // No requireNotNull here, so an unknown or missing type still gets logged and then falls
        // to the null branch.
        val type = PushType.parseType(from.data["messageType"] as String?)

        val logMessage = "Push message received: $type"
        // The same text goes to Timber, to the Pluto log and to the Crashlytics log, so the
        // received type shows up with a later crash report.
        Timber.d(logMessage).also {
            PlutoLog.d("Pluto", logMessage)
            FirebaseCrashlytics.getInstance().log(logMessage)
        }

        // Several related types share one delegate, which tells them apart by parsing the type
        // again itself.
        return when (type) {
            PushType.ROUTINE_CREATED,
            PushType.ROUTINE_UPDATED,
            PushType.CHECK_IN,
            PushType.CHECK_OUT -> routinePushMapper.map(from)
            PushType.POST_CREATED,
            PushType.POST_UPDATED -> postPushMessageMapper.map(from)
            PushType.ABSENCE_CREATED,
            PushType.ABSENCE_REPLIED,
            PushType.ABSENCE_UPDATED,
            PushType.ABSENCE_NOTIFICATION_CREATED,
            PushType.ABSENCE_NOTIFICATION_REPLIED -> absencePushMessageMapper.map(from)
            PushType.MESSAGE_CREATED,
            PushType.MESSAGE_REPLIED,
            PushType.AFTER_SCHOOL_MESSAGE_CREATED,
            PushType.AFTER_SCHOOL_MESSAGE_REPLIED -> messageThreadPushMessageMapper.map(from)
            PushType.PEDAGOGICAL_PLAN_CREATED,
            PushType.PEDAGOGICAL_PLAN_UPDATED -> pedagogicalPlanPushMapper.map(from)
            PushType.MEETING_CREATED -> meetingCreatedPushMessageMapper.map(from)
            PushType.CONSENT_FORM_CREATED -> consentFormPushMapper.map(from)
            PushType.REGISTRATION_CREATED -> registrationCreatedPushMessageMapper.map(from)
            // Returned without reading the data map, so no keys are required for this type.
            PushType.CLEAR_DATABASE_REQUESTED -> ClearDatabaseRequestedPushNotification
            else -> null
        }
    }
}
