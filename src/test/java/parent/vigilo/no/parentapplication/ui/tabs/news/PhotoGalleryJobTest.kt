/*
 * Checks the photo gallery of a post. A second image is added to the sample post before sign-in,
 * and the test opens the post and then its first image. It swipes to the second image and taps
 * download, and polls until the saved file has content.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news

import android.os.Environment
import com.google.gson.JsonParser
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule

/** The gallery of a post's images, a second image added to the sample post. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PhotoGalleryJobTest {

    @get:Rule
    val app = AppTestRule()

    @Test
    fun gallerySwipesToTheNextImageAndSavesIt() {
        // Added before sign-in, so the post the app fetches already holds two images.
        app.server.store.find("posts", "id", "post-1")!!.getAsJsonArray("attachments").add(JsonParser.parseString(
            """{"id": "att-mittens", "description": "Lost mittens", "mimeType": "image/png", "name": "mittens.png", "url": "${app.server.filesUrl}files/mittens.png"}"""))
        app.signIn()
        app.waitForRow("Trip to the forest")
        app.click("Trip to the forest")
        app.waitForDestination(R.id.postDetailsFragment)

        app.click("forest.png")
        app.waitForDestination(R.id.photoGalleryFragment)
        app.waitForText("forest.png")
        // A drag from 90% to 10% of the width at mid-height moves right to left, to the next page.
        app.swipe(app.findView(R.id.viewPager)!!, 0.9f, 0.5f, 0.1f, 0.5f)
        app.waitForText("mittens.png")

        app.clickView(R.id.imageViewDownload)
        // The file lands in the app's external pictures folder, with ".jpg" added after the image
        // name.
        val saved = File(app.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "mittens.png.jpg")
        // `File.length()` is 0 while the file does not exist, so the wait ends only once bytes are
        // written.
        app.waitUntil("the image saved") { saved.length() > 0 }
    }
}
