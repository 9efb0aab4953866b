package parent.vigilo.no.parentapplication.ui.tabs.news

import android.os.SystemClock
import android.view.MotionEvent
import com.google.gson.JsonParser
import com.launchdarkly.sdk.android.LDClient
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule

/**
 * Job 6 (shared/JOBS.md) from the launcher against the stand-in server: the news tab of Emma
 * (sample data: a post, a routine, a pedagogical plan and a meeting; a registration is added).
 * A tall screen, so the feed's rows are all laid out.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class NewsTabJobTest {

    @get:Rule
    val app = AppTestRule()

    @Before
    fun flagsOn() {
        // The stand-in flag service answers off unless set: plans, meetings and registrations are behind flags
        LDClient.setFlag("pedagogical-plan-android", true)
        LDClient.setFlag("meetings-and-registrations-android", true)
    }

    @After
    fun clearFlags() = LDClient.clearFlags()

    @Test
    fun newsTabShowsTheChildsFeedAndPullToRefreshLoadsANewPost() {
        val registration = app.server.store.find("registrations", "id", "registration-1")!!.deepCopy()
        registration.addProperty("id", "registration-2")
        registration.addProperty("childPersonId", "c-emma")
        registration.addProperty("title", "Summer party food")
        app.server.store.list("registrations").add(registration)
        app.signIn()

        listOf("Trip to the forest", app.string(R.string.routine_sleeping_title), "Plan for March", "Parent conference", "Summer party food")
            .forEach { app.waitForText(it) }

        // A post published meanwhile shows after the user pulls the list down
        app.server.store.list("newsFeed").add(feedPost("post-3", "Sunny day", Instant.now()))
        assertTextMissing("Sunny day")
        pullDown()
        app.waitForText("Sunny day")
    }

    private fun assertTextMissing(text: String) {
        repeat(20) { app.idle() }
        org.junit.Assert.assertFalse(app.texts().toString(), app.hasText(text))
    }

    /** A news-feed post for Emma, as the server lists it. */
    private fun feedPost(id: String, title: String, createdAt: Instant) = JsonParser.parseString(
        """{"id": "$id", "type": "post", "childIds": ["c-emma"], "title": "$title", "text": "$title today.",
        "createdAt": "${createdAt.truncatedTo(ChronoUnit.SECONDS)}", "numberOfChildren": 1, "isSeen": false,
        "author": {"id": "e-anne", "firstName": "Anne", "lastName": "Lund"}, "attachments": []}"""
    ).asJsonObject

    /** A finger drags the news list down from its top part and lets go. */
    private fun pullDown() {
        val view = app.fragments().filterIsInstance<NewsTabFragment>().single().requireView()
        val step = 20 * view.resources.displayMetrics.density
        val x = view.width / 2f
        val y = view.height / 4f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, index: Int) {
            val event = MotionEvent.obtain(start, start + index * 16L, action, x, y + index * step, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            app.idle()
        }
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..20).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 20)
    }
}
