package parent.vigilo.no.parentapplication.ui.tabs.news

import android.content.Intent
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule

/** A post opened from the news tab, with a PDF added to the sample post. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PostDetailsJobTest {

    @get:Rule
    val app = AppTestRule()

    @Test
    fun postOpensIsMarkedReadOnTheServerAndOpensItsFile() {
        val post = app.server.store.find("posts", "id", "post-1")!!
        post.getAsJsonArray("attachments").add(JsonParser.parseString(
            """{"id": "att-menu", "name": "menu.pdf", "mimeType": "application/pdf", "url": "${app.server.filesUrl}files/menu.pdf"}"""))
        app.server.store.list("files").add(JsonParser.parseString(
            """{"path": "files/menu.pdf", "mimeType": "application/pdf", "text": "%PDF-1.4 the week's menu"}"""))
        app.signIn()
        app.waitForRow("Trip to the forest")

        app.click("Trip to the forest")
        app.waitForDestination(R.id.postDetailsFragment)
        app.waitForText("On Friday we go to the forest. Bring warm clothes.")
        app.waitUntil("the post read on the server") { post["isSeen"].asBoolean }

        // The PDF downloads and is handed to a viewer, which may read it
        app.click("menu.pdf")
        val view = app.waitFor("the file handed to a viewer") { startedActivities().firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val content = app.activity.contentResolver.openInputStream(view.data!!)!!.use { it.readBytes().decodeToString() }
        assertEquals("%PDF-1.4 the week's menu", content)

        // After the download, the post shows again on coming back from its image
        app.click("forest.png")
        app.waitForDestination(R.id.photoGalleryFragment)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForDestination(R.id.postDetailsFragment)
        app.waitForText("menu.pdf")
    }

    /** The activities the app started since the last call (the notification permission request at the start, for one). */
    private fun startedActivities(): List<Intent> =
        generateSequence { shadowOf(app.activity.application).nextStartedActivity }.toList()
}
