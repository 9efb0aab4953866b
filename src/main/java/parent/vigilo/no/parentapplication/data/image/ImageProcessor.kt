/*
 * Decodes a Base64 image into a bitmap shrunk by a power-of-two sample factor. It makes two passes
 * over the bytes: the first reads only the dimensions, and the second decodes the pixels.
 * processResponse wraps the synchronized decode in a Maybe.
 */
package parent.vigilo.no.parentapplication.data.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import io.reactivex.Maybe

class ImageProcessor {

    /**
     * Keeps doubling the factor while half the image still covers the requested size. For example,
     * a 4000x3000 image with 1000x750 requested gives 4, which decodes to 1000x750.
     */
    private fun calculateSampleSize(options: BitmapFactory.Options, reqWidth: Float, reqHeight: Float): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight = height / 2
            val halfWidth = width / 2

            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    @Synchronized
    fun decodeScaledBitmapFromString(base64String: String, reqWidth: Float, reqHeight: Float): Bitmap {
        val data = Base64.decode(base64String, Base64.DEFAULT)

        val options = BitmapFactory.Options()

        // With this flag set, decoding only fills outWidth and outHeight, so the sample factor is
        // known before any pixel memory is allocated.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(data, 0, data.size, options)

        options.inSampleSize = calculateSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false

        val image: Bitmap? = BitmapFactory.decodeByteArray(data, 0, data.size, options)

        // A null result becomes an IllegalStateException, which processResponse catches.
        return image ?: error("Image data could not be decoded")
    }

    fun processResponse(base64: String, reqWidth: Float, reqHeight: Float): Maybe<Bitmap> {

        return try {
            Maybe.just(decodeScaledBitmapFromString(base64, reqWidth, reqHeight))
        } catch (e: IllegalStateException) {
            Maybe.error(e)
        }
    }
}
