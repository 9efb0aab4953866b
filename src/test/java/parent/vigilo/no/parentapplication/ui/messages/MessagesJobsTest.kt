package parent.vigilo.no.parentapplication.ui.messages

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule
import stubs.server.array
import stubs.server.objects
import stubs.server.str
import stubs.server.strings

/**
 * From the launcher activity against the stand-in server: a new message for the chosen
 * child's unit, with its subject and text, reaches the unit's contacts.
 */
@RunWith(AppTestRunner::class)
class MessagesJobsTest {

    @get:Rule
    val app = AppTestRule()

    @Test
    fun newMessageGoesToTheKindergartensContacts() {
        app.signIn()
        // The menu opens once the main screen has the children
        val newMessage = app.string(R.string.new_message)
        app.waitUntil("the FAB menu") {
            if (!app.hasText(newMessage)) {
                app.click(app.string(R.string.content_description_expanding_fab))
                repeat(10) { app.idle() }
            }
            app.hasText(newMessage)
        }
        app.click(newMessage)
        app.waitForDestination(R.id.createMessageFragment)
        // Emma's kindergarten comes chosen, its employees the recipients (typing before they load is lost)
        app.waitForText("Solstua barnehage")
        app.waitForText(app.string(R.string.recipients_list_organization_all_employees))

        val required = app.string(R.string.field_required_content_description)
        app.setText("${app.string(R.string.create_message_subject_title)} * $required", "Red mittens")
        app.setText("${app.string(R.string.create_message_input_title)} $required", "Emma needs new red mittens.")
        app.click(app.string(R.string.send))

        val sent = app.waitFor("the new thread on the server") {
            synchronized(app.server.store) { app.server.store.all("messageThreads").singleOrNull { it.str("title") == "Red mittens" } }
        }
        assertEquals(listOf("c-emma"), sent.strings("childIds"))
        assertEquals(setOf("e-anne", "e-bente"), sent.array("recipients").objects().map { it.str("id") }.toSet())
        assertEquals("Emma needs new red mittens.", sent.array("messages").objects().single().str("body"))
        app.waitForDestination(R.id.messagesTabFragment)
    }
}
