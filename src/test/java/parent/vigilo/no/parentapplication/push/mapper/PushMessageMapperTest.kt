/*
 * Runs every wire messageType through PushMessageMapper, built from all its real sub-mappers on
 * ResourceProviderImpl and DateFormatterImpl. One shared payload holds every key any sub-mapper
 * reads, and the map helper only adds or leaves out messageType. The tests check that each known
 * type yields its own message class, carrying the child id and its own item id. They also check
 * that an unknown or absent type yields null, and that removing a key a type needs makes mapping
 * throw rather than return a message.
 */
package parent.vigilo.no.parentapplication.push.mapper

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.core.ActivityRegistry
import parent.vigilo.no.parentapplication.core.ResourceProviderImpl
import parent.vigilo.no.parentapplication.date.DateFormatterImpl
import parent.vigilo.no.parentapplication.push.AbsenceCreatedPushMessage
import parent.vigilo.no.parentapplication.push.AbsenceNotificationCreatedPushNotification
import parent.vigilo.no.parentapplication.push.AbsenceNotificationRepliedPushNotification
import parent.vigilo.no.parentapplication.push.AbsenceRepliedPushMessage
import parent.vigilo.no.parentapplication.push.AbsenceUpdatedPushMessage
import parent.vigilo.no.parentapplication.push.ClearDatabaseRequestedPushNotification
import parent.vigilo.no.parentapplication.push.ConsentFormCreatedPushMessage
import parent.vigilo.no.parentapplication.push.MeetingCreatedPushMessage
import parent.vigilo.no.parentapplication.push.MessageCreatedPushMessage
import parent.vigilo.no.parentapplication.push.MessageRepliedPushMessage
import parent.vigilo.no.parentapplication.push.PedagogicalPlanCreatedPushMessage
import parent.vigilo.no.parentapplication.push.PedagogicalPlanUpdatedPushMessage
import parent.vigilo.no.parentapplication.push.PostCreatedPushMessage
import parent.vigilo.no.parentapplication.push.PostUpdatedPushMessage
import parent.vigilo.no.parentapplication.push.RegistrationCreatedPushMessage
import parent.vigilo.no.parentapplication.push.RoutineCheckInPushMessage
import parent.vigilo.no.parentapplication.push.RoutineCheckOutPushMessage
import parent.vigilo.no.parentapplication.push.RoutineCreatedPushMessage
import parent.vigilo.no.parentapplication.push.RoutineUpdatedPushMessage
import parent.vigilo.no.parentapplication.push.SfoMessageCreatedPushMessage
import parent.vigilo.no.parentapplication.push.SfoMessageRepliedPushMessage
import parent.vigilo.no.parentapplication.push.VigiloRemoteMessage

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PushMessageMapperTest {

    /**
     * The mapper is built once per test instance from real resources and date formatting, so
     * titles and dates come from the app's own strings.
     */
    private val mapper = run {
        // The registry has no activity; resources are read from the Robolectric application.
        val resources = ResourceProviderImpl(RuntimeEnvironment.getApplication(), object : ActivityRegistry {
            override val currentActivity: AppCompatActivity? = null
            override fun registerActivity(activity: AppCompatActivity) = Unit
            override fun unregisterActivity(activity: AppCompatActivity) = Unit
        })
        val dates = DateFormatterImpl(resources)
        // The order of the sub-mappers must match PushMessageMapper's constructor parameters.
        PushMessageMapper(
            RoutinePushMapper(resources, dates),
            PostPushMessageMapper(resources),
            AbsencePushMessageMapper(resources, dates),
            MessageThreadPushMessageMapper(resources),
            PedagogicalPlanPushMapper(resources),
            ConsentFormPushMapper(resources),
            MeetingCreatedPushMessageMapper(resources),
            RegistrationCreatedPushMessageMapper(resources),
        )
    }

    // One payload carries every key the mappers read; each type picks its own.
    private val payload = mapOf(
        "childId" to "child-1", "title" to "Title", "body" to "<b>Body</b>",
        "id" to "item-1", "clientCheckInId" to "checkin-1", "routineTypeKey" to "Meals",
        "postId" to "post-1", "absenceId" to "absence-1", "organizationalUnitId" to "unit-1",
        "newFromTime" to "2024-03-05T08:00:00Z", "newToTime" to "2024-03-07T00:00:00Z",
        "threadUId" to "thread-1", "description" to "Consent text",
        "meetingId" to "meeting-1", "registrationId" to "registration-1",
    )

    /**
     * A null type leaves messageType out of the data. Otherwise the pair is added and replaces any
     * messageType already in data.
     */
    private fun map(type: String?, data: Map<String, String> = payload) =
        mapper.map(VigiloRemoteMessage(if (type == null) data else data + ("messageType" to type)))

    @Test
    fun eachWireTypeMapsToItsMessage() {
        // Each row is the wire type, the class it must produce, and the id that must show in the
        // message. Routines, pedagogical plans and consent forms take "id" (item-1); the others
        // take their own key, for example POST_CREATED takes postId (post-1).
        listOf(
            Triple("ROUTINE_CREATED", RoutineCreatedPushMessage::class, "item-1"),
            Triple("ROUTINE_UPDATED", RoutineUpdatedPushMessage::class, "item-1"),
            Triple("CLIENT_CHECKED_IN", RoutineCheckInPushMessage::class, "item-1"),
            Triple("CLIENT_CHECKED_OUT", RoutineCheckOutPushMessage::class, "item-1"),
            Triple("POST_CREATED", PostCreatedPushMessage::class, "post-1"),
            Triple("POST_UPDATED", PostUpdatedPushMessage::class, "post-1"),
            Triple("MESSAGE_RELATION_ABSENCE_CREATED", AbsenceCreatedPushMessage::class, "absence-1"),
            Triple("MESSAGE_RELATION_ABSENCE_REPLIED", AbsenceRepliedPushMessage::class, "absence-1"),
            Triple("ABSENCE_MESSAGE_THREAD_UPDATED", AbsenceUpdatedPushMessage::class, "absence-1"),
            Triple("ABSENCE_NOTIFICATION_MESSAGE_CREATED", AbsenceNotificationCreatedPushNotification::class, "absence-1"),
            Triple("ABSENCE_NOTIFICATION_MESSAGE_REPLIED", AbsenceNotificationRepliedPushNotification::class, "absence-1"),
            Triple("MESSAGE_CREATED", MessageCreatedPushMessage::class, "thread-1"),
            Triple("MESSAGE_REPLIED", MessageRepliedPushMessage::class, "thread-1"),
            Triple("AFTER_SCHOOL_MESSAGE_CREATED", SfoMessageCreatedPushMessage::class, "thread-1"),
            Triple("AFTER_SCHOOL_MESSAGE_REPLIED", SfoMessageRepliedPushMessage::class, "thread-1"),
            Triple("PEDAGOGICAL_PLAN_PUBLISHED", PedagogicalPlanCreatedPushMessage::class, "item-1"),
            Triple("PEDAGOGICAL_PLAN_UPDATED", PedagogicalPlanUpdatedPushMessage::class, "item-1"),
            Triple("CONSENT_FORM_PUBLISHED", ConsentFormCreatedPushMessage::class, "item-1"),
            Triple("MEETING_CREATED", MeetingCreatedPushMessage::class, "meeting-1"),
            Triple("REGISTRATION_CREATED", RegistrationCreatedPushMessage::class, "registration-1"),
        ).forEach { (type, expectedClass, expectedId) ->
            val message = map(type)!!
            // The type is the failure message, so a failing row names itself.
            assertEquals(type, expectedClass, message::class)
            assertEquals(type, "child-1", message.childId)
            // The id is checked through toString, so the message's string form must include the id
            // field's value.
            assertTrue("$type: $message", message.toString().contains(expectedId))
        }
        // CLEAR_DATABASE maps to the single object ClearDatabaseRequestedPushNotification, which
        // has no childId to check.
        assertEquals(ClearDatabaseRequestedPushNotification, map("CLEAR_DATABASE"))
    }

    @Test
    fun unknownOrMissingTypeMapsToNothing() {
        // A type the mapper does not know yields null instead of an error.
        assertNull(map("SOMETHING_NEW"))
        // With no messageType key at all the result is also null.
        assertNull(map(null))
    }

    @Test
    fun missingRequiredKeyFails() {
        // Each pair is a type and one key that type requires.
        listOf(
            "POST_CREATED" to "postId",
            "MESSAGE_RELATION_ABSENCE_CREATED" to "organizationalUnitId",
            "MESSAGE_CREATED" to "threadUId",
            "CONSENT_FORM_PUBLISHED" to "description",
        ).forEach { (type, key) ->
            assertTrue("$type without $key was mapped", runCatching { map(type, payload - key) }.isFailure)
        }
    }
}
