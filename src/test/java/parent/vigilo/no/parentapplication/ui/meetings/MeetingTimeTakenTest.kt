package parent.vigilo.no.parentapplication.ui.meetings

import com.launchdarkly.sdk.android.LDClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule

/** A meeting time another parent took after the screen showed it (a class of its own: one app start a JVM). */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class MeetingTimeTakenTest {

    @get:Rule
    val app = AppTestRule()

    /**
     * Clears the meetings flag that openMeetingInvitation sets through LDClient.setFlag.
     */
    @After
    fun clearFlags() = LDClient.clearFlags()

    @Test
    fun aTimeTakenMeanwhileIsToldAndGoes() {
        app.openMeetingInvitation()
        val taken = shownDate("2030-05-06T13:00:00Z")
        app.waitForText(taken)
        // Changed only in the store, after the screen has listed the time, so the screen still
        // offers it when it is tapped.
        app.meetingSlot("occ-1").addProperty("isAvailable", false)
        app.click(taken)
        app.waitForText(app.string(R.string.err_meeting_time_already_taken_title))
        assertFalse(app.hasText(taken))
        assertFalse(app.aTimeIsPicked())
        assertTrue(app.meeting()["reply"].isJsonNull)
        // OK closes the dialog; the screen stays
        app.click(app.string(R.string.ok))
        app.waitUntil("the dialog closed") { !app.hasText(app.string(R.string.err_meeting_time_already_taken_title)) }
        assertEquals(R.id.meetingDetailsFragment, app.currentDestinationOrNull())
    }
}
