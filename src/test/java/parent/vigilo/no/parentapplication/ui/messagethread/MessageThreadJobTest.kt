package parent.vigilo.no.parentapplication.ui.messagethread

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.launchdarkly.sdk.android.LDClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule
import parent.vigilo.no.parentapplication.testing.openTab
import parent.vigilo.no.parentapplication.ui.recipients.RecipientsDialogFragment
import stubs.server.array
import stubs.server.objects
import stubs.server.str

/**
 * From the launcher activity against the stand-in server: a thread opened from the messages
 * tab takes a reply, and its toolbar's recipients button opens the dialog of its people.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MessageThreadJobTest {

    @get:Rule
    val app = AppTestRule()

    @After
    fun clearFlags() = LDClient.clearFlags()

    @Test
    fun repliesToAThreadAndShowsItsRecipients() {
        // The feature flag that lists a kindergarten thread's recipients (the stand-in flag service answers off otherwise)
        LDClient.setFlag("recipient-list-bhg-sfo-android", true)
        app.signIn()
        app.openTab(app.string(R.string.messages), R.id.messagesTabFragment)
        app.waitForRow("Mittens")
        app.click("Mittens")
        app.waitForDestination(R.id.messageThreadFragment)
        app.waitForText("They turned up in the sandpit.")
        // The thread's two messages, both from Anne, make one group: her name shows once, not under each
        app.waitForText("Emma has lost her red mittens. Have you seen them?")
        val list = app.findView<RecyclerView>(R.id.recyclerViewMessages)!!
        assertEquals(1, (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(R.id.textViewSenderNameLeft) }.count { it.isShown })

        // The reply is checked on the server: the list reloads after it, and Room's paging source drops
        // a change that lands during its first load, so the screen may show it only on a later refresh
        app.findView<EditText>(R.id.editTextMessage)!!.setText("Thank you!")
        app.clickView(R.id.buttonSendMessage)
        app.waitUntil("the reply on the server") {
            synchronized(app.server.store) {
                app.server.store.find("messageThreads", "threadUid", "thread-1")!!.array("messages").objects().any { it.str("body") == "Thank you!" }
            }
        }

        // The toolbar's recipients button ("+1": Kari besides the starter) opens the dialog of the thread's people
        app.click("+1")
        app.waitUntil("the recipients dialog") {
            app.dialogFragment<RecipientsDialogFragment>() != null &&
                app.texts().containsAll(listOf("Anne Lund", "Teacher", "Kari Nordmann", "Mother"))
        }
    }
}
