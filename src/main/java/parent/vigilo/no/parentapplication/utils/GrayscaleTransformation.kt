/*
 * Glide transformation that returns a gray copy of each input bitmap, drawn through a
 * zero-saturation colour matrix. The fixed bytes fed into the disk cache key keep these results
 * apart from untransformed images.
 */
package parent.vigilo.no.parentapplication.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

object GrayscaleTransformation : BitmapTransformation() {

    private val cacheKeyBytes = "parent.vigilo.no.parentapplication.grayscale".toByteArray(Key.CHARSET)

    override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int,
    ): Bitmap {
        // The output keeps the source's own width and height and ignores outWidth and outHeight; a
        // null source config falls back to ARGB_8888.
        val bitmap = pool.get(
                toTransform.width,
                toTransform.height,
                toTransform.config ?: Bitmap.Config.ARGB_8888
        )
        bitmap.density = toTransform.density
        val canvas = Canvas(bitmap)
        val matrix = ColorMatrix()
        // Saturation 0 turns each pixel's RGB into one weighted luminance value and leaves alpha
        // unchanged.
        matrix.setSaturation(0f)
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheKeyBytes)
    }

}
