package parent.vigilo.no.parentapplication.ui.absences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule
import parent.vigilo.no.parentapplication.testing.isOff
import parent.vigilo.no.parentapplication.testing.openFabItem
import stubs.server.str

/**
 * The check of a new childcare absence's fields: without a reason code (the kindergarten offers
 * none) nothing is sent and Send turns off for the unit.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NewAbsenceWithoutReasonJobTest {

    @get:Rule
    val app = AppTestRule()

    @Test
    fun withoutAReasonCodeNothingIsSentAndSendTurnsOff() {
        val store = app.server.store
        // The `!!` fails the test at once if the store holds no code for that unit; the removal
        // comes before sign-in, so the form never has a code to offer.
        store.remove("absenceCodes", store.find("absenceCodes", "organizationalUnitId", "ou-kindergarten")!!)
        app.signIn()
        app.openFabItem(app.string(R.string.register_absence))
        app.waitForDestination(R.id.createAbsenceFragment)
        app.waitForText("Solstua barnehage")
        assertFalse(app.hasText(app.string(R.string.reason)))

        app.click(app.string(R.string.send))
        app.waitUntil("Send turned off") { app.isOff(app.string(R.string.send)) }
        // The store is read under its own lock, as in the other absence test; "abs-1" is the
        // absence the store already held.
        assertEquals(listOf("abs-1"), synchronized(store) { store.all("childcareAbsences").map { it.str("absenceId") } })
        assertEquals(R.id.createAbsenceFragment, app.currentDestinationOrNull())
    }
}
