package parent.vigilo.no.parentapplication.ui.home.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.IntentCompat
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule

/** The avatar's sources answered without a picture (one start a JVM). */
@RunWith(AppTestRunner::class)
class SettingsAvatarCancelTest {

    @get:Rule
    val app = AppTestRule()

    /**
     * The camera is started with a file of the app's to write to; cancelled, and then the crop of a
     * picked picture cancelled, nothing is uploaded and no error is shown.
     */
    @Test
    fun cancelledCameraOrCropLeavesTheAvatar() {
        // A device keeps the app's external files on its external storage, where the app's file
        // provider finds them; Robolectric keeps the two apart.
        ShadowEnvironment.setExternalStorageDirectory(
            File(RuntimeEnvironment.getApplication().getExternalFilesDir(null)!!.path.substringBefore("/Android/")).toPath()
        )
        app.openSettings()
        app.click("Fjellvik kommune")
        app.chooseAvatarSource(R.string.avatar_choice_take_picture)
        val camera = app.answer(MediaStore.ACTION_IMAGE_CAPTURE, null, Activity.RESULT_CANCELED)
        assertNotNull(IntentCompat.getParcelableExtra(camera, MediaStore.EXTRA_OUTPUT, Uri::class.java))
        repeat(20) { app.idle() }
        assertTrue("nothing to crop", generateSequence { shadowOf(app.activity).nextStartedActivityForResult }
            .none { it.intent.component?.className == CropImageActivity::class.java.name })

        app.chooseAvatarSource(R.string.avatar_choice_pick_image)
        app.answer(MediaStore.ACTION_PICK_IMAGES, Intent().setData(Uri.fromFile(app.picture())))
        // The cropper, left with its back button
        app.answer(null, null, Activity.RESULT_CANCELED)

        repeat(20) { app.idle() }
        assertTrue(app.server.store.user("p-kari")!!.get("avatarUrl").isJsonNull)
        assertNull(ShadowToast.getLatestToast())
    }
}
