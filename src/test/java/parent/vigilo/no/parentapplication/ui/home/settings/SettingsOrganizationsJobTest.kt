package parent.vigilo.no.parentapplication.ui.home.settings

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.db.VigiloDatabase
import parent.vigilo.no.parentapplication.testing.AppTestRule

/** From the settings, signs in to the stand-in's second organization and unlocks with the PIN. */
internal fun AppTestRule.signInToSecondOrganization() {
    click(string(R.string.settings_overview_log_in_btn_text))
    waitForDestination(R.id.authWebViewFragment)
    val webView = waitFor("the sign-in web view") { findView<WebView>(R.id.authWebView)?.takeIf { it.url != null } }
    followRedirect(webView, signInRedirect(webView.url!!, "kari.havbygd"))
    waitForDestination(R.id.pinCodeFragment)
    waitForText(string(R.string.enter_pin))
    // The PIN screen syncs the organizations while it shows and stops when it closes: the user
    // types once the new one is stored, as a user reading the screen does.
    waitUntil("the second organization stored") {
        SQLiteDatabase.openDatabase(activity.getDatabasePath(VigiloDatabase.DATABASE_NAME).path, null, SQLiteDatabase.OPEN_READONLY).use {
            DatabaseUtils.queryNumEntries(it, "tenant_info", "tenant_id = ?", arrayOf("t-havbygd")) > 0
        }
    }
    enterPin("1234")
    waitForDestination(R.id.newsTabFragment)
}

/** A second organization signed in from the settings, and out again. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsOrganizationsJobTest {

    @get:Rule
    val app = AppTestRule()

    /**
     * The guardian's account in a second municipality signs in from the settings; the settings list
     * it and its profile shows its child; ending its session leaves the first organization.
     */
    @Test
    fun secondOrganizationSignsInAndOut() {
        app.openSettings()
        app.signInToSecondOrganization()

        app.openDrawer()
        app.click(app.string(R.string.settings))
        app.waitForText("Fjellvik kommune")
        app.click("Havbygd kommune")
        // The child's row speaks its name as one description (its name text is cleared from semantics)
        app.waitUntil("the child of the second organization") { app.describes("Sofie Nordmann") }
        app.click(app.string(R.string.settings_profile_screen_end_session_button))
        app.click(app.string(R.string.log_out))

        app.waitUntil("the second organization gone from the settings, the first still there") {
            app.hasText(app.string(R.string.settings_overview_log_in_btn_text)) && !app.hasText("Havbygd kommune") &&
                app.hasText("Fjellvik kommune")
        }
    }

    /** Whether a Compose element of the screen is described with [text]. */
    private fun AppTestRule.describes(text: String): Boolean =
        generateSequence(listOf<View>(activity.window.decorView)) { level ->
            level.flatMap { (it as? ViewGroup)?.children?.toList().orEmpty() }.takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .any { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { text in it } }
}
