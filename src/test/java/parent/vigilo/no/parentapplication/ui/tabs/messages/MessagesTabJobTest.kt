/*
 * Checks that the messages tab first shows only recent threads and fetches older ones on request.
 * The test dates the sample thread two days back and adds a deep copy dated sixty days back. It
 * then opens the tab with the optimized-fetch flag on. The old thread must stay hidden until the
 * load-more button is pressed.
 */
package parent.vigilo.no.parentapplication.ui.tabs.messages

import com.google.gson.JsonObject
import com.launchdarkly.sdk.android.LDClient
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Locale
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule
import parent.vigilo.no.parentapplication.testing.openTab
import stubs.server.array
import stubs.server.objects
import stubs.server.str

/**
 * From the launcher activity against the stand-in server: the messages tab shows the last
 * month's threads, older ones on "load more".
 */
@RunWith(AppTestRunner::class)
class MessagesTabJobTest {

    @get:Rule
    val app = AppTestRule()

    private val store get() = app.server.store

    /**
     * Looked up under the store lock; `!!` fails the test if the thread is not in the store.
     */
    private fun thread(uid: String): JsonObject = synchronized(store) { store.find("messageThreads", "threadUid", uid)!! }

    /** Moves a thread's messages to [daysAgo] days before now. */
    private fun dateThread(uid: String, daysAgo: Long) = synchronized(store) {
        // Truncating to seconds keeps `Instant.toString()` free of fractions. Each message is then
        // placed 60 s after the one before, so message 0 gets `start`, message 1 gets start+60 s,
        // and their order holds.
        val start = Instant.now().minus(Duration.ofDays(daysAgo)).truncatedTo(ChronoUnit.SECONDS)
        thread(uid).array("messages").objects().forEachIndexed { i, message ->
            message.addProperty("timeCreated", start.plusSeconds(60L * i).toString())
        }
    }

    private fun openMessagesTab() {
        app.signIn()
        app.openTab(app.string(R.string.messages), R.id.messagesTabFragment)
    }

    @Test
    fun messagesTabListsTheLastMonthAndLoadsOlderThreadsOnRequest() {
        // Set inside `try` and cleared in `finally`, because this class has no `@After` to reset
        // flags.
        LDClient.setFlag("optimized-message-fetch-android", true)
        try {
            dateThread("thread-1", daysAgo = 2)
            synchronized(store) {
                // Copied deeply so that renaming and re-dating the copy leaves the original
                // thread's objects untouched. The ids get an "old-" prefix so no two messages
                // share one.
                val older = thread("thread-1").deepCopy()
                older.addProperty("threadUid", "thread-old")
                older.addProperty("title", "Autumn trip")
                older.array("messages").objects().forEach { it.addProperty("id", "old-" + it.str("id")) }
                store.list("messageThreads").add(older)
            }
            // Sixty days puts this thread outside the first page, while the other one, two days
            // back, stays inside it.
            dateThread("thread-old", daysAgo = 60)

            openMessagesTab()
            app.waitForRow("Mittens")
            // Matched in upper case with `Locale.ROOT`, as the button's text is compared here.
            val loadMore = app.string(R.string.messages_list_load_more).uppercase(Locale.ROOT)
            app.waitForText(loadMore)
            assertFalse(app.hasText("Autumn trip"))
            app.click(loadMore)
            app.waitForText("Autumn trip")
        } finally {
            LDClient.clearFlags()
        }
    }
}
