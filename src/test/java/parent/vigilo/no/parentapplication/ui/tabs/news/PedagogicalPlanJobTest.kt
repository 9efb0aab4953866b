package parent.vigilo.no.parentapplication.ui.tabs.news

import android.content.Intent
import com.google.gson.JsonParser
import com.launchdarkly.sdk.android.LDClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule

/**
 * The sample pedagogical plan opened from the news tab; its framework plan
 * gets a text file, listed only while the item is expanded.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class PedagogicalPlanJobTest {

    @get:Rule
    val app = AppTestRule()

    @After
    fun clearFlags() = LDClient.clearFlags()

    @Test
    fun planItemExpandsAndItsFileOpens() {
        // The plan as the feed lists it and as its own endpoint answers
        val plans = listOf(app.server.store.find("newsFeed", "id", "plan-1")!!, app.server.store.find("pedagogicalPlans", "id", "plan-1")!!)
        plans.forEach { plan ->
            plan.getAsJsonArray("frameworkPlans")[0].asJsonObject.getAsJsonArray("attachments").add(JsonParser.parseString(
                """{"id": "att-games", "mimeType": "text/plain", "name": "language-games.txt", "url": "${app.server.filesUrl}files/plan-march.txt", "sequence": 0}"""))
        }
        // The stand-in flag service answers off unless set
        LDClient.setFlag("pedagogical-plan-android", true)
        app.signIn()
        app.waitForRow("Plan for March")

        app.click("Plan for March")
        app.waitForDestination(R.id.pedagogicalPlanFragment)
        app.waitForText("Friendship and play outdoors.")
        app.waitForText("Communication, language and text: what the children do and why.")
        assertFalse(app.hasText("language-games.txt"))

        app.click("Communication, language and text")
        app.waitForText("language-games.txt")
        app.click("language-games.txt")
        val view = app.waitFor("the file handed to a viewer") { startedActivities().firstOrNull { it.action == Intent.ACTION_VIEW } }
        val content = app.activity.contentResolver.openInputStream(view.data!!)!!.use { it.readBytes().decodeToString() }
        assertEquals("March: nature walks, bird feeders and songs about spring.\n", content)
    }

    /** The activities the app started since the last call (the notification permission request at the start, for one). */
    private fun startedActivities(): List<Intent> =
        generateSequence { shadowOf(app.activity.application).nextStartedActivity }.toList()
}
