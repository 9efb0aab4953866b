package parent.vigilo.no.parentapplication.ui.home.settings

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.locale.AppLocales
import parent.vigilo.no.parentapplication.core.work.AppPreferencesImpl
import parent.vigilo.no.parentapplication.testing.AppTestRule

/** The settings list the organization and change the language. */
@RunWith(AppTestRunner::class)
class SettingsLanguageJobTest {

    @get:Rule
    val app = AppTestRule()

    /**
     * The language chosen in the settings is stored and the app offers a restart; started again,
     * the app speaks Bokmål and its settings name the language.
     */
    @Test
    fun languageChangeIsStored() {
        app.openSettings()
        app.click(app.string(R.string.settings_language, app.string(R.string.locale_en)))
        app.click(app.string(R.string.locale_nb_no))
        app.click(app.string(R.string.btn_confirm_text))
        app.waitForText(app.string(R.string.dialog_restart_app_title))
        assertEquals(AppLocales.NB_NO, AppPreferencesImpl(app.activity).locale)

        // The restart ends the process, so the test starts the launcher again in its place
        app.click(app.string(R.string.button_cancel))
        app.launch()
        app.openDrawer()
        app.click("Innstillinger")
        app.waitForText("Språk: Norsk bokmål")
    }
}
