// Stand-in for the image cropper's screen (com.theartofdev.edmodo.cropper.CropImageActivity, served by
// no registry here): it crops nothing and answers RESULT_OK at once with the uri of the picked image.
package com.theartofdev.edmodo.cropper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.IntentCompat

class CropImageActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = IntentCompat.getParcelableExtra(intent, CropImage.CROP_IMAGE_EXTRA_SOURCE, Uri::class.java)
        if (source == null) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, source))
        }
        finish()
    }
}
