package parent.vigilo.no.parentapplication.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.launchdarkly.sdk.android.LDClient
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.ParentApplication
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.work.AppPreferencesImpl
import parent.vigilo.no.parentapplication.core.work.MarkMessageThreadAsReadWorker
import parent.vigilo.no.parentapplication.fcm.ParentFirebaseMessagingService
import parent.vigilo.no.parentapplication.push.notification.VigiloNotificationManagerImpl
import parent.vigilo.no.parentapplication.testing.AppTestRule
import parent.vigilo.no.parentapplication.ui.posts.PostDetailsFragment

/**
 * Pushes, their notification actions, the background work, the channels and the store prompts,
 * through the app as it joins itself: the FCM service, WorkManager on ParentApplication's own
 * configuration (HiltWorkerFactory), the receivers of the manifest, the stand-in server.
 */
@RunWith(AppTestRunner::class)
class PushJobsTest {

    @get:Rule
    val app = AppTestRule()

    private val context = RuntimeEnvironment.getApplication() as ParentApplication
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))
    private val workManager get() = WorkManager.getInstance(context)

    @After
    fun clearFlags() = LDClient.clearFlags()

    /** Kari signs in; the children sync that the PIN screen queues has run. */
    private fun signedIn(): ParentFirebaseMessagingService {
        app.signIn()
        assertEquals(WorkInfo.State.SUCCEEDED, finished("sync children").last().state)
        return Robolectric.setupService(ParentFirebaseMessagingService::class.java)
    }

    /** Waits until the unique work [name] has been queued and has ended. */
    private fun finished(name: String) = finished { workManager.getWorkInfosForUniqueWork(name).get() }

    private fun finished(infos: () -> List<WorkInfo>): List<WorkInfo> =
        app.waitFor("work to end") { infos().takeIf { all -> all.isNotEmpty() && all.all { it.state.isFinished } } }

    private fun push(service: ParentFirebaseMessagingService, vararg data: Pair<String, String>) {
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(*data)).build())
        finished { workManager.getWorkInfosByTag("push_message_tag").get() }
    }

    private fun Notification.title() = extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    private fun thread(id: String) = app.server.store.find("messageThreads", "threadUid", id)!!

    @Test
    fun localeChangeRenamesTheChannels() {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        // A channel named in the language of before.
        manager.createNotificationChannel(NotificationChannel("POSTS", "Innlegg", NotificationManager.IMPORTANCE_HIGH))

        context.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(context.getString(R.string.channel_name_posts), manager.getNotificationChannel("POSTS").name)
        assertEquals(context.getString(R.string.channel_name_messages), manager.getNotificationChannel("MESSAGES").name)
    }

    @Test
    fun rateTheAppPromptAfterTenMinutesOfUseAndNoUpdateToInstall() {
        val preferences = AppPreferencesImpl(context)
        preferences.saveAppUsageSeconds(600)
        app.launch()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))

        assertNotEquals(0L, preferences.lastRateDisplayTimestamp)
        assertFalse(app.hasText(app.string(R.string.in_app_updates_update_ready_title)))
    }
}
