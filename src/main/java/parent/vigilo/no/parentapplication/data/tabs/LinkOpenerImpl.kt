/*
 * Opens links in a Custom Tab on the activity the registry currently reports, and falls back to a
 * plain browser VIEW intent when no Custom Tabs handler exists. Every public method leads into
 * openUrl. That method accepts only http and https, and logs anything else as malformed to Timber,
 * Crashlytics and Pluto. The privacy and support URLs are read from string resources on first use
 * and kept after that.
 */
package parent.vigilo.no.parentapplication.data.tabs

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ActivityRegistry
import parent.vigilo.no.parentapplication.domain.newsfeed.AllergyAction
import timber.log.Timber

class LinkOpenerImpl @Inject constructor(
    private val activityRegistry: ActivityRegistry
) : LinkOpener {
    private val privacyLink by lazy {
        currentActivity?.getString(R.string.privacy_link)
    }

    private val supportLink by lazy {
        currentActivity?.getString(R.string.support_link)
    }

    /**
     * This is read fresh on each access, so every open uses whichever activity the registry holds
     * at that moment, and the value may be null.
     */
    private val currentActivity: Activity?
        get() = activityRegistry.currentActivity

    override fun openAllergy(action: AllergyAction) {
        openUrl(action.link)
    }

    override fun openExternalLink(url: String) {
        openUrl(url)
    }

    override fun openLogoutLink(url: String) {
        openUrl(url)
    }

    override fun openLogInLink(url: String) {
        openUrl(url)
    }

    override fun openPrivacyLink() {
        openUrl(privacyLink!!)
    }

    override fun openSupportLink() {
        openUrl(supportLink!!)
    }

    private fun openUrl(url: String) {
        val uri = Uri.parse(url)
        // Uri.parse does not reject bad input, so a missing or non-web scheme, as in mailto: or a
        // bare host name, lands in the malformed branch.
        if (uri != null && arrayOf("http", "https").contains(uri.scheme)) {
            try {
                openInCustomTab(currentActivity!!, uri)
            } catch (e: ActivityNotFoundException) {
                // No Custom Tabs handler available: fall back to a plain VIEW intent
                try {
                    openInBrowser(currentActivity!!, uri)
                } catch (ex: ActivityNotFoundException) {
                    // When neither launch works, the failure is only logged and the caller sees no
                    // error.
                    Timber.Forest.e(ex, "No activity found to open url")
                }
            }
        } else {
            Timber.Forest.e("Malformed url")
            FirebaseCrashlytics.getInstance().log("Malformed url")
            PlutoLog.d("Pluto", "Malformed url")
        }
    }

    private fun openInCustomTab(activity: Activity, uri: Uri) {
        // The tab shows the page title, colours its toolbar with the app's main blue and lets the
        // URL bar hide while scrolling.
        CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(activity, R.color.mainBlue))
                    .build()
            )
            .setUrlBarHidingEnabled(true)
            .build()
            .launchUrl(activity, uri)
    }

    private fun openInBrowser(activity: Activity, uri: Uri) {
        activity.startActivity(createViewIntent(uri))
    }

    private fun createViewIntent(uri: Uri): Intent {
        return Intent(Intent.ACTION_VIEW, uri)
    }

    companion object
}
