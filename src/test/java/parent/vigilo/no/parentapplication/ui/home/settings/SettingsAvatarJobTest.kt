package parent.vigilo.no.parentapplication.ui.home.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.work.AppPreferencesImpl
import parent.vigilo.no.parentapplication.testing.AppTestRule

/** On the profile, changes the avatar with the source [choice]. */
internal fun AppTestRule.chooseAvatarSource(choice: Int) {
    click(string(R.string.settings_profile_screen_edit_avatar_button))
    click(string(choice))
    click(string(R.string.btn_confirm_text))
}

/** A small picture in the app's cache, as a gallery hands it over. */
internal fun AppTestRule.picture(): File = File(activity.cacheDir, "avatar.png").apply {
    outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/**
 * Answers the activity the app started for a result with [action] (the notification permission
 * the main screen asks for is left unanswered).
 */
internal fun AppTestRule.answer(action: String?, data: Intent?, resultCode: Int = Activity.RESULT_OK): Intent {
    val started = waitFor("an activity started for $action") {
        shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.action == action }
    }
    shadowOf(activity).receiveResult(started, resultCode, data)
    idle()
    return started
}

/** The avatar changed from the profile (a class of its own: one start a JVM). */
@RunWith(AppTestRunner::class)
class SettingsAvatarJobTest {

    @get:Rule
    val app = AppTestRule()

    /**
     * A picture picked from the gallery goes through the cropper and is uploaded: the stand-in
     * keeps it as the user's picture and serves it back, and the app stores its url.
     */
    @Test
    fun pickedPictureBecomesTheAvatar() {
        app.openSettings()
        app.click("Fjellvik kommune")
        app.chooseAvatarSource(R.string.avatar_choice_pick_image)
        val picture = app.picture()
        app.answer(MediaStore.ACTION_PICK_IMAGES, Intent().setData(Uri.fromFile(picture)))
        // The cropper stand-in answers with the picture it was given
        val crop = app.waitFor("the cropper") {
            shadowOf(app.activity).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == CropImageActivity::class.java.name }
        }
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop).setup().get()
        shadowOf(app.activity).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

        val user = app.server.store.user("p-kari")!!
        app.waitUntil("the picture stored on the stand-in") { user.get("avatarUrl")?.isJsonNull == false }
        val url = user.get("avatarUrl").asString
        assertArrayEquals(picture.readBytes(), URL(url).readBytes())
        app.waitUntil("the app to store the new picture") { AppPreferencesImpl(app.activity).userProfilePictureUrl == url }
        app.waitUntil("the progress dialog closed") { ShadowDialog.getShownDialogs().none { it.isShowing } }
    }
}
