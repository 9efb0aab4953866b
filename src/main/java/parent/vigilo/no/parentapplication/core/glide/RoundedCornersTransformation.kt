/*
 * Glide bitmap transformation that paints the source through a clamped BitmapShader, as one
 * rounded rectangle, onto a pooled bitmap of the same size, then squares off at most one bottom
 * corner. equals, hashCode and the disk cache key all derive from radius, margin and corner type,
 * so Glide treats two instances with equal settings as the same transformation.
 */
package parent.vigilo.no.parentapplication.core.glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the corners of a picture by radius pixels, inset by margin pixels. cornerType says which
 * corners are rounded; the others stay square.
 */
class RoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType = CornerType.ALL,
) : BitmapTransformation() {

    enum class CornerType {
        ALL,
        OTHER_BOTTOM_LEFT,
        OTHER_BOTTOM_RIGHT,
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output keeps the source's size, not outWidth and outHeight; ARGB_8888 with alpha on
        // lets the margin and cut-away corners stay transparent.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        bitmap.density = toTransform.density
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val canvas = Canvas(bitmap)
        // For example, a 200x100 source with margin 10 draws the rectangle from (10,10) to
        // (190,90), leaving the 10-pixel band outside it unpainted.
        val right = (width - margin).toFloat()
        val bottom = (height - margin).toFloat()
        val left = margin.toFloat()
        val top = margin.toFloat()
        canvas.drawRoundRect(RectF(left, top, right, bottom), radius.toFloat(), radius.toFloat(), paint)
        // A square corner is drawn back over the rounded one it replaces.
        when (cornerType) {
            CornerType.ALL -> Unit
            // The patch is a radius-sized square at the inset bottom-left, painted with the same
            // shader so it shows source pixels; radius 20 on that source covers (10,70) to
            // (30,90).
            CornerType.OTHER_BOTTOM_LEFT ->
                canvas.drawRect(RectF(left, bottom - radius, left + radius, bottom), paint)
            CornerType.OTHER_BOTTOM_RIGHT ->
                canvas.drawRect(RectF(right - radius, bottom - radius, right, bottom), paint)
        }
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // ID leads the key, so the key is tied to this class as well as to the three settings;
        // cornerType adds its enum name.
        messageDigest.update("$ID$radius$margin$cornerType".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransformation &&
            other.radius == radius && other.margin == margin && other.cornerType == cornerType

    override fun hashCode(): Int = ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal

    private companion object {
        const val ID = "parent.vigilo.no.parentapplication.core.glide.RoundedCornersTransformation"
    }
}
