package parent.vigilo.no.parentapplication.ui.activity

import android.app.NotificationManager
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import java.util.Collections
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.fcm.ParentFirebaseMessagingService
import parent.vigilo.no.parentapplication.testing.AppTestRule
import parent.vigilo.no.parentapplication.testing.openFabMenu
import stubs.server.array
import stubs.server.objects

/**
 * The main shell, from the launcher against the stand-in server: the FAB
 * menu, the tab badges, the child selector, the offline overlay, the block-usage dialog and a
 * notification's deep link. (Tabs, drawer, the FAB's new message, a post's deep link and the update
 * manager's "nothing to install" have tests of their own.)
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShellJobsTest {

    @get:Rule
    val app = AppTestRule()

    private val context get() = RuntimeEnvironment.getApplication()

    /** The content descriptions of the Compose screen, in its order. */
    private fun descriptions(): List<String> = app.roots().flatMap(::views).filterIsInstance<ViewRootForTest>()
        .filter { it.view.isShown }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Picks Jonas in the child selector's list, where he shows unread news or absences. */
    private fun pickJonas() {
        app.click(app.string(R.string.action_expand_content_description))
        app.click("Jonas Nordmann " + app.string(R.string.has_unread_notifications))
    }

    @Test
    fun fabMenuOpensNewAbsenceAndForAnAfterSchoolChildANewCheckoutNote() {
        app.signIn()
        val absence = app.string(R.string.register_absence)
        val checkoutNote = app.string(R.string.fab_title_register_checkout_note)
        app.openFabMenu(absence)
        // Emma has no after-school unit: no checkout note
        assertFalse(app.hasText(checkoutNote))
        app.click(absence)
        app.waitForDestination(R.id.createAbsenceFragment)
        app.waitForText("Solstua barnehage")

        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForDestination(R.id.absencesTabFragment)
        pickJonas()
        app.openFabMenu(checkoutNote)
        app.click(checkoutNote)
        app.waitForDestination(R.id.checkoutNotesCreateFragment)
        app.waitForText("Fjellvik SFO")
    }

    @Test
    fun tabsShowTheServersUnreadCountsAndTheSelectorSwitchesTheChild() {
        // Unread on the server: Emma's post and routine and Jonas's post, two threads, Jonas's school absence
        app.server.store.all("newsFeed").single { it.get("id").asString == "post-2" }.addProperty("isSeen", false)
        app.server.store.find("messageThreads", "threadUid", "thread-2")!!.array("messages").objects().forEach { it.addProperty("isSeen", false) }
        app.signIn()
        val badge = { count: Int -> app.string(R.string.notifications_badge_content_description, count) }
        val tabs = listOf(app.string(R.string.news), badge(3), app.string(R.string.messages), badge(2), app.string(R.string.absence), badge(1))
        app.waitUntil("the tab badges") { Collections.indexOfSubList(descriptions(), tabs) >= 0 }

        app.waitForRow("Trip to the forest")
        pickJonas()
        app.waitForRow("Reading week")
        assertFalse(app.hasText("Trip to the forest"))
        app.waitUntil("Jonas in the selector's head") { descriptions().any { it.startsWith("Jonas Nordmann " + app.string(R.string.selected_state_content_description)) } }
    }

    @Test
    fun offlineOverlayShowsWhileTheConnectionIsGone() {
        app.signIn()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        val capabilities = connectivity.getNetworkCapabilities(network)!!
        val offline = app.string(R.string.err_no_internet_connection)
        repeat(2) {
            shadowOf(connectivity).setDefaultNetworkActive(false)
            shadowOf(connectivity).networkCallbacks.toList().forEach { it.onLost(network) }
            app.waitForText(offline)

            shadowOf(connectivity).setDefaultNetworkActive(true)
            shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(network); it.onCapabilitiesChanged(network, capabilities) }
            app.waitUntil("the overlay gone") { !app.hasText(offline) }
        }
    }

    @Test
    fun blockUsageFlagShowsItsDialogOnTheNextStartAndOkClosesTheApp() {
        app.server.store.root.getAsJsonObject("flags").apply {
            addProperty("block-usage-force-android", true)
            addProperty("block-usage-title-android", "Please update")
            addProperty("block-usage-text-android", "This version is no longer supported.")
        }
        app.signIn()
        // The flags reach the app with the session; the shell asks them when it starts
        app.restart()
        app.waitForText("Please update")
        app.waitForText("This version is no longer supported.")
        app.click(app.string(R.string.button_ok))
        assertTrue(app.activity.isFinishing)
    }

    /** The activity made again, as on a rotation: after the PIN the open post is still there. */
    @Test
    fun recreatedActivityKeepsTheOpenPost() {
        app.signIn()
        app.waitForRow("Trip to the forest")
        app.click("Trip to the forest")
        app.waitForDestination(R.id.postDetailsFragment)

        app.recreate()
        app.waitForDestination(R.id.pinCodeFragment)
        app.enterPin("1234")
        app.waitForDestination(R.id.postDetailsFragment)
        app.waitForText("On Friday we go to the forest. Bring warm clothes.")
    }

    /** A message notification tapped with the app closed: the PIN first, then the thread inside the messages tab. */
    @Test
    fun notificationDeepLinkOpensItsThreadAfterThePinOnAColdStart() {
        app.signIn()
        val service = Robolectric.setupService(ParentFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("messageType" to "MESSAGE_REPLIED", "threadUId" to "thread-1", "childId" to "c-emma", "title" to "Mittens")).build())
        val workManager = WorkManager.getInstance(context)
        app.waitUntil("the push handled") { workManager.getWorkInfosByTag("push_message_tag").get().let { all -> all.isNotEmpty() && all.all { it.state.isFinished } } }
        val tap = shadowOf(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent

        app.relaunch(tap)
        app.waitForDestination(R.id.pinCodeFragment)
        app.enterPin("1234")
        app.waitForDestination(R.id.messageThreadFragment)
        app.waitForText("They turned up in the sandpit.")
    }
}
