/*
 * Answers every resource lookup with a fixed neutral value: 0 for colors and avatar colors, empty
 * strings for text and plurals, and no biometric support, so preview code can call it without
 * loading real resources.
 */
package parent.vigilo.no.parentapplication.ui.activity.compose

import java.util.Locale
import parent.vigilo.no.parentapplication.core.ResourceProvider

class PreviewResourceProvider : ResourceProvider {
    override fun getColor(resId: Int): Int { return 0 }
    override fun getAvatarColor(first: String?, second: String?): Int { return 0 }
    override fun getAvatarColor(first: String?, second: String?, third: String?): Int { return 0 }
    override fun getAvatarColor(name: String?): Int { return 0 }
    override fun getAvatarTextColor(colorIndex: Int, default: Boolean) = 0
    override fun getAvatarTextColor(colorIndex: Int) = 0
    override fun getString(resId: Int): String { return "" }
    override fun getString(resId: Int, vararg formatArgs: Any): String { return "" }
    override fun getPlural(resId: Int, quantity: Int): String { return "" }
    /**
     * This follows the default locale of the machine running the preview.
     */
    override fun getLocale(): Locale { return Locale.getDefault() }
    override fun isBiometricAuthPossible(): Boolean = false
}
