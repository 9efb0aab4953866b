package parent.vigilo.no.parentapplication.ui.tabs.news

import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.semantics.SemanticsProperties
import coil.compose.AsyncImagePainter
import com.google.gson.JsonParser
import com.launchdarkly.sdk.android.LDClient
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule

/**
 * From the launcher against the stand-in server: the news tab of Emma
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

        app.waitForRow("Trip to the forest")
        // The post's preview image is the picture the stand-in's file storage serves (128x128), not the error picture
        val preview = app.waitFor("the post's preview image") { (previewPainter()?.state as? AsyncImagePainter.State.Success)?.result?.drawable as? BitmapDrawable }
        assertEquals(128, preview.bitmap.width)
        listOf(app.string(R.string.routine_sleeping_title), "Plan for March", "Parent conference", "Summer party food")
            .forEach { app.waitForText(it) }

        // A post published meanwhile shows after the user pulls the list down
        app.server.store.list("newsFeed").add(feedPost("post-3", "Sunny day", Instant.now()))
        assertFalse(app.hasText("Sunny day"))
        app.pullToRefresh()
        app.waitForText("Sunny day")
    }

    @Test
    fun requiredActionsHandledElsewhereLeaveOnTheNextRefresh() {
        app.signIn()
        app.waitForText(app.string(R.string.allergies_action_title))
        // Every pending action was handled elsewhere: the server now lists none
        synchronized(app.server.store) { app.server.store.list("requiredActions").removeAll { true } }
        app.pullToRefresh()
        app.waitUntil("the allergy card gone") { !app.hasText(app.string(R.string.allergies_action_title)) }
    }

    /** The painter of the post's preview image (Coil's AsyncImage draws it through its ContentPainterElement). */
    private fun previewPainter(): AsyncImagePainter? =
        app.roots().flatMap(app::composeNodes).firstOrNull { app.string(R.string.image_attachment_content_description) in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
            ?.layoutInfo?.getModifierInfo()?.map { it.modifier }?.firstOrNull { it.javaClass.simpleName == "ContentPainterElement" }
            ?.let { element -> element.javaClass.getDeclaredField("painter").apply { isAccessible = true }.get(element) as AsyncImagePainter }

    /** A news-feed post for Emma, as the server lists it. */
    private fun feedPost(id: String, title: String, createdAt: Instant) = JsonParser.parseString(
        """{"id": "$id", "type": "post", "childIds": ["c-emma"], "title": "$title", "text": "$title today.",
        "createdAt": "${createdAt.truncatedTo(ChronoUnit.SECONDS)}", "numberOfChildren": 1, "isSeen": false,
        "author": {"id": "e-anne", "firstName": "Anne", "lastName": "Lund"}, "attachments": []}"""
    ).asJsonObject
}
