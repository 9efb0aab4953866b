/*
 * Builds MeetingCreatedPushMessageHandler by hand from the real notification manager and the two
 * enqueue use cases. A MEETING_CREATED message made by the real mapper is passed in. The test
 * checks that the handler reports it handled the message, that the notification's title, channel
 * and tap intent lead to the meeting details screen with the meeting and child ids, and that the
 * feed sync was queued once. WorkManager is initialised before getInstance, with an executor that
 * runs nothing.
 */
package parent.vigilo.no.parentapplication.push.handler

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ActivityRegistry
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.ResourceProviderImpl
import parent.vigilo.no.parentapplication.domain.sync.EnqueueBadgesRefreshUseCase
import parent.vigilo.no.parentapplication.domain.sync.EnqueueFeedSyncUseCase
import parent.vigilo.no.parentapplication.push.VigiloRemoteMessage
import parent.vigilo.no.parentapplication.push.mapper.MeetingCreatedPushMessageMapper
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManagerImpl
import parent.vigilo.no.parentapplication.ui.activity.MainActivityCompose

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class MeetingCreatedPushMessageHandlerTest {

    @Test
    fun meetingPushShowsANotificationThatOpensTheMeeting() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Workers are only queued here, never run.
        WorkManager.initialize(context, Configuration.Builder().setExecutor { }.build())
        val workManager = WorkManager.getInstance(context)
        // The registry has no current activity, so the resources come from the application context
        // alone.
        val resources = ResourceProviderImpl(context, object : ActivityRegistry {
            override val currentActivity: AppCompatActivity? = null
            override fun registerActivity(activity: AppCompatActivity) = Unit
            override fun unregisterActivity(activity: AppCompatActivity) = Unit
        })
        // The notification manager never asks for a feature flag.
        val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LaunchDarklyManager::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as LaunchDarklyManager
        val handler = MeetingCreatedPushMessageHandler(
            VigiloNotificationManagerImpl(context, flags),
            EnqueueFeedSyncUseCase(workManager),
            EnqueueBadgesRefreshUseCase(workManager),
        )

        val message = MeetingCreatedPushMessageMapper(resources).map(
            VigiloRemoteMessage(mapOf("messageType" to "MEETING_CREATED", "meetingId" to "meeting-1", "childId" to "child-1"))
        )
        // handlePushMessage must return true, meaning the handler took the message.
        assertTrue(handler.handlePushMessage(message))

        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(context.getString(R.string.meeting_created_push_title), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("MEETINGS AND REGISTRATIONS", shown.channelId)
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivityCompose::class.java.name, tap.component!!.className)
        // The default 0 is not a destination id, so a missing extra fails the comparison.
        assertEquals(R.id.meetingDetailsFragment, tap.getIntExtra(VigiloNotificationManagerImpl.EXTRA_DESTINATION, 0))
        val arguments = tap.getBundleExtra(VigiloNotificationManagerImpl.EXTRA_ARGS)!!
        assertEquals("meeting-1", arguments.getString("meeting_id"))
        assertEquals("child-1", arguments.getString("child_id"))
        // Exactly one work info under the unique name "sync_news". It is queued only, since the
        // executor never runs it. The badge refresh is not checked.
        assertEquals(1, workManager.getWorkInfosForUniqueWork("sync_news").get().size)
    }
}
