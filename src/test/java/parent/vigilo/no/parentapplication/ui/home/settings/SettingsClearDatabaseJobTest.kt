package parent.vigilo.no.parentapplication.ui.home.settings

import android.content.Intent
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.db.VigiloDatabase
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntity
import parent.vigilo.no.parentapplication.testing.AppTestRule

/** The settings clear the local data, and open the support and privacy pages. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsClearDatabaseJobTest {

    @get:Rule
    val app = AppTestRule()

    /** How many of the news item [id]'s rows the device keeps. */
    private fun storedNews(id: String): Long =
        SQLiteDatabase.openDatabase(app.activity.getDatabasePath(VigiloDatabase.DATABASE_NAME).path, null, SQLiteDatabase.OPEN_READONLY).use {
            DatabaseUtils.queryNumEntries(it, NewsFeedItemEntity.TABLE_NAME, "${NewsFeedItemEntity.COLUMN_ID} = ?", arrayOf(id))
        }

    /** The page the last link the app opened shows. */
    private fun openedPage(): String = app.waitFor("a page opened") {
        generateSequence { shadowOf(app.activity.application).nextStartedActivity }.lastOrNull { it.action == Intent.ACTION_VIEW }
    }.dataString!!

    /** The support and privacy rows open their pages; confirmed, clearing the local data drops the stored news. */
    @Test
    fun linksOpenedAndLocalDataCleared() {
        app.openSettings()
        app.click(app.string(R.string.settings_support_btn))
        assertEquals(app.string(R.string.support_link), openedPage())
        app.click(app.string(R.string.settings_privacy_btn))
        assertEquals(app.string(R.string.privacy_link), openedPage())

        app.waitUntil("the news stored") { storedNews("post-1") > 0 }
        app.click(app.string(R.string.settings_clear_database))
        app.waitForText(app.string(R.string.settings_clear_database_description))
        app.clickView(R.id.clearDatabaseOk)
        app.waitUntil("the stored news dropped") { storedNews("post-1") == 0L }
    }
}
