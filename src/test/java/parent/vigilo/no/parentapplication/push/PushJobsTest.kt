/*
 * Drives pushes end to end through the real ParentApplication under AppTestRunner. A RemoteMessage
 * goes into ParentFirebaseMessagingService, and the background work it queues on WorkManager runs.
 * The tests then check the shadowed NotificationManager, the tap and action intents, and the
 * records the rule's server keeps. Every test signs in first through the rule, waits for the
 * children sync, then creates the service and sends data maps with push. Each test then waits on
 * WorkManager by unique name or tag before it asserts. LaunchDarkly flags that a test sets are
 * cleared after it.
 */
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

    /**
     * The rule starts a fresh server from its data file for each test, points the app at it
     * through system properties, and stops it afterwards, so the store the tests read starts from
     * the same data each time.
     */
    @get:Rule
    val app = AppTestRule()

    /**
     * The cast fails with ClassCastException unless the runner gives the app's own application,
     * which the WorkManager configuration and receivers used here need.
     */
    private val context = RuntimeEnvironment.getApplication() as ParentApplication
    /**
     * This is a getter, so each use takes a new shadow of the system service and sees every
     * notification posted so far.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))
    private val workManager get() = WorkManager.getInstance(context)

    /**
     * Runs after each test; without it, the mark-as-read flag set in one test could still be set
     * in the next.
     */
    @After
    fun clearFlags() = LDClient.clearFlags()

    /** Kari signs in; the children sync that the PIN screen queues has run. */
    private fun signedIn(): ParentFirebaseMessagingService {
        // The PIN screen queues the unique work "sync children". Waiting for it to finish means a
        // push never races the children being stored.
        app.signIn()
        finished("sync children")
        // Robolectric creates the service and runs its onCreate, as the system would before
        // delivering a message.
        return Robolectric.setupService(ParentFirebaseMessagingService::class.java)
    }

    /** Waits until the unique work [name] has been queued and has ended. */
    private fun finished(name: String) = finished { workManager.getWorkInfosForUniqueWork(name).get() }

    /**
     * Polls through the rule's waitFor, which advances the main looper between tries. An empty
     * list keeps it waiting, so work that is never queued ends in an AssertionError after the 20 s
     * timeout instead of passing at once. It returns the list only when every entry is SUCCEEDED,
     * FAILED or CANCELLED.
     */
    private fun finished(infos: () -> List<WorkInfo>): List<WorkInfo> =
        app.waitFor("work to end") { infos().takeIf { all -> all.isNotEmpty() && all.all { it.state.isFinished } } }

    private fun push(service: ParentFirebaseMessagingService, vararg data: Pair<String, String>) {
        // With duplicate keys in data, mapOf keeps the last value.
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(*data)).build())
        // Waits for all work tagged push_message_tag, so a push that queues no such work times out
        // here.
        finished { workManager.getWorkInfosByTag("push_message_tag").get() }
    }

    /**
     * When the notification has no title, toString of the null gives the text "null", and the
     * title assertions fail on that text.
     */
    private fun Notification.title() = extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    /**
     * Looks up the thread record by its threadUid field. The !! throws if the server never stored
     * that thread.
     */
    private fun thread(id: String) = app.server.store.find("messageThreads", "threadUid", id)!!

    @Test
    fun postPushNotifiesRefreshesTheNewsAndOpensThePost() {
        val service = signedIn()

        push(service, "messageType" to "POST_CREATED", "postId" to "post-1", "childId" to "c-emma", "title" to "Trip to the forest", "childFirstName" to "Emma")

        // single() fails if the push showed no notification or more than one.
        val shown = notifications.allNotifications.single()
        // The title is the post_published_push string filled with the push's title and
        // childFirstName, in that order.
        assertEquals(context.getString(R.string.post_published_push, "Trip to the forest", "Emma"), shown.title())
        assertEquals("POSTS", shown.channelId)
        // last() checks the latest run of the unique news sync work, so an earlier finished run
        // does not hide a failed later one.
        assertEquals(WorkInfo.State.SUCCEEDED, finished("sync_news").last().state)

        // savedIntent is the Intent that the notification's PendingIntent was built from.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals("post-1", tap.getBundleExtra(VigiloNotificationManagerImpl.EXTRA_ARGS)!!.getString(PostDetailsFragment.POST_ID))
        // The intent goes to the running activity as a new intent, not to a new activity, and the
        // test then waits for the post details screen.
        app.deliver(tap)
        app.waitForDestination(R.id.postDetailsFragment)
    }

    @Test
    fun eachChildcareAbsenceReplyOpensItsOwnAbsence() {
        val service = signedIn()

        for (absence in listOf("abs-1", "abs-2")) {
            push(service, "messageType" to "MESSAGE_RELATION_ABSENCE_REPLIED", "absenceId" to absence, "childId" to "c-emma", "title" to "Emma", "organizationalUnitId" to "ou-kindergarten")
        }

        // Collects the absence id from each notification's tap arguments.
        val opened = notifications.allNotifications.map { shadowOf(it.contentIntent).savedIntent.getBundleExtra(VigiloNotificationManagerImpl.EXTRA_ARGS)!!.getString("arg_absence_id") }
        // Comparing as a set ignores order but not loss. If the second push had replaced the first
        // notification, only one id would be left, and {abs-2} would not equal {abs-1, abs-2}.
        assertEquals(setOf("abs-1", "abs-2"), opened.toSet())
    }

    @Test
    fun notificationActionsReplyToTheThreadAndMarkItRead() {
        val service = signedIn()
        // Set before the push, so the notification is built with the flag on. The test then
        // expects exactly two actions, one with remote inputs (reply) and one without (mark read);
        // single throws on any other count.
        LDClient.setFlag("mark-as-read-android", true)
        push(service, "messageType" to "MESSAGE_REPLIED", "threadUId" to "thread-1", "childId" to "c-emma", "title" to "Mittens")
        val actions = notifications.allNotifications.single().actions
        val reply = actions.single { it.remoteInputs != null }
        val markRead = actions.single { it.remoteInputs == null }

        // The user types a reply under the notification.
        val replyIntent = Intent(shadowOf(reply.actionIntent).savedIntent)
        // The copy leaves the PendingIntent's saved intent untouched. The text goes in under the
        // key "input", which must match the result key of the reply action's RemoteInput.
        RemoteInput.addResultsToIntent(reply.remoteInputs, replyIntent, Bundle().apply { putCharSequence("input", "Thanks, found them") })
        context.sendBroadcast(replyIntent)
        // The reply is sent from a receiver and its work, so the test polls the server's thread
        // until a message with that body appears.
        app.waitUntil("the reply on the server") {
            thread("thread-1").getAsJsonArray("messages").any { it.asJsonObject.get("body")?.asString == "Thanks, found them" }
        }

        context.sendBroadcast(shadowOf(markRead.actionIntent).savedIntent)
        // The mark-as-read work is tagged with the worker's class name; every such work must
        // finish before the isSeen check.
        finished { workManager.getWorkInfosByTag(MarkMessageThreadAsReadWorker::class.java.name).get() }
        // Every message of the thread, not only the newest, must be marked seen.
        assertTrue(thread("thread-1").getAsJsonArray("messages").all { it.asJsonObject.get("isSeen").asBoolean })
    }

    @Test
    fun backgroundWorkStoresChildrenAndRegistersANewToken() {
        val service = signedIn()

        service.onNewToken("token-1")
        // On a new token the service queues the unique work token_registration, whose latest run
        // must succeed.
        assertEquals(WorkInfo.State.SUCCEEDED, finished("token_registration").last().state)

        // single() fails unless exactly one push recipient record exists after the registration.
        val recipient = app.server.store.all("pushRecipients").single()
        // The record's personId, registrationToken and platform fields are read as strings and
        // compared in that order.
        assertEquals(listOf("p-kari", "token-1", "Android"), listOf("personId", "registrationToken", "platform").map { recipient.get(it).asString })
    }

    @Test
    fun localeChangeRenamesTheChannels() {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        // A channel named in the language of before.
        manager.createNotificationChannel(NotificationChannel("POSTS", "Innlegg", NotificationManager.IMPORTANCE_HIGH))

        // The broadcast reaches the receiver declared in the manifest; idling the main looper runs
        // it before the checks.
        context.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(context.getString(R.string.channel_name_posts), manager.getNotificationChannel("POSTS").name)
        // Only POSTS existed before the broadcast, so the receiver must also create the MESSAGES
        // channel with the current locale's name.
        assertEquals(context.getString(R.string.channel_name_messages), manager.getNotificationChannel("MESSAGES").name)
    }

    @Test
    fun rateTheAppPromptAfterTenMinutesOfUseAndNoUpdateToInstall() {
        val preferences = AppPreferencesImpl(context)
        // 600 seconds, the ten minutes of the test name, are stored before launch so the app reads
        // them at start.
        preferences.saveAppUsageSeconds(600)
        app.launch()

        // Advances the main looper's clock by 31 seconds, so tasks posted with a delay up to that
        // time run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))

        // A timestamp that is no longer 0 means the rate prompt was recorded as shown.
        assertNotEquals(0L, preferences.lastRateDisplayTimestamp)
        assertFalse(app.hasText(app.string(R.string.in_app_updates_update_ready_title)))
    }
}
