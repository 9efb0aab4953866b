package parent.vigilo.no.parentapplication.ui.meetings

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonObject
import com.launchdarkly.sdk.android.LDClient
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule

/** The sample meeting of Emma offers three times, the second one taken. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class MeetingJobsTest {

    @get:Rule
    val app = AppTestRule()

    @After
    fun clearFlags() = LDClient.clearFlags()

    @Test
    fun aPickedTimeIsConfirmedOnTheServer() {
        app.openMeetingInvitation()
        app.waitForText("A talk about how Emma is doing.")
        app.click(shownDate("2030-05-07T13:00:00Z"))
        app.waitUntil("the time picked") { app.aTimeIsPicked() }
        app.click(app.string(R.string.btn_confirm_text))
        app.waitUntil("the reply stored") { app.meeting()["reply"].isJsonObject }
        assertEquals("occ-3", app.meeting().getAsJsonObject("reply")["meetingOccurrenceId"].asString)
        assertFalse(app.meetingSlot("occ-3")["isAvailable"].asBoolean)
        app.waitForDestination(R.id.newsTabFragment)
    }

    /** A time tapped while the server can't be reached leaves the screen as it was. */
    @Test
    fun aTimeTappedOfflineLeavesTheScreenAsItWas() {
        app.openMeetingInvitation()
        val time = shownDate("2030-05-07T13:00:00Z")
        app.waitForText(time)
        // What would end the app on a device: the test runner's own handler only prints it
        val crashes = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        app.server.stop()
        app.click(time)
        val until = System.currentTimeMillis() + 3_000
        app.waitUntil("the refresh to fail") { System.currentTimeMillis() > until }
        assertEquals(listOf<Throwable>(), crashes)
        assertFalse(app.aTimeIsPicked())
        assertEquals(R.id.meetingDetailsFragment, app.currentDestinationOrNull())
    }
}

internal fun AppTestRule.meeting(): JsonObject = server.store.find("meetings", "id", "meeting-1")!!

internal fun AppTestRule.meetingSlot(id: String): JsonObject =
    meeting().getAsJsonArray("meetingOccurrences").map { it.asJsonObject }.first { it["meetingOccurrenceId"].asString == id }

/** The date a time card shows for a slot starting at [utc] (in the device's zone). */
internal fun shownDate(utc: String) = ZonedDateTime.parse(utc).withZoneSameInstant(ZoneId.systemDefault()).toLocalDate().toString()

/** Signs in with meetings offered (the first feed refresh reads the flag) and opens the invitation from the news tab. */
internal fun AppTestRule.openMeetingInvitation() {
    LDClient.setFlag("meetings-and-registrations-android", true)
    signIn()
    waitForRow("Parent conference")
    click("Parent conference")
    waitForDestination(R.id.meetingDetailsFragment)
    waitForText(string(R.string.meeting_alternatives_title))
}

/** A time card's radio button shows as selected. */
internal fun AppTestRule.aTimeIsPicked(): Boolean {
    fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    return roots().flatMap(::views).filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .any { it.config.getOrNull(SemanticsProperties.Selected) == true }
}
