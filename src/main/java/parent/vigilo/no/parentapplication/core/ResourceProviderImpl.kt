/*
 * Resolves strings, plurals, colors, locale and biometric support through the registered activity
 * while it is alive, otherwise through the application context. Avatar colors come from two
 * parallel array resources loaded once: a name's hash picks a background color, and that color's
 * position in the first list picks the text color at the same position in the second.
 */
package parent.vigilo.no.parentapplication.core

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.utils.locale
import timber.log.Timber

@Singleton
class ResourceProviderImpl @Inject constructor(
    @ApplicationContext val appContext: Context,
    private val activityRegistry: ActivityRegistry,
) : ResourceProvider {

    /**
     * Filled on first access from whichever context is current then, and never reloaded
     * afterwards.
     */
    private val avatarColors: List<Int> by lazy { loadAvatarColors() }
    /**
     * Read at indices found in avatarColors, so both arrays must keep the same order and length.
     */
    private val avatarTextColors: List<Int> by lazy { loadAvatarTextColors() }

    /** Returns current foreground Activity if available or ApplicationContext. */
    private fun getCurrentContext(): Context = activityRegistry.currentActivity ?: appContext

    override fun getLocale(): Locale = getCurrentContext().locale()

    @ColorInt
    override fun getAvatarColor(firstName: String?, lastName: String?): Int {
        return getAvatarColor(
            fullName = null,
            firstName = firstName,
            lastName = lastName,
        )
    }

    @ColorInt
    override fun getAvatarColor(
        fullName: String?,
        firstName: String?,
        lastName: String?,
    ): Int {
        // A non-null fullName wins; otherwise initials are joined, e.g. "Anna" and "Berg" give "A
        // B", and "Anna" with a null last name gives "A".
        val personName = fullName ?: ("${firstName?.firstOrNull() ?: ""} ${lastName?.firstOrNull() ?: ""}")
            .trim()
        return getAvatarColor(personName)
    }

    @ColorInt
    override fun getAvatarColor(fullName: String?): Int = (
        if (fullName.isNullOrBlank()) {
            // Covers null, blank, and two null name parts; this throws if the color list is empty.
            avatarColors.last()
        } else {
            // Uses the last decimal digit of the hash, e.g. -1234 gives 4; digits past the last
            // index clamp to the last color.
            fullName.hashCode()
                .let { it.toString().last().toString().toInt() }
                .let { avatarColors[it.coerceAtMost(avatarColors.lastIndex)] }
        }
        )

    @ColorInt
    override fun getAvatarTextColor(@ColorInt bgColor: Int): Int {
        // Matches the exact ARGB value; a color not in avatarColors gets black text.
        val index = avatarColors.indexOf(bgColor)
        return if (index >= 0) {
            avatarTextColors[index]
        } else {
            Color.BLACK
        }
    }

    @ColorInt
    @SuppressWarnings("ReturnCount")
    override fun getAvatarTextColor(
        @ColorInt bgColor: Int,
        hasCustomBackgroundColors: Boolean,
    ): Int {
        // Without custom backgrounds the text is black whatever bgColor is.
        if (!hasCustomBackgroundColors) return Color.BLACK

        val index = avatarColors.indexOf(bgColor)
        return if (index >= 0) {
            avatarTextColors[index]
        } else {
            Color.BLACK
        }
    }

    @ColorInt
    override fun getColor(@ColorRes resId: Int): Int {
        return ContextCompat.getColor(getCurrentContext(), resId)
    }

    override fun getPlural(@PluralsRes resId: Int, quantity: Int): String {
        val context = getCurrentContext()
        val resource = context.resources
        // Without format arguments the plural text is returned unformatted, so placeholders are
        // not filled with quantity.
        return resource.getQuantityString(resId, quantity)
    }

    override fun getString(@StringRes resId: Int): String {
        return getCurrentContext().getString(resId)
    }

    override fun getString(
        @StringRes resId: Int,
        vararg args: Any,
    ): String {
        // Return the formatted string based on the resource ID and provided arguments
        return getCurrentContext().getString(resId, *args)
    }

    override fun isBiometricAuthPossible(): Boolean {
        // Only strong biometrics that are ready count; any other status, such as none enrolled,
        // gives false.
        return BiometricManager.from(getCurrentContext())
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * Loads avatar colors as an integer list from an array resource.
     */
    private fun loadAvatarColors(): List<Int> {
        val result = mutableListOf<Int>()
        val resources = getCurrentContext().resources
        val typedArray = resources.obtainTypedArray(R.array.avatar_colors)

        // Entries with no value read as black; on an error the colors read so far are kept and the
        // error is logged, and the array is always recycled.
        try {
            for (i in 0 until typedArray.length()) {
                val color = typedArray.getColor(i, Color.BLACK)
                result.add(color)
            }
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            typedArray.recycle()
        }
        return result
    }

    /**
     * Loads avatar text colors as an integer list from an array resource.
     */
    private fun loadAvatarTextColors(): List<Int> {
        val result = mutableListOf<Int>()
        val resources = getCurrentContext().resources
        val typedArray = resources.obtainTypedArray(R.array.avatar_text_color)

        try {
            for (i in 0 until typedArray.length()) {
                val color = typedArray.getColor(i, Color.BLACK)
                result.add(color)
            }
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            typedArray.recycle()
        }
        return result
    }
}
