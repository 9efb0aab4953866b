package parent.vigilo.no.parentapplication.core

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import java.util.Locale

/**
 * A provider that facilitates access to resources within the application.
 *
 * This provider offers a structured way to retrieve strings, colors, and plural forms
 * from the application context, ensuring a centralized and manageable approach to
 * resource access.
 *
 * Methods in this interface do not require context to be passed;
 * implementations of this interface are responsible for managing the context and providing
 * the necessary resources,
 */
interface ResourceProvider {

    /**
     * Locale of the context used for lookups, which can differ between an activity and the
     * application.
     */
    fun getLocale(): Locale

    /**
     * Retrieve the string of a resource identifier.
     *
     * @param resId The resource identifier of the string to retrieve.
     * @return The string.
     */
    fun get(@StringRes resId: Int): String = getString(resId)

    /**
     * Retrieve the string of a resource identifier
     * and formats it using the application's current locale and the given value.
     *
     * @param resId The resource identifier of the string to retrieve.
     * @param value Integer value used for formatting the resource string.
     * @return The formatted string.
     */
    fun get(@StringRes resId: Int, value: Int): String = getString(resId, value)

    /**
     * Retrieve the string of a resource identifier
     * and formats it using the application's current locale and any provided format arguments.
     *
     * @param resId The resource identifier of the string to retrieve.
     * @param args Format arguments for the string.
     * @return The formatted string.
     */
    fun get(@StringRes resId: Int, vararg args: Any): String = getString(resId, *args)

    /**
     * Retrieve the color of a resource identifier.
     *
     * @param resId The resource identifier of the color to retrieve.
     * @return The color integer
     *
     * @throws [android.content.res.Resources.NotFoundException] if the resource is not found.
     */
    @ColorInt
    fun getColor(@ColorRes resId: Int): Int

    /**
     * Retrieve the avatar color by taking the last digit of the hash of given full name.
     *
     * @param fullName the full name of person.
     * @return Avatar color as integer.
     */
    @ColorInt
    fun getAvatarColor(fullName: String?): Int

    /**
     * Uses only the initials of each part, so first "first" and last "last" give the same color as
     * the name "f l". Null or empty parts are skipped. When both are missing, the blank name
     * yields the last avatar color.
     */
    @ColorInt
    fun getAvatarColor(firstName: String?, lastName: String?): Int

    /**
     * A non-null fullName wins and the other two are ignored. Otherwise the initials are used as
     * in the two-argument version.
     */
    @ColorInt
    fun getAvatarColor(
        fullName: String?,
        firstName: String?,
        lastName: String?,
    ): Int

    /**
     * Retrieve the avatar text color matching the given avatar background color.
     *
     * @param bgColor The avatar background color.
     * @return The color integer
     */
    @ColorInt
    fun getAvatarTextColor(@ColorInt bgColor: Int): Int

    /**
     * Returns black whenever hasCustomBackgroundColors is false, without looking at bgColor.
     * Otherwise it behaves like the single-argument version.
     */
    @ColorInt
    fun getAvatarTextColor(
        @ColorInt bgColor: Int,
        hasCustomBackgroundColors: Boolean,
    ): Int

    /**
     * Retrieve the plural string of a resource identifier
     * and formats it using the application's current locale and any provided format arguments.
     *
     * @param resId The resource identifier of the plural form to retrieve.
     * @param quantity The count/quantity for which the plural form should be used.
     * @return The formatted plural string.
     *
     * @throws [android.content.res.Resources.NotFoundException] if the resource is not found.
     */
    fun getPlural(
        @PluralsRes resId: Int,
        quantity: Int,
    ): String

    /**
     * Retrieve the string of a resource identifier.
     *
     * @param resId The resource identifier of the string to retrieve.
     * @return The string.
     * @throws [android.content.res.Resources.NotFoundException] if the resource is not found.
     */
    fun getString(@StringRes resId: Int): String

    /**
     * Retrieve the string of a resource identifier
     * and formats it using the application's current locale and any provided format arguments.
     *
     * @param resId The resource identifier of the string to retrieve.
     * @param args Format arguments for the string.
     * @return The formatted string.
     * @throws [android.content.res.Resources.NotFoundException] if the resource is not found.
     */
    fun getString(
        @StringRes resId: Int,
        vararg args: Any,
    ): String

    /**
     * Check if the device has the required Biometrics authentication method.
     *
     * @return `true` if the device supports strong biometric authentication,
     * otherwise returns `false`.
     */
    fun isBiometricAuthPossible(): Boolean
}
