// Stand-in for the image cropper's view (com.theartofdev.edmodo.cropper.CropImageView, served by no
// registry here); the app only names its guideline modes.
package com.theartofdev.edmodo.cropper

class CropImageView private constructor() {

    enum class Guidelines { OFF, ON_TOUCH, ON }
}
