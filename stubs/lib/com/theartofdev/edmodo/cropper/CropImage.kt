// Stand-in for the image cropper's entry class (com.theartofdev.edmodo.cropper.CropImage, served by no
// registry here). Shrunk names the app calls: a(uri) activity(uri), giving a builder whose d(guidelines),
// c(fixAspectRatio) and e(activity) are setGuidelines, setFixAspectRatio and start(activity); b(data)
// getActivityResult, whose f() is getUri(). start opens CropImageActivity for result with request code
// 203; the stand-in crops nothing: the result carries the picked image's uri.
package com.theartofdev.edmodo.cropper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat

object CropImage {
    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203
    const val CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE"
    const val CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT"

    @JvmStatic
    fun a(uri: Uri): ActivityBuilder = ActivityBuilder(uri)

    @JvmStatic
    fun b(data: Intent?): ActivityResult =
        ActivityResult(data?.let { IntentCompat.getParcelableExtra(it, CROP_IMAGE_EXTRA_RESULT, Uri::class.java) })

    class ActivityBuilder internal constructor(private val source: Uri) {
        private var guidelines = CropImageView.Guidelines.ON_TOUCH
        private var fixAspectRatio = false

        fun d(guidelines: CropImageView.Guidelines): ActivityBuilder {
            this.guidelines = guidelines
            return this
        }

        fun c(fixAspectRatio: Boolean): ActivityBuilder {
            this.fixAspectRatio = fixAspectRatio
            return this
        }

        fun e(activity: Activity) {
            activity.startActivityForResult(
                Intent(activity, CropImageActivity::class.java).putExtra(CROP_IMAGE_EXTRA_SOURCE, source),
                CROP_IMAGE_ACTIVITY_REQUEST_CODE
            )
        }
    }

    class ActivityResult(private val uri: Uri?) {
        fun f(): Uri? = uri
    }
}
