package parent.vigilo.no.parentapplication.ui.messages

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule
import parent.vigilo.no.parentapplication.testing.isOff
import parent.vigilo.no.parentapplication.testing.openFabItem
import parent.vigilo.no.parentapplication.testing.selectChild
import stubs.server.str

/** A school message's validation errors, from the launcher against the stand-in server. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NewMessageValidationJobTest {

    @get:Rule
    val app = AppTestRule()

    @Test
    fun aSchoolMessageNeedsItsSubjectAndAnEmployeeAmongItsRecipients() {
        app.signIn()
        // Choosing Jonas first makes the screen open with his school and its contact teacher, as
        // the next waits expect.
        app.selectChild("Jonas")
        app.openFabItem(app.string(R.string.new_message))
        app.waitForDestination(R.id.createMessageFragment)
        // Jonas's school comes chosen, its contact teacher the recipient
        app.waitForText("Fjellvik skole")
        app.waitForText("Ola Hansen")
        // Each required field is found by its label followed by this description; the subject's
        // label also carries an asterisk.
        val required = app.string(R.string.field_required_content_description)
        app.setText("${app.string(R.string.create_message_input_title)} $required", "Jonas needs football shoes.")
        // Without a subject Send stays off
        val send = app.string(R.string.send)
        assertTrue(app.isOff(send))
        app.setText("${app.string(R.string.create_message_subject_title)} * $required", "Football shoes")

        // The father alone as recipient: refused with the recipients dialog, whose OK opens the picker again
        app.click("Ola Hansen")
        app.waitForDestination(R.id.contactsPickerFragment)
        app.click("Guardians (1)")
        app.waitForText("Per Nordmann")
        app.click("Per Nordmann")
        app.waitForText("Selected (2)")
        // Removing Ola Hansen after adding Per takes the count from (2) to (1), leaving the
        // guardian alone.
        app.click("Ola Hansen")
        app.waitForText("Selected (1)")
        app.clickView(R.id.btnDone)
        app.waitForDestination(R.id.createMessageFragment)
        app.click(send)
        app.waitForText(app.string(R.string.recipients_error_message))
        app.click(app.string(R.string.button_ok))
        app.waitForDestination(R.id.contactsPickerFragment)
        // The store is read under its own lock to confirm the refused send created no thread.
        assertTrue(synchronized(app.server.store) { app.server.store.all("messageThreads").none { it.str("title") == "Football shoes" } })
    }
}
